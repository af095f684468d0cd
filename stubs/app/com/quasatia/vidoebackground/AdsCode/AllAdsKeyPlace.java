package com.quasatia.vidoebackground.AdsCode;

import android.app.Activity;

import com.quasatia.vidoebackground.AppSDK.VideoAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad networks' interstitials: it loads and shows no ad. videoAds is a real list,
 * which the splash fills from the SDK server's feed.
 */
public class AllAdsKeyPlace {

    public static List<VideoAd> videoAds = new ArrayList<>();

    public static void LoadInterstitialAds(Activity activity) {
    }

    public static void LoadInterstitialBetaAds(Activity activity) {
    }

    public static void ShowInterstitialAdsOnCreate(Activity activity) {
    }

    public static void ShowBetaInterstitialAdsOnCreate(Activity activity) {
    }
}
