/*
 * Checks the saved-videos screen against files written into the "Video Background" folder on
 * Robolectric's external storage. setUp clears shared state and creates the folder. video writes
 * zero-filled files of a chosen size, and titles reads the title of each row attached to the
 * RecyclerView. The main test covers which files are listed and in what order, the play and share
 * intents, and both answers to the delete dialog. The other tests cover the empty folder and the
 * home control.
 */
package com.quasatia.vidoebackground.tkcreation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quasatia.vidoebackground.AppState;
import com.quasatia.vidoebackground.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyCreationActivityTest {

    private File folder;

    @Before
    public void setUp() throws Exception {
        AppState.clear();
        // This is the folder the activity lists.
        folder = new File(Environment.getExternalStorageDirectory(), "Video Background");
        folder.mkdirs();
    }

    /**
     * The content is all zero bytes; only the name and the size matter to the listing.
     */
    private File video(String name, int bytes) throws IOException {
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    /**
     * Reads only the rows currently attached as children, which for these short lists is every
     * row.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.txtTitle)).getText().toString());
        }
        return titles;
    }

    @Test
    public void listsPlaysSharesAndDeletesTheSavedVideos() throws IOException {
        File first = video("Video_0.1.mp4", 2048);
        File second = video("Video_0.2.mp4", 2048);
        // The 100-byte file is missing from the list asserted below, while both 2048-byte files
        // appear.
        video("Video_0.3.mp4", 100);
        MyCreationActivity creations = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        RecyclerView list = creations.findViewById(R.id.fast_motion_video_mycreation);
        // Video_0.2 comes before Video_0.1, and each title carries the "Name  :  " prefix.
        assertEquals(List.of("Name  :  Video_0.2.mp4", "Name  :  Video_0.1.mp4"), titles(list));
        assertEquals(View.GONE, creations.findViewById(R.id.fast_motion_video_text).getVisibility());

        // Row 0 is Video_0.2, so play opens that file's URI with a video type.
        list.getChildAt(0).findViewById(R.id.iv_creationimage).performClick();
        Intent play = shadowOf(creations).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("video/*", play.getType());
        assertEquals(Uri.fromFile(second), play.getData());

        // Row 1 is Video_0.1. Sharing wraps ACTION_SEND in a chooser, and the stream is a content
        // URI from the app's file provider, not a file URI.
        list.getChildAt(1).findViewById(R.id.imgShare).performClick();
        Intent chooser = shadowOf(creations).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.quasatia.vidoebackground.fileprovider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("/Video Background/Video_0.1.mp4"));

        list.getChildAt(0).findViewById(R.id.imgDelete).performClick();
        // Answering no leaves the file in place.
        ShadowDialog.getLatestDialog().findViewById(R.id.img_no).performClick();
        assertTrue(second.exists());

        list.getChildAt(0).findViewById(R.id.imgDelete).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.img_yes).performClick();
        // Idling lets the posted delete and list refresh run before the file and the rows are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(second.exists());
        assertTrue(first.exists());
        // Only Video_0.1 remains, as the single row.
        assertEquals(List.of("Name  :  Video_0.1.mp4"), titles(list));
    }

    @Test
    public void emptyFolderShowsNoVideoText() {
        MyCreationActivity creations = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        // With no videos, the empty-state text shows and the list is gone.
        assertEquals(View.VISIBLE, creations.findViewById(R.id.fast_motion_video_text).getVisibility());
        assertEquals(View.GONE, creations.findViewById(R.id.fast_motion_video_mycreation).getVisibility());
    }

    @Test
    public void homeClosesTheEmptyScreen() {
        MyCreationActivity creations = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        // On the empty screen, the home control finishes the activity.
        creations.findViewById(R.id.img_home).performClick();
        assertTrue(creations.isFinishing());
    }
}
