/*
 * Runs HoldSplashActivity against a local HTTP server that serves feed files from
 * stubs/server/feeds, or against a closed port. It checks how the fetched feed fills the static
 * app lists and ad settings, and which screen the splash opens next. The server address reaches
 * the app through the sdk.url system property, which APIClient.getBaseUrl reads on each call.
 */
package com.quasatia.vidoebackground.HoldStartSplash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.quasatia.vidoebackground.AdsCode.AllAdsKeyPlace;
import com.quasatia.vidoebackground.AppSDK.AppPrefrence;
import com.quasatia.vidoebackground.AppSDK.Common;
import com.quasatia.vidoebackground.AppSDK.HoldAllCommonKeyPlace;
import com.quasatia.vidoebackground.AppSDK.HoldAppModel;
import com.quasatia.vidoebackground.AppState;
import com.quasatia.vidoebackground.SecondSplashActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import sdkserver.SdkServer;

@RunWith(RobolectricTestRunner.class)
public class HoldSplashActivityTest {

    @Before
    public void setUp() throws Exception {
        AppState.clear();
    }

    @After
    public void tearDown() {
        // Clearing the property sends later tests back to the default base URL.
        System.clearProperty("sdk.url");
    }

    private static List<String> names(List<HoldAppModel> models) {
        List<String> names = new ArrayList<>();
        for (HoldAppModel model : models) {
            names.add(model.getAppname());
        }
        // Sorted, so the assertions depend neither on feed order nor on any shuffling the app
        // does.
        names.sort(null);
        return names;
    }

    @Test
    public void feedFillsTheListsAndAdSettingsThenOpensSkipScreen() throws Exception {
        // Port 0 lets the OS pick a free port, which is read back from the server's address.
        HttpServer server = SdkServer.start(0, Paths.get("stubs/server/feeds"));
        System.setProperty("sdk.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        try {
            HoldSplashActivity splash = Robolectric.buildActivity(HoldSplashActivity.class).setup().get();
            // waitFor runs the main looper without moving its clock, so the splash's own delayed
            // navigation cannot fire while the fetches complete; it waits for both the account
            // apps and the two video ads.
            AppState.waitFor(() -> !HoldAllCommonKeyPlace.AllAppData.isEmpty() && AllAdsKeyPlace.videoAds.size() == 2);

            assertEquals(List.of("Music Cutter", "Photo Frames", "Slow Motion Maker"), names(HoldAllCommonKeyPlace.CrossData));
            assertEquals(List.of("Collage Grid", "Sticker Studio"), names(HoldAllCommonKeyPlace.HotData));
            assertEquals(List.of("Text On Photo", "Voice Changer"), names(HoldAllCommonKeyPlace.AllAppData));
            // Each of the 3 cross, 2 hot and 2 account entries once.
            assertEquals(7, HoldAllCommonKeyPlace.mainlist.size());
            // The 2 hot links first, then 4 shuffled copies of the 3 cross entries.
            assertEquals(2 + 4 * 3, Common.crossPlatformData.size());
            // Hot links come first, so index 0 is a hot entry.
            assertEquals("Sticker Studio", Common.crossPlatformData.get(0).getAppName());
            assertEquals(2, Common.sdkAdData.size());
            assertEquals("Sticker Studio", AllAdsKeyPlace.videoAds.get(0).getAppName());
            // The skip time is kept as text, not a number.
            assertEquals("5", AllAdsKeyPlace.videoAds.get(0).getVideoSkipTime());

            // A new AppPrefrence on the same context reads back what the splash stored, so the
            // values were persisted, not just held in memory.
            AppPrefrence prefs = new AppPrefrence(splash);
            assertEquals("1", prefs.getAds_On_Off());
            assertEquals("am-app-1", prefs.getAM_AppID());
            assertEquals("am-interstitial-1", prefs.getAM_INTERTITIAL());
            assertEquals("am-beta-1", prefs.getAM_BETA());
            assertEquals("am-banner-1", prefs.getAM_Adaptive_Banner());
            assertEquals("fb-native-banner-1", prefs.getFB_Native_Banner_HOME());
            assertEquals("fb-banner-1", prefs.getFB_BANNER_HOME());

            // Moving the clock 5 s fires the splash's delayed step; with data loaded it opens the
            // skip grid and finishes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            Intent next = shadowOf(splash).getNextStartedActivity();
            assertEquals(HoldSkipActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(splash.isFinishing());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void withNoServerOpensHome() throws Exception {
        int closedPort;
        // Binding port 0 and closing it at once leaves a port with no listener, so the fetches are
        // refused quickly rather than timing out.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("sdk.url", "http://127.0.0.1:" + closedPort + "/");
        HoldSplashActivity splash = Robolectric.buildActivity(HoldSplashActivity.class).setup().get();
        Thread.sleep(300); // the refused fetches answer meanwhile

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Failed fetches leave mainlist empty, and the splash then goes straight home instead of
        // to the skip grid.
        assertTrue(HoldAllCommonKeyPlace.mainlist.isEmpty());
        assertEquals(SecondSplashActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
