/*
 * Home screen that asks for storage write access on creation and then routes its three buttons.
 * Start launches a system image picker; the picked photo comes back through onActivityResult, is
 * decoded at reduced size and stored in the static Common.videoAnimationImage, and only then is
 * the editor opened, so the photo travels through that static field rather than the intent. Back
 * leaves for the exit grid or the thank-you screen, depending on whether the promoted-app list has
 * entries, and finishes this screen.
 */
package com.quasatia.vidoebackground;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.quasatia.vidoebackground.AppSDK.Common;
import com.quasatia.vidoebackground.AppSDK.HoldAllCommonKeyPlace;
import com.quasatia.vidoebackground.HoldStartSplash.HoldExitActivity;
import com.quasatia.vidoebackground.HoldStartSplash.HoldMoreActivity;
import com.quasatia.vidoebackground.HoldStartSplash.HoldThankActivity;
import com.quasatia.vidoebackground.tkcreation.MyCreationActivity;
import com.quasatia.vidoebackground.utils.Util;

import java.io.IOException;
import java.io.InputStream;

/**
 * The home screen: Start picks a photo and opens the editor with it, My creations lists the saved
 * videos, More apps shows the promoted apps.
 */
public class SecondSplashActivity extends AppCompatActivity {

    /**
     * Request code matched in onActivityResult; results with any other code are ignored.
     */
    private static final int REQUEST_PICK_IMAGE = 1;
    /**
     * Tags the storage permission request; this class has no onRequestPermissionsResult, so the
     * answer is not read here.
     */
    private static final int REQUEST_STORAGE = 2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.second_splash);

        // Saving and listing videos in the app's folder need this.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // The request is asynchronous, so the buttons below are wired whether or not access
            // has been granted yet.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE);
        }

        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // GET_CONTENT lets any content provider answer with a content Uri, which is why
                // the photo is read through the ContentResolver rather than as a file path.
                Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
                pick.setType("image/*");
                startActivityForResult(pick, REQUEST_PICK_IMAGE);
            }
        });
        findViewById(R.id.mycreation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SecondSplashActivity.this, MyCreationActivity.class));
            }
        });
        findViewById(R.id.moreapps).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SecondSplashActivity.this, HoldMoreActivity.class));
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Covers a cancelled picker and a result without a Uri; in every such case the user simply
        // stays on this screen.
        if (requestCode != REQUEST_PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Bitmap photo = decodeScaled(data.getData());
        // A null bitmap comes back when the Uri cannot be opened or its bytes are not an image;
        // the editor is then not opened and no message is shown.
        if (photo != null) {
            Common.videoAnimationImage = photo;
            startActivity(new Intent(this, VideoBackgroundActivity.class));
        }
    }

    /**
     * Reads the bounds first, then decodes with Util.calculateInSampleSize against the screen's size.
     */
    private Bitmap decodeScaled(Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // First pass fills only outWidth and outHeight and allocates no pixels, giving the
            // size needed to pick a sample factor.
            options.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            options.inSampleSize = Util.calculateInSampleSize(options, metrics.widthPixels, metrics.heightPixels);
            options.inJustDecodeBounds = false;
            // A second stream is opened because the first one was consumed by the bounds pass and
            // cannot be rewound.
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException e) {
            // Only IOException is caught, which includes FileNotFoundException from
            // openInputStream; undecodable data does not throw but makes decodeStream return null.
            Log.e("SecondSplashActivity", "cannot read " + uri, e);
            return null;
        }
    }

    /**
     * Goes to the exit grid when there are promoted apps, else to the thank-you screen.
     */
    @Override
    public void onBackPressed() {
        if (!HoldAllCommonKeyPlace.mainlist.isEmpty()) {
            startActivity(new Intent(SecondSplashActivity.this, HoldExitActivity.class));
        } else {
            startActivity(new Intent(SecondSplashActivity.this, HoldThankActivity.class));
        }
        // Finishing removes the home screen from the back stack; the exit and thank-you screens
        // start it again when the user stays.
        finish();
    }
}
