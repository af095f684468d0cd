/*
 * Plays the latest recording in a loop and shares it through a FileProvider content Uri. The file
 * comes from ScreenRecorder.getOutputFile, so it depends on VideoBackgroundActivity's static Path
 * and randomVideo still holding the values of the save that opened this screen; nothing is read
 * from the launching intent.
 */
package com.quasatia.vidoebackground;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Opened when a recording ends: plays the saved video and shares it.
 */
public class ShareActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);

        final File video = ScreenRecorder.getOutputFile();
        VideoView videoView = findViewById(R.id.video);
        videoView.setVideoPath(video.getPath());
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Looping can only be set once the MediaPlayer exists, which is after preparation,
                // so it is done in this callback.
                mp.setLooping(true);
            }
        });
        videoView.start();

        findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The authority string must match this app's declared provider; RecordingTest
                // checks the shared Uri carries it.
                Uri videoUri = FileProvider.getUriForFile(ShareActivity.this, "com.quasatia.vidoebackground.fileprovider", video);
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("video/*");
                shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + " Create By : https://play.google.com/store/apps/details?id=" + getPackageName());
                shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
                // Grants the chosen receiving app read access to this one content Uri for the
                // share.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(shareIntent, "Share Video using"));
            }
        });
    }
}
