/*
 * Shows the user's image, drawn by a collage view, over a looping muted background video picked
 * from a horizontal thumbnail list, and records the screen for a chosen length. Saving opens a
 * duration dialog, which sets the recording time and asks for screen-capture permission. The
 * result comes back to onActivityResult, which hides the controls, starts a countdown that ticks
 * once a second and starts the recorder. The isFinish flag is shared by the dialog, onPause and
 * the countdown. It decides whether the end of the countdown releases the encoders and opens
 * ShareActivity, or whether pausing has already released them.
 */
package com.quasatia.vidoebackground;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.media.projection.MediaProjectionManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.quasatia.vidoebackground.AdsCode.AllAdsKeyPlace;
import com.quasatia.vidoebackground.AdsCode.CommonAds;
import com.quasatia.vidoebackground.AppSDK.Common;
import com.quasatia.vidoebackground.customView.CollageViewMaker;
import com.quasatia.vidoebackground.customView.HorizontalListView;

import java.io.File;

public class VideoBackgroundActivity extends Activity {
    /**
     * Matched in onActivityResult so that only the screen-capture permission result starts a
     * recording.
     */
    private static final int REQUEST_CODE_CAPTURE_PERM = 1234;
    private MediaProjectionManager mMediaProjectionManager;

    /**
     * Output folder on external storage named after the app, set in onCreate; Path holds the same
     * location as a string, and both are static so they can be read without an instance.
     */
    public static File myDirectory;
    public static String Path;
    CollageViewMaker collageViewMaker;
    AlertDialog alertDialog;
    RelativeLayout mainLayout;
    RelativeLayout header, ratioLayout;
    HorizontalListView hlv;
    ImageView saveImageView;
    SeekBar seekBar;
    TextView timmer;
    RelativeLayout main_frame;
    int effectPositon = 0;
    VideoView videoView;
    private ImageView userImage;
    /**
     * Written by the seek bar as progress + 5, so the default progress of 10 gives 15.
     */
    private int fps = 20;
    private FramesSequenceAnimation framesSequenceAnimation = null;
    /**
     * Seconds shown in the countdown label; reset to 0 in onFinish so the next recording starts
     * again at 00:01.
     */
    private int secondCounter = 0;
    EffectsAdapter effectsAdapter;
    /**
     * Recording length in milliseconds: 5000, 10000 or 15000, chosen in the duration dialog before
     * permission is asked, then passed to the CountDownTimer.
     */
    long time;
    private boolean isCheck = false;
    private boolean isElseCalled = false;
    public SharedPreferences sharedPreferences;
    //screen recoder
    ScreenRecorder screenRecorder;
    /**
     * Gets a fresh Math.random value on each save tap; being static, it keeps the last value
     * across activity instances.
     */
    public static float randomVideo;
    boolean rateTAG;
    boolean inviteTAG;
    int uiOptions;
    View decorView;
    /**
     * True while the next onPause is expected to be caused by the permission screen; false while
     * recording, so a pause then releases the encoders and the countdown's onFinish skips the
     * share step.
     */
    private boolean isFinish = false;
    int multiplier = 1;

    /**
     * Shown by EffectsAdapter in the horizontal list; index i here must match index i in video.
     */
    public int[] thumbnails = {
            R.drawable.video2, R.drawable.video4, R.drawable.video9, R.drawable.video11, R.drawable.video12,
            R.drawable.video13, R.drawable.video15, R.drawable.video16, R.drawable.video19, R.drawable.video20,
            R.drawable.video23, R.drawable.video32, R.drawable.video33};

    /**
     * Parallel to thumbnails: the thumbnail at list position i plays video[i], so both arrays must
     * keep the same order and length.
     */
    int [] video={R.raw.video02, R.raw.video04, R.raw.video09, R.raw.video11, R.raw.video12,R.raw.video13,R.raw.video15,
                  R.raw.video16, R.raw.video19, R.raw.video20, R.raw.video23,R.raw.video32, R.raw.video33};

