package com.quasatia.vidoebackground;

import android.app.Activity;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.util.DisplayMetrics;
import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * Records the screen through mMediaProjection: a virtual display of the screen's size mirrored into
 * a MediaRecorder that writes an H.264 .mp4 into the app's folder.
 */
public class ScreenRecorder {

    public MediaProjection mMediaProjection;
    private final Activity activity;
    MediaRecorder mediaRecorder;
    private VirtualDisplay virtualDisplay;

    public ScreenRecorder(Activity activity) {
        this.activity = activity;
    }

    /**
     * The video of the last save: in VideoBackgroundActivity.Path, named from its randomVideo.
     */
    public static File getOutputFile() {
        return new File(VideoBackgroundActivity.Path, "Video_" + VideoBackgroundActivity.randomVideo + ".mp4");
    }

    public void startRecording() {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        mediaRecorder = new MediaRecorder();
        mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        mediaRecorder.setVideoSize(metrics.widthPixels, metrics.heightPixels);
        mediaRecorder.setVideoFrameRate(30);
        mediaRecorder.setVideoEncodingBitRate(5 * 1024 * 1024);
        mediaRecorder.setOutputFile(getOutputFile().getPath());
        try {
            mediaRecorder.prepare();
        } catch (IOException e) {
            Log.e("ScreenRecorder", "prepare failed", e);
            releaseEncoders();
            return;
        }
        // Capture is refused unless a callback is registered first (Android 14 and later).
        mMediaProjection.registerCallback(new MediaProjection.Callback() {
            @Override
            public void onStop() {
                releaseEncoders();
            }
        }, null);
        virtualDisplay = mMediaProjection.createVirtualDisplay("ScreenRecorder", metrics.widthPixels,
                metrics.heightPixels, metrics.densityDpi, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                mediaRecorder.getSurface(), null, null);
        mediaRecorder.start();
    }

    /**
     * Stops and frees the recorder, the display and the projection; a second call does nothing.
     */
    public void releaseEncoders() {
        if (mediaRecorder != null) {
            MediaRecorder recorder = mediaRecorder;
            mediaRecorder = null;
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                // Thrown when no frame was recorded yet.
                Log.e("ScreenRecorder", "stop failed", e);
            }
            recorder.release();
        }
        if (virtualDisplay != null) {
            virtualDisplay.release();
            virtualDisplay = null;
        }
        if (mMediaProjection != null) {
            MediaProjection projection = mMediaProjection;
            mMediaProjection = null;
            projection.stop();
        }
    }
}
