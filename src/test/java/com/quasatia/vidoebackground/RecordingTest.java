/*
 * Drives the editor's save flow under Robolectric. Tapping save opens a length dialog, and picking
 * a length asks for screen capture with request code 1234; the test answers that request itself,
 * with a projection token built in-process or with a refusal. It then moves the looper clock to
 * check the countdown, the release of the ScreenRecorder's MediaRecorder and MediaProjection, and
 * whether the share screen opens with the recorded file.
 */
package com.quasatia.vidoebackground;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaRecorder;
import android.media.projection.IMediaProjection;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Environment;
import android.os.IInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import com.quasatia.vidoebackground.AppSDK.Common;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Proxy;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RecordingTest {

    private ActivityController<VideoBackgroundActivity> controller;
    private VideoBackgroundActivity editor;

    @Before
    public void setUp() throws Exception {
        AppState.clear();
        // The editor expects a photo in this static field, as the home screen leaves one there;
        // 200x100 is just a small valid bitmap.
        Common.videoAnimationImage = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        controller = Robolectric.buildActivity(VideoBackgroundActivity.class).setup();
        editor = controller.get();
    }

    /** What the phone's capture-permission screen hands back on consent: a projection token. */
    private static Intent consent() {
        final Binder token = new Binder();
        // Every IMediaProjection method answers true, 0 or null, except asBinder, which returns
        // the token, so framework calls on the projection succeed without doing anything.
        IMediaProjection projection = (IMediaProjection) Proxy.newProxyInstance(IMediaProjection.class.getClassLoader(),
                new Class<?>[]{IMediaProjection.class}, (proxy, method, args) -> {
                    Class<?> type = method.getReturnType();
                    if (method.getName().equals("asBinder")) {
                        return token;
                    }
                    return type == boolean.class ? Boolean.TRUE : type == int.class ? Integer.valueOf(0) : null;
                });
        // Attaching the proxy lets queryLocalInterface on the token return it directly, so the
        // framework uses it in-process without binder IPC.
        token.attachInterface((IInterface) projection, IMediaProjection.class.getName());
        Bundle extras = new Bundle();
        // MediaProjectionManager looks for the projection binder under this extra when turning a
        // consent result into a MediaProjection.
        extras.putBinder(MediaProjectionManager.EXTRA_MEDIA_PROJECTION, token);
        return new Intent().putExtras(extras);
    }

    /** Save, pick a length, and answer the capture request as the phone would. */
    private void record(int duration, int result) {
        editor.findViewById(R.id.save).performClick();
        Dialog lengths = ShadowDialog.getLatestDialog();
        lengths.findViewById(duration).performClick();
        ShadowActivity.IntentForResult capture = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(1234, capture.requestCode);
        // Pausing before the result and resuming after it follows the real order, where the editor
        // is paused behind the system prompt and gets the result before onResume.
        controller.pause();
        shadowOf(editor).receiveResult(capture.intent, result, result == Activity.RESULT_OK ? consent() : null);
        controller.resume();
        // The controls are hidden as soon as the result is handled, before the looper has run.
        assertEquals(View.INVISIBLE, editor.findViewById(R.id.headerLayout).getVisibility());
        // One second of clock lets work the editor posted after the result run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The header, the strip and the bar: hidden while recording. */
    private void assertControls(int visibility) {
        assertEquals(visibility, editor.findViewById(R.id.headerLayout).getVisibility());
        assertEquals(visibility, editor.findViewById(R.id.hlv).getVisibility());
        assertEquals(visibility, editor.findViewById(R.id.seekBar).getVisibility());
    }

    @Test
    public void savedRecordingOpensTheShareScreenForItsFile() {
        record(R.id.txt10s, Activity.RESULT_OK);
        assertControls(View.INVISIBLE);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.countDown).getVisibility());
        MediaRecorder recorder = editor.screenRecorder.mediaRecorder;
        String output = shadowOf(recorder).getOutputPath();
        // The output must be the Video Background folder on external storage with the random name,
        // which ties ScreenRecorder.getOutputFile to VideoBackgroundActivity's statics.
        assertEquals(new File(Environment.getExternalStorageDirectory(),
                "Video Background/Video_" + VideoBackgroundActivity.randomVideo + ".mp4").getPath(), output);

        // Ten seconds reach the end of the chosen length: the countdown shows 00:10,
        // releaseEncoders has nulled the recorder, and the share screen is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("00:10", ((TextView) editor.findViewById(R.id.countDown)).getText().toString());
        assertNull(editor.screenRecorder.mediaRecorder);
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(editor.isFinishing());

        // The share screen is built from the started intent, yet it reads the file from the
        // statics; its video path must equal the recorder's output.
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, next).setup().get();
        assertEquals(output, shadowOf((VideoView) share.findViewById(R.id.video)).getVideoPath());
        share.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        // The chooser wraps the send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.quasatia.vidoebackground.fileprovider",
                ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
    }

    @Test
    public void refusedCaptureBringsTheControlsBack() {
        // A refusal brings no consent intent; the controls come back and no projection is kept.
        record(R.id.txt5s, Activity.RESULT_CANCELED);
        assertControls(View.VISIBLE);
        assertNull(editor.screenRecorder.mMediaProjection);
    }

    @Test
    public void pauseMidRecordingReleasesTheRecorderAndSharesNothing() {
        record(R.id.txt15s, Activity.RESULT_OK);
        assertTrue(editor.screenRecorder.mediaRecorder != null);
        // Three seconds into a 15 s recording, pausing the editor must release both the recorder
        // and the projection.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        controller.pause();
        assertNull(editor.screenRecorder.mediaRecorder);
        assertNull(editor.screenRecorder.mMediaProjection);

        // Running past the full length must not open the share screen; the loop drains every
        // intent started so far.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        for (Intent next = shadowOf(editor).getNextStartedActivity(); next != null; next = shadowOf(editor).getNextStartedActivity()) {
            assertFalse(String.valueOf(next.getComponent()).contains(ShareActivity.class.getName()));
        }
    }
}
