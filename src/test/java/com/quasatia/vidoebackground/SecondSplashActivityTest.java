/*
 * Drives the home screen under Robolectric, with each test starting from cleared shared state and
 * a freshly built activity whose storage permission request is checked and drained in setUp.
 * clickStart taps the start control, checks the image-picking intent and returns it. Tests feed a
 * result back through receiveResult, and the decoded photo ends up in the static
 * Common.videoAnimationImage. Navigation is read with nextStarted, which gives the class name of
 * the next started activity. The back-press destination changes once
 * HoldAllCommonKeyPlace.mainlist holds an entry.
 */
package com.quasatia.vidoebackground;

import static com.quasatia.vidoebackground.AppState.nextStarted;
import static com.quasatia.vidoebackground.AppState.pressBack;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.quasatia.vidoebackground.AppSDK.Common;
import com.quasatia.vidoebackground.AppSDK.HoldAllCommonKeyPlace;
import com.quasatia.vidoebackground.AppSDK.HoldAppModel;
import com.quasatia.vidoebackground.HoldStartSplash.HoldExitActivity;
import com.quasatia.vidoebackground.HoldStartSplash.HoldMoreActivity;
import com.quasatia.vidoebackground.HoldStartSplash.HoldThankActivity;
import com.quasatia.vidoebackground.tkcreation.MyCreationActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Native graphics makes the PNG encode and the later decode real, so the decoded bitmap's width
 * and height can be asserted.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SecondSplashActivityTest {

    /**
     * Gives each test its own directory for the photo file, removed after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private SecondSplashActivity home;

    @Before
    public void setUp() throws Exception {
        // Static state lives on between tests in the same JVM, so it is reset here; without the
        // null image, the cancelled-pick test's assertNull could see an earlier test's bitmap.
        AppState.clear();
        Common.videoAnimationImage = null;
        // setup() runs the lifecycle through resume, and that is what raises the storage
        // permission request checked next.
        home = Robolectric.buildActivity(SecondSplashActivity.class).setup().get();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        // Taking that entry off the started-activity queue leaves it empty, so each later
        // nextStarted or clickStart sees only what the test itself triggers.
        shadowOf(home).getNextStartedActivity(); // the permission request
    }

    private Intent clickStart() {
        home.findViewById(R.id.start).performClick();
        Intent pick = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        return pick;
    }

    @Test
    public void pickedPhotoOpensTheEditorDecodedAtTheSampledSize() throws Exception {
        // The screen is 320x470: 1280/320 = 4 and 940/470 = 2, so the sample size is 2.
        File photo = folder.newFile("photo.png");
        try (OutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(1280, 940, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent pick = clickStart();
        // Answers the pick with RESULT_OK and a file URI, as a gallery returning the chosen photo
        // would.
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        assertEquals(VideoBackgroundActivity.class.getName(), nextStarted(home));
        // With sample size 2, 1280 / 2 gives 640 and 940 / 2 gives 470.
        assertEquals(640, Common.videoAnimationImage.getWidth());
        assertEquals(470, Common.videoAnimationImage.getHeight());
    }

    @Test
    public void cancelledPickStaysHome() {
        // A cancelled pick with no data starts nothing and leaves the shared image null.
        shadowOf(home).receiveResult(clickStart(), Activity.RESULT_CANCELED, null);
        assertNull(nextStarted(home));
        assertNull(Common.videoAnimationImage);
    }

    @Test
    public void controlsOpenTheirScreens() {
        home.findViewById(R.id.mycreation).performClick();
        assertEquals(MyCreationActivity.class.getName(), nextStarted(home));
        home.findViewById(R.id.moreapps).performClick();
        assertEquals(HoldMoreActivity.class.getName(), nextStarted(home));

        // mainlist is empty after setUp, so back opens the thank-you screen and finishes home.
        pressBack(home);
        assertEquals(HoldThankActivity.class.getName(), nextStarted(home));
        assertTrue(home.isFinishing());

        // With one app entry added, a newly built home screen's back press opens the exit screen
        // instead.
        HoldAllCommonKeyPlace.mainlist.add(new HoldAppModel("Photo Frames", "", "com.example.photoframes", ""));
        SecondSplashActivity withApps = Robolectric.buildActivity(SecondSplashActivity.class).setup().get();
        pressBack(withApps);
        assertEquals(HoldExitActivity.class.getName(), nextStarted(withApps));
    }
}
