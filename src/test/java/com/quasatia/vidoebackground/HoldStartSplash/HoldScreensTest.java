/*
 * Robolectric tests of the promoted-app screens: the skip grid, more apps, the exit prompt and the
 * thank-you screen. Each test fills the static lists in HoldAllCommonKeyPlace before building an
 * activity, so its grid is built from them, and setUp empties them through AppState.clear because
 * statics outlive a single test in the sandbox. Navigation is checked by draining the activity's
 * queue of started intents with nextStarted or getNextStartedActivity, so each check consumes one
 * intent and the next check sees the following one.
 */
package com.quasatia.vidoebackground.HoldStartSplash;

import static com.quasatia.vidoebackground.AppState.nextStarted;
import static com.quasatia.vidoebackground.AppState.pressBack;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quasatia.vidoebackground.AppSDK.HoldAllCommonKeyPlace;
import com.quasatia.vidoebackground.AppSDK.HoldAppModel;
import com.quasatia.vidoebackground.AppState;
import com.quasatia.vidoebackground.R;
import com.quasatia.vidoebackground.SecondSplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HoldScreensTest {

    @Before
    public void setUp() throws Exception {
        AppState.clear();
    }

    @Test
    public void skipGridShowsTheFeedAndLinksToTheStore() {
        // One app per list; the expected names show the skip grid lists CrossData, then HotData,
        // then AllAppData.
        HoldAllCommonKeyPlace.CrossData.add(new HoldAppModel("Photo Frames", "", "com.example.photoframes", ""));
        HoldAllCommonKeyPlace.HotData.add(new HoldAppModel("Sticker Studio", "", "com.example.stickers", ""));
        HoldAllCommonKeyPlace.AllAppData.add(new HoldAppModel("Voice Changer", "", "com.example.voicechanger", ""));
        HoldSkipActivity skip = Robolectric.buildActivity(HoldSkipActivity.class).setup().get();

        RecyclerView grid = skip.findViewById(R.id.sdklist);
        List<String> names = new ArrayList<>();
        // Only laid-out children are read; three items all fit on screen, so every item has a
        // child view here.
        for (int i = 0; i < grid.getChildCount(); i++) {
            names.add(((TextView) grid.getChildAt(i).findViewById(R.id.appname)).getText().toString());
        }
        assertEquals(List.of("Photo Frames", "Sticker Studio", "Voice Changer"), names);

        // Child 1 is the HotData app, so its download button must open the Play Store web page for
        // com.example.stickers.
        grid.getChildAt(1).findViewById(R.id.download).performClick();
        Intent store = shadowOf(skip).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.stickers", store.getDataString());

        // Skip continues to the home screen and finishes the grid.
        skip.findViewById(R.id.ll_skip).performClick();
        assertEquals(SecondSplashActivity.class.getName(), nextStarted(skip));
        assertTrue(skip.isFinishing());
    }

    @Test
    public void scrolledSkipGridRowsShowTheirOwnApps() {
        // 19 items are more than fit on screen, so the grid has to recycle rows while scrolling;
        // this test checks that recycled rows are rebound to their new position.
        for (int i = 0; i < 19; i++) {
            HoldAllCommonKeyPlace.CrossData.add(new HoldAppModel("App " + i, "", "com.example.app" + i, ""));
        }
        HoldSkipActivity skip = Robolectric.buildActivity(HoldSkipActivity.class).setup().get();
        RecyclerView grid = skip.findViewById(R.id.sdklist);
        // Fewer children than items shows that not every row was created at once.
        assertTrue(grid.getChildCount() < 19);
        // Scrolls 50 px at a time until the grid reaches its bottom edge.
        while (grid.canScrollVertically(1)) {
            grid.scrollBy(0, 50);
        }

        // The last visible row must be position 18, the final item of 0 to 18.
        assertEquals(18, grid.getChildAdapterPosition(grid.getChildAt(grid.getChildCount() - 1)));
        for (int i = 0; i < grid.getChildCount(); i++) {
            View row = grid.getChildAt(i);
            int position = grid.getChildAdapterPosition(row);
            // Each row's name and store link must match its own adapter position; a row still
            // bound to earlier data would fail here.
            assertEquals("App " + position, ((TextView) row.findViewById(R.id.appname)).getText().toString());
            row.findViewById(R.id.download).performClick();
            assertEquals("https://play.google.com/store/apps/details?id=com.example.app" + position,
                    shadowOf(skip).getNextStartedActivity().getDataString());
        }
    }

    @Test
    public void eachGridShowsEachAppOnce() {
        HoldAllCommonKeyPlace.CrossData.add(new HoldAppModel("Photo Frames", "", "com.example.photoframes", ""));
        HoldAllCommonKeyPlace.HotData.add(new HoldAppModel("Sticker Studio", "", "com.example.stickers", ""));
        HoldAllCommonKeyPlace.AllAppData.add(new HoldAppModel("Voice Changer", "", "com.example.voicechanger", ""));
        // The skip screen runs first over the same lists, and the more-apps and exit grids must
        // still count exactly 3 items afterwards.
        Robolectric.buildActivity(HoldSkipActivity.class).setup();
        HoldMoreActivity more = Robolectric.buildActivity(HoldMoreActivity.class).setup().get();
        assertEquals(3, ((RecyclerView) more.findViewById(R.id.sdklist)).getAdapter().getItemCount());
        HoldExitActivity exit = Robolectric.buildActivity(HoldExitActivity.class).setup().get();
        assertEquals(3, ((RecyclerView) exit.findViewById(R.id.sdklist)).getAdapter().getItemCount());
    }

    @Test
    public void moreAppsShowsNoDataOnlyWhenTheListsAreEmpty() {
        // With every list empty, the no-data text is shown.
        HoldMoreActivity empty = Robolectric.buildActivity(HoldMoreActivity.class).setup().get();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.txtnodata).getVisibility());

        HoldAllCommonKeyPlace.CrossData.add(new HoldAppModel("Photo Frames", "", "com.example.photoframes", ""));
        // A single entry in one list is enough to hide it.
        HoldMoreActivity full = Robolectric.buildActivity(HoldMoreActivity.class).setup().get();
        assertEquals(View.GONE, full.findViewById(R.id.txtnodata).getVisibility());
    }

    @Test
    public void exitPromptRoutes() {
        HoldExitActivity exit = Robolectric.buildActivity(HoldExitActivity.class).setup().get();
        // Yes goes to the thank-you screen and No to home; neither button finishes the prompt.
        exit.findViewById(R.id.img_yes).performClick();
        assertEquals(HoldThankActivity.class.getName(), nextStarted(exit));
        exit.findViewById(R.id.img_no).performClick();
        assertEquals(SecondSplashActivity.class.getName(), nextStarted(exit));
        assertFalse(exit.isFinishing());

        // Back goes home and finishes the prompt.
        pressBack(exit);
        assertEquals(SecondSplashActivity.class.getName(), nextStarted(exit));
        assertTrue(exit.isFinishing());
    }

    @Test
    public void thankYouScreenRoutes() {
        HoldThankActivity thank = Robolectric.buildActivity(HoldThankActivity.class).setup().get();
        thank.findViewById(R.id.img_no).performClick();
        assertEquals(SecondSplashActivity.class.getName(), nextStarted(thank));
        thank.findViewById(R.id.ratetxt).performClick();
        // Rating uses the market scheme with the app's own package.
        assertEquals("market://details?id=com.quasatia.vidoebackground", shadowOf(thank).getNextStartedActivity().getDataString());
        assertFalse(thank.isFinishing());

        pressBack(thank);
        assertEquals(SecondSplashActivity.class.getName(), nextStarted(thank));
        assertTrue(thank.isFinishing());

        // With mainlist filled, back from the thank-you screen goes to the exit grid instead of
        // home.
        HoldAllCommonKeyPlace.mainlist.add(new HoldAppModel("Photo Frames", "", "com.example.photoframes", ""));
        HoldThankActivity withApps = Robolectric.buildActivity(HoldThankActivity.class).setup().get();
        pressBack(withApps);
        assertEquals(HoldExitActivity.class.getName(), nextStarted(withApps));

        HoldThankActivity leaving = Robolectric.buildActivity(HoldThankActivity.class).setup().get();
        // Yes finishes the screen without starting any other activity.
        leaving.findViewById(R.id.img_yes).performClick();
        assertTrue(leaving.isFinishing());
        assertEquals(null, nextStarted(leaving));
    }
}
