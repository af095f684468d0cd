/*
 * Checks the editor screen, whose setUp places a 200x100 solid red bitmap in
 * Common.videoAnimationImage before building the activity. Tests read the VideoView's URI through
 * its shadow to see which raw video is set. They draw the CollageViewMaker into a bitmap and
 * sample pixels, click a strip entry, move the seek bar, and answer the confirm dialogs raised by
 * the Back control and the back key.
 */
package com.quasatia.vidoebackground;

import static com.quasatia.vidoebackground.AppState.pressBack;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.VideoView;

import com.quasatia.vidoebackground.AppSDK.Common;
import com.quasatia.vidoebackground.customView.CollageViewMaker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoBackgroundActivityTest {

    private VideoBackgroundActivity editor;

    @Before
    public void setUp() {
        // Solid red lets pixel checks tell the photo apart from transparent areas of the collage.
        Common.videoAnimationImage = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        Common.videoAnimationImage.eraseColor(Color.RED);
        editor = Robolectric.buildActivity(VideoBackgroundActivity.class).setup().get();
    }

    /**
     * Reads the URI recorded by Robolectric's VideoView shadow; nothing actually plays.
     */
    private String videoUri() {
        return shadowOf((VideoView) editor.findViewById(R.id.screen_view_anim)).getVideoURIString();
    }

    @Test
    public void showsThePhotoFittedOverTheDefaultVideo() {
        // Raw videos are addressed as android.resource URIs made of the package name and the
        // resource id.
        assertEquals("android.resource://com.quasatia.vidoebackground/" + R.raw.video02, videoUri());

        CollageViewMaker collage = editor.findViewById(R.id.collageViewMaker);
        // Sized to the collage so the drawing covers the whole view.
        Bitmap drawn = Bitmap.createBitmap(collage.getWidth(), collage.getHeight(), Bitmap.Config.ARGB_8888);
        collage.draw(new Canvas(drawn));
        // 200x100 grows to the full width, 320x160, centred: the middle is the photo, the top
        // left corner stays clear for the video.
        assertEquals(Color.RED, drawn.getPixel(160, collage.getHeight() / 2));
        // The fitted photo's 160 rows are centred, so height / 2 - 79 still lies inside it. Column
        // 0 is red because the photo spans the full 320 width.
        assertEquals(Color.RED, drawn.getPixel(0, collage.getHeight() / 2 - 79));
        // 0 is a fully transparent pixel: the collage paints nothing above the photo.
        assertEquals(0, drawn.getPixel(0, 0));
    }

    @Test
    public void stripSwitchesVideosAndTheBarFadesThePhoto() {
        // The horizontal list's first child holds one entry per video, 13 in all.
        ViewGroup strip = (ViewGroup) ((ViewGroup) editor.findViewById(R.id.hlv)).getChildAt(0);
        assertEquals(13, strip.getChildCount());
        // The fourth entry (index 3) switches the view to video11.
        strip.getChildAt(3).performClick();
        assertEquals("android.resource://com.quasatia.vidoebackground/" + R.raw.video11, videoUri());

        ((SeekBar) editor.findViewById(R.id.seekBar)).setProgress(5);
        // Progress 5 gives an alpha of exactly 0.5 (zero tolerance).
        assertEquals(0.5f, editor.findViewById(R.id.collageViewMaker).getAlpha(), 0f);
    }

    @Test
    public void backAndTheBackKeyAskBeforeLeaving() {
        ArrayList<View> backControls = new ArrayList<>();
        // The Back control is found by its visible text rather than by an id.
        editor.getWindow().getDecorView().findViewsWithText(backControls, "Back", View.FIND_VIEWS_WITH_TEXT);
        backControls.get(0).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to go to home page?", shadowOf(ask).getMessage());
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling the main looper runs work posted by the dialog button before finishing is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(editor.isFinishing());

        pressBack(editor);
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        // Each request to leave builds a new dialog instead of reusing the first one.
        assertTrue(again != ask);
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(editor.isFinishing());
    }

    @Test
    public void volumeKeysAreConsumed() {
        // Both volume keys report the event as handled; key A is not, so it goes on to default
        // handling.
        assertTrue(editor.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertTrue(editor.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
        assertFalse(editor.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
    }
}
