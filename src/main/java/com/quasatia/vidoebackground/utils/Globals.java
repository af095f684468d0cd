/*
 * Static helpers shared across the app. They scale a bitmap to fit a view box while keeping its
 * aspect ratio. They store and read string and boolean preferences in a private SharedPreferences
 * file named by the app_name string. They also check connectivity and load a font. getInstance
 * keeps one lazily created instance and refreshes PREF_NAME on every call, while the preference
 * helpers look the file name up themselves.
 */
package com.quasatia.vidoebackground.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.quasatia.vidoebackground.R;

public class Globals {
    public static String PREF_NAME ;
    private static Globals instance;

    public static String accountLink;
    /**
     * Fits the bitmap into viewwidth x viewheight keeping its ratio by clamping an oversized side
     * first, then rechecking the other side. A bitmap that already fits is scaled to full width
     * when wider than 3:4, e.g. 600x400 into 1000x800 gives 1000x666. It is scaled to full height
     * when taller than 2:3, e.g. 300x600 gives 400x800.
     */
    public static Bitmap resizeBitmap(Bitmap bitmap, int viewwidth, int viewheight) {

        float wr = viewwidth;
        float he = viewheight;

        float wd = bitmap.getWidth();
        float hd = bitmap.getHeight();

        Log.i("testings", wr + "  " + he + "  and  " + wd + "  " + hd);
        float rat1 = wd / hd;
        float rat2 = hd / wd;

        // Example: 2000x1000 into 1000x800 clamps the width to 1000, giving height 500, which
        // fits, so the result is 1000x500.
        if (wd > wr) {
            wd = wr;
            hd = wd * rat2;
            Log.i("testings", "if (wd > wr) " + wd + "  " + hd);
            if (hd > he) {
                hd = he;
                wd = hd * rat1;
                Log.i("testings", "  if (he > hr) " + wd + "  " + hd);
            } else {
                Log.i("testings", " in else " + wd + "  " + hd);
            }
        } else if (hd > he) {
            hd = he;
            wd = hd * rat1;
            Log.i("testings", "  if (he > hr) " + wd + "  " + hd);
            if (wd > wr) {
                wd = wr;
                hd = wd * rat2;
            } else {
                Log.i("testings", " in else " + wd + "  " + hd);

            }
        } else if (rat1 > 0.75f) {
            wd = wr;
            hd = wd * rat2;
            Log.i("testings", " if (rat1 > .75f) ");
        } else if (rat2 > 1.5f) {
            hd = he;
            wd = hd * rat1;
            Log.i("testings", " if (rat2 > 1.5f) ");
        } else {
            wd = wr;
            hd = wd * rat2;
            Log.i("testings", " in else ");
        }
        // The float sizes are truncated by the int cast; filter false scales with
        // nearest-neighbour sampling and no smoothing.
        return Bitmap.createScaledBitmap(bitmap, (int) wd, (int) hd, false);
    }

    /**
     * Returns an empty string when the context is null or the key was never stored.
     */
    public static String getPrefString(Context mcontext,String key) {
        if (mcontext != null) {
            SharedPreferences sharedPreferences = mcontext.getSharedPreferences(mcontext.getString(R.string.app_name), Context.MODE_PRIVATE);
            return sharedPreferences.getString(key, "");

        } else {
            return "";
        }
    }

    /**
     * Lazily creates one shared instance; PREF_NAME is reassigned on every call, so each call
     * needs a non-null context.
     */
    public static Globals getInstance(Context context) {
        PREF_NAME = context.getString(R.string.app_name);
        if (instance == null) {
            instance = new Globals();
        }
        return instance;
    }

    public static void setPrefString(Context context, String key, String value) {

        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        // commit writes synchronously on the calling thread, and its success result is dropped.
        editor.commit();
    }
    public static boolean getPrefBoolean(Context mcontext,String key) {
        if (mcontext != null) {
            SharedPreferences sharedPreferences = mcontext.getSharedPreferences(mcontext.getString(R.string.app_name), Context.MODE_PRIVATE);
            return sharedPreferences.getBoolean(key, false);

        }
        return false;
    }
    public static void setPrefBoolean(Context context, String key, boolean value) {

        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * True only when an active network exists and reports connected; a network still connecting
     * counts as offline, unlike Util.isNetworkAvailable.
     */
    public static Boolean CheckNet(Context context) {
        boolean isConnectedd = false;

        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            isConnectedd = true;
        }
        return isConnectedd;
    }

    public static Typeface setFont(final Context c) {
        // Creates a new Typeface from the asset on every call; creation throws if the file is
        // missing from assets.
        return Typeface.createFromAsset(c.getAssets(), "JosefinSans-Regular.ttf");
    }


}
