/*
 * Checks the static helpers in Globals and Util, plus the editor's network check, with the
 * Robolectric application as context. Each helper gets concrete inputs: bitmap fitting into a
 * 1000x1000 box and sample sizes from given bounds. Preferences are read with and without a
 * context. The three network checks are compared under no network, a connecting one and a
 * connected one. Font loading is checked, and so is the country code with an empty and a set SIM
 * country.
 */
package com.quasatia.vidoebackground.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.quasatia.vidoebackground.VideoBackgroundActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Fits a blank bitmap of the given size into a 1000x1000 box and returns the result as "WxH".
     */
    private static String fitted(int width, int height) {
        Bitmap fitted = Globals.resizeBitmap(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888), 1000, 1000);
        return fitted.getWidth() + "x" + fitted.getHeight();
    }

    @Test
    public void resizeBitmapFitsTheView() {
        // The scale is the smaller of the two box ratios. 2000x1000 scales by 0.5 to 1000x500,
        // 1000x2000 to 500x1000, and 400x300 grows by 2.5 to 1000x750. 300x600 grows by 1000/600
        // to 500x1000, so small images are enlarged too.
        assertEquals("1000x500", fitted(2000, 1000));
        assertEquals("500x1000", fitted(1000, 2000));
        assertEquals("1000x750", fitted(400, 300));
        assertEquals("500x1000", fitted(300, 600));
    }

    @Test
    public void sampleSizeIsTheSmallerRoundedRatioOrOne() {
        BitmapFactory.Options large = new BitmapFactory.Options();
        large.outWidth = 4000;
        large.outHeight = 3000;
        // 4000 / 1000 = 4 and 3000 / 1000 = 3; the smaller, 3, is used.
        assertEquals(3, Util.calculateInSampleSize(large, 1000, 1000));
        BitmapFactory.Options fitting = new BitmapFactory.Options();
        fitting.outWidth = 800;
        fitting.outHeight = 600;
        // Both sides already fit, so no subsampling: 1.
        assertEquals(1, Util.calculateInSampleSize(fitting, 1000, 1000));
    }

    @Test
    public void preferencesRoundTripAndNullContextAnswers() {
        Globals.setPrefString(context, "name", "value");
        Globals.setPrefBoolean(context, "flag", true);
        assertEquals("value", Globals.getPrefString(context, "name"));
        assertTrue(Globals.getPrefBoolean(context, "flag"));
        // A missing key reads as "", and a null context gives "" or false rather than throwing.
        assertEquals("", Globals.getPrefString(context, "missing"));
        assertEquals("", Globals.getPrefString(null, "name"));
        assertFalse(Globals.getPrefBoolean(null, "flag"));
    }

    @Test
    public void networkChecksCountAConnectingNetworkDifferently() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The activity is created with new, not built, since its check uses only the context
        // passed in.
        VideoBackgroundActivity editor = new VideoBackgroundActivity();

        shadowOf(connectivity).setActiveNetworkInfo(null);
        // With no active network, all three checks report false.
        assertFalse(Globals.CheckNet(context));
        assertFalse(Util.isNetworkAvailable(context));
        assertFalse(editor.isNetworkAvailable(context));

        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING));
        // A connecting network fails CheckNet but passes the other two checks.
        assertFalse(Globals.CheckNet(context));
        assertTrue(Util.isNetworkAvailable(context));
        assertTrue(editor.isNetworkAvailable(context));

        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Once connected, CheckNet and Util's check both pass.
        assertTrue(Globals.CheckNet(context));
        assertTrue(Util.isNetworkAvailable(context));
    }

    @Test
    public void fontAndCountryCode() {
        assertNotNull(Globals.setFont(context));

        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        TelephonyManager telephony = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setSimCountryIso("");
        // An empty SIM country gives the fallback "ALC".
        assertEquals("ALC", Util.getISOCountryCode(activity));
        shadowOf(telephony).setSimCountryIso("in");
        // A non-empty SIM country is returned as given, in lower case.
        assertEquals("in", Util.getISOCountryCode(activity));
    }
}
