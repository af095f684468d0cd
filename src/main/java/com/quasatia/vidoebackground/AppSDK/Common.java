/*
 * Static shared state: several Bitmap slots, two lists of CrossPlatformDatum and two strings. It
 * also provides a blocking helper that downloads an image from a URL and decodes it.
 */
package com.quasatia.vidoebackground.AppSDK;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class Common {
    public static Bitmap videoAnimationImage;
    public static Bitmap finalSaveBitmap;
    public static Bitmap userBitmap;
    public static Bitmap background;
    public static Bitmap foreground;
    public static Bitmap BgUrlBitmap;


    /**
     * Blocks the calling thread on network I/O, so on Android it must run off the main thread.
     * Returns null on any IOException, including a malformed URL, and also when BitmapFactory
     * cannot decode the bytes.
     */
    public static Bitmap getBitmapFromURL(String strURL) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(strURL);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            input.close();
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }


    public static List<CrossPlatformDatum> crossPlatformData = new ArrayList<>();

    // Global List Instance
    public static List<CrossPlatformDatum> sdkAdData = new ArrayList<>();

    /**
     * These start as empty strings, not null.
     */
    public static String CF = "";
    public static String CURL = "";
}
