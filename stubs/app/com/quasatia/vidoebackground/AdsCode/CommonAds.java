package com.quasatia.vidoebackground.AdsCode;

import android.app.Activity;
import android.widget.RelativeLayout;

/**
 * Stand-in for the ad networks' banner and native ads: it puts no ad in the containers it is given.
 */
public class CommonAds {

    public static void NativeBannerAds(Activity activity, RelativeLayout adsContainer, RelativeLayout bannerLayout) {
    }

    public static void BannerAds(Activity activity, RelativeLayout bannerContainer) {
    }

    public static void NativeAdd(Activity activity, RelativeLayout adsContainer, RelativeLayout banner) {
    }
}