    @Override
    public void onBackPressed() {
        // Asks before leaving; the negative button has no listener, so choosing it only dismisses
        // the dialog.
        new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert).setMessage("Do you want to go to home page?")
                .setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }

                }).setNegativeButton(getResources().getString(R.string.No), null).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.video_background);

        AllAdsKeyPlace.LoadInterstitialAds(VideoBackgroundActivity.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);

        RelativeLayout adsLayout = findViewById(R.id.adsContainer);
        RelativeLayout bannerLayout = findViewById(R.id.bannerLayout);
        CommonAds.NativeBannerAds(VideoBackgroundActivity.this, adsLayout, bannerLayout);

        RelativeLayout bannerContainer = findViewById(R.id.bannerContainer);
        CommonAds.BannerAds(VideoBackgroundActivity.this, bannerContainer);

        collageViewMaker = findViewById(R.id.collageViewMaker);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        rateTAG = sharedPreferences.getBoolean("RateTAG", false);
        inviteTAG = sharedPreferences.getBoolean("InviteTAG", false);

        header = findViewById(R.id.headerLayout);
        hlv = findViewById(R.id.hlv);
        seekBar = findViewById(R.id.seekBar);

        effectsAdapter = new EffectsAdapter(VideoBackgroundActivity.this, thumbnails);
        hlv.setAdapter(effectsAdapter);
        timmer = findViewById(R.id.countDown);
        mainLayout = findViewById(R.id.mainLayout);

        mMediaProjectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);


        main_frame = findViewById(R.id.screen_view_anim_layout);

        ratioLayout = findViewById(R.id.ratioLayout);
        saveImageView = findViewById(R.id.save);
        userImage = findViewById(R.id.userImage);
        // Bitmap.copy with isMutable true gives the collage view its own mutable ARGB_8888 bitmap,
        // leaving Common.videoAnimationImage unchanged.
        collageViewMaker.loadImages(VideoBackgroundActivity.this, Common.videoAnimationImage.copy(Bitmap.Config.ARGB_8888, true), false);
        videoView = findViewById(R.id.screen_view_anim);

        MediaController mc = new MediaController(this);
        mc.setAnchorView(videoView);

        // default background video, referenced by its raw resource id
        Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.video02);
        videoView.setVideoURI(uri);
        // VideoView calls this after each setVideoURI has prepared, so every newly picked video
        // also loops silently and starts on its own.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(true);
                mp.setVolume(0, 0);
                videoView.start();
            }
        });

        hlv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // The list position indexes the parallel video array, e.g. tapping the third
                // thumbnail (position 2) plays R.raw.video09.
                Uri uri = Uri.parse("android.resource://"+ getPackageName() + "/" + video[position]);
                videoView.setVideoURI(uri);
            }
        });

        // Returning true for down, move and up consumes the whole gesture on mainLayout, so these
        // touches do nothing further; any other action returns false.
        mainLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch(event.getAction())
                {
                    case MotionEvent.ACTION_DOWN: return true; // block
                    case MotionEvent.ACTION_MOVE: return true; // block
                    case MotionEvent.ACTION_UP: return true; // block
                }

                return false;
            }
        });
        // Progress 10 makes the collage fully opaque (alpha 1.0) from the start.
        seekBar.setProgress(10);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                fps = progress + 5;
                // Progress maps to alpha in steps of a tenth, e.g. progress 5 gives alpha 0.5 and
                // fps 10.
                float alpha = (float) progress / 10;
                Log.e("progrsss value", "in int" + progress);
                Log.e("progrsss value", "in float" + alpha);
                collageViewMaker.setAlpha(alpha);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        //created app folder
        myDirectory = new File(Environment.getExternalStorageDirectory(), getString(R.string.app_name));
        Path = Environment.getExternalStorageDirectory() + File.separator + getString(R.string.app_name);
        // mkdirs also creates any missing parent folders; it runs only when the folder is absent.
        if (myDirectory.exists()) {
            Log.e("File", "Already Existed");
        } else {
            myDirectory.mkdirs();
            Log.e("File", "Crfeated");
        }

    }

    @Override
    public void onStart() {
        Log.e("MainActivity", "onStart is called");
        // Puts the editing controls back and hides the timer each time the activity starts.
        hlv.setVisibility(View.VISIBLE);
        header.setVisibility(View.VISIBLE);
        seekBar.setVisibility(View.VISIBLE);
        timmer.setVisibility(View.INVISIBLE);
        super.onStart();
    }

    @Override
    public void onPause() {
        Log.e("MainActivity", "onPause isCalled");
        Log.e("MainActivity", "checking onPause" + isFinish);
        // The first pause after a duration is picked comes from the permission screen and only
        // clears the flag. A later pause, for example leaving during a recording, sets it and
        // releases the encoders. The catch absorbs the failure when no recorder has been created
        // yet.
        if (isFinish ) {
            isFinish = false;
        } else {
            try {
                isFinish = true;
                screenRecorder.releaseEncoders();
            } catch (Exception e) {

            }
        }
        super.onPause();
    }


    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Hides the header, list and seek bar and shows an empty timer, so only the video and
        // image stay on screen while it is captured.
        header.setVisibility(View.INVISIBLE);
        hlv.setVisibility(View.INVISIBLE);
        seekBar.setVisibility(View.INVISIBLE);
        timmer.setVisibility(View.VISIBLE);
        timmer.setText("");
        Log.e("MainActivity", "onActivityResult is called");
        // Whatever the result, the branch below runs one second after the result arrives.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (REQUEST_CODE_CAPTURE_PERM == requestCode) {
                    if (resultCode == Activity.RESULT_OK) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            // The projection from the granted result is handed to the recorder
                            // before startRecording runs, and the countdown is started alongside
                            // it.
                            screenRecorder.mMediaProjection = mMediaProjectionManager.getMediaProjection(resultCode, data);
                            countDown();
                        }
                        // Reached on every RESULT_OK, outside the SDK check above.
                        screenRecorder.startRecording();
                    } else {
                        // Permission was refused, so the controls hidden above are shown again and
                        // nothing is recorded.
                        header.setVisibility(View.VISIBLE);
                        seekBar.setVisibility(View.VISIBLE);
                        hlv.setVisibility(View.VISIBLE);
                    }
                }
            }
        }, 1000);
    }

    @Override
    public void onResume() {
        Log.e("MainActivity", "onResume is called");
        super.onResume();
        hideStatusBar();
    }

    /**
     * Called from onResume, so the immersive full-screen flags are set again each time the
     * activity comes back to the front.
     */
    public void hideStatusBar() {
        decorView = getWindow().getDecorView();
        uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        decorView.setSystemUiVisibility(uiOptions);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                return true;

            case KeyEvent.KEYCODE_VOLUME_UP:
                return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    //Save and share
    public void save(View view) {
        //for random name
        randomVideo = (float) Math.random();

        //for getting duration
        showTimmerDialog();

    }

    // Screen capture permission request
    public void permissionDialog() {
        // Each request builds a fresh recorder; the granted projection is attached to it later, in
        // onActivityResult.
        screenRecorder = new ScreenRecorder(this);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            startActivityForResult(mMediaProjectionManager.createScreenCaptureIntent(), REQUEST_CODE_CAPTURE_PERM);
        } else {
            startActivityForResult(null, REQUEST_CODE_CAPTURE_PERM);
        }
    }

    /**
     * Each option sets time, asks for capture permission, closes the dialog and sets isFinish,
     * which the pause caused by the permission screen then clears.
     */
    public void showTimmerDialog() {
        final Dialog dialog = new Dialog(this, R.style.fulldialog);
        dialog.setContentView(R.layout.dialog_selectduration);
        dialog.setCancelable(true);

        TextView txt5s = dialog.findViewById(R.id.txt5s);
        txt5s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                time = 5000;
                permissionDialog();
                dialog.dismiss();
                isFinish = true;
            }
        });

        TextView txt10s = dialog.findViewById(R.id.txt10s);
        txt10s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                time = 10000;
                permissionDialog();
                dialog.dismiss();
                isFinish = true;
            }
        });

        TextView txt15s = dialog.findViewById(R.id.txt15s);
        txt15s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                time = 15000;
                permissionDialog();
                dialog.dismiss();
                isFinish = true;
            }
        });

        dialog.show();
    }

    public void countDown() {
        // Ticks every 1000 ms for time milliseconds and updates the label with the elapsed
        // seconds.
        new CountDownTimer(time, 1000) {
            public void onTick(long millisUntilFinished) {
                Log.e("MainActivity", "countdown" + isFinish);
                // Pads single digits: a counter of 8 becomes 9 and shows 00:09, while a counter of
                // 9 takes the else branch, becomes 10 and shows 00:10.
                if (secondCounter <= 8) {
                    secondCounter++;
                    timmer.setText("00:" + "0" + secondCounter);
                } else {
                    secondCounter++;
                    timmer.setText("00:" + secondCounter);
                }

            }

            public void onFinish() {
                secondCounter = 0;
                // Runs only if no pause happened during the recording. It then releases the
                // encoders, opens ShareActivity and closes this screen.
                if (!isFinish) {
                    screenRecorder.releaseEncoders();
                    startActivity(new Intent(VideoBackgroundActivity.this, ShareActivity.class));
                    finish();
                }

            }
        }.start();
    }

    public void stopRecording(View view) {
        // Does not change isFinish, so the countdown still ends through onFinish, which releases
        // the encoders again and opens ShareActivity.
        screenRecorder.releaseEncoders();
    }

    public void back(View view) {
        // Shows the same confirmation as the back key.
        new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert).setMessage("Do you want to go to home page?")
                .setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }

                }).setNegativeButton(getResources().getString(R.string.No), null).show();
    }

    public boolean isNetworkAvailable(Context context) {
        final ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo activeNetwork = connectivity.getActiveNetworkInfo();
        // Returns false when there is no active network, and true only when one is connected or
        // connecting.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }
}
