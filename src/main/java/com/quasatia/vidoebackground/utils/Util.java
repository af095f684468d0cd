/*
 * Stateless helpers that pick a BitmapFactory sample size for a target size, check network state,
 * hide the soft keyboard and read the SIM country code. The flip constants and ImageList are
 * public shared values that none of these methods use.
 */
package com.quasatia.vidoebackground.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;

public class Util {

    public static final int FLIP_VERTICAL = 1;
    public static final int FLIP_HORIZONTAL = 2;

    public static ArrayList<String> ImageList = new ArrayList<String>();

    /**
     * Expects outWidth and outHeight to be filled by a bounds-only decode first. An image that
     * already fits gets 1, which keeps its size. Otherwise the result is the smaller rounded
     * ratio: 4000x3000 for 1000x1000 gives min(3, 4) = 3.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize;
        // Math.round can give 0 when a side is under half its target, e.g. 1200x300 for 1000x1000
        // yields min(0, 1) = 0, and BitmapFactory treats values below 1 as 1.
        if (height <= reqHeight && width <= reqWidth) {
            inSampleSize = 1;
        } else {
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        Log.i("inSampleSize", "" + inSampleSize);
        return inSampleSize;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Counts a network that is still connecting as available, so this can be true before
        // traffic can flow.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
    public static void hideSoftKeyboard(Activity context) {
        View focus = context.getCurrentFocus();
        // With no focused view there is no window token to pass, so nothing is hidden.
        if (focus == null) {
            return;
        }
        ((InputMethodManager) context.getSystemService(
                Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                focus.getWindowToken(), 0);
    }

    public static String getISOCountryCode(Activity c) {
        String result = "";
        TelephonyManager tm = (TelephonyManager) c.getSystemService(Context.TELEPHONY_SERVICE);
        // Returns null when there is no telephony service, but ALC when the service exists and the
        // SIM code is null or empty.
        if (tm == null) {
            return null;
        }
       String countryiso = tm.getSimCountryIso();
        if (countryiso == null || countryiso.equals("")) {
            result = "ALC";
        }else{
            result = countryiso;
        }
        return result;
    }

}
