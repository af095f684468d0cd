/*
 * Shows a closing screen with a native ad, a rate link and Yes/No choices, after starting an
 * interstitial load and a beta interstitial show. Yes closes the app's stacked activities. No
 * opens SecondSplashActivity. Back goes to HoldExitActivity when promoted apps were parsed, and to
 * SecondSplashActivity otherwise.
 */
package com.quasatia.vidoebackground.HoldStartSplash;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.quasatia.vidoebackground.AdsCode.AllAdsKeyPlace;
import com.quasatia.vidoebackground.AdsCode.CommonAds;
import com.quasatia.vidoebackground.AppSDK.HoldAllCommonKeyPlace;
import com.quasatia.vidoebackground.R;
import com.quasatia.vidoebackground.SecondSplashActivity;

public class HoldThankActivity extends AppCompatActivity implements View.OnClickListener {
    TextView txt_no, txt_yes;
    LinearLayout rl_ratenow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.holdactivity_thank);


         AllAdsKeyPlace.LoadInterstitialAds(HoldThankActivity.this);
        AllAdsKeyPlace.ShowBetaInterstitialAdsOnCreate(HoldThankActivity.this);




        // The native ad helper gets both container views from this layout, so setContentView must
        // run first or both lookups return null.
        CommonAds.NativeAdd(this, findViewById(R.id.adsContainer), findViewById(R.id.rlBanner));

        initView();
    }

    private void initView() {
        // Both choices are routed to this class's onClick, which tells them apart by view id.
        txt_yes = findViewById(R.id.img_yes);
        txt_no = findViewById(R.id.img_no);
        rl_ratenow = findViewById(R.id.rl_ratenow);

        txt_yes.setOnClickListener(this);
        txt_no.setOnClickListener(this);


        TextView rate = findViewById(R.id.ratetxt);
        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The market URI opens the store listing for this package. If no app can handle
                // it, ActivityNotFoundException is caught and only printed, so the tap does
                // nothing.
                Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.quasatia.vidoebackground"));
                try {
                    startActivity(browse);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        // A non-empty mainlist means the splash parsed promoted apps, so the exit grid has
        // something to show.
        if (!HoldAllCommonKeyPlace.mainlist.isEmpty()) {
            startActivity(new Intent(HoldThankActivity.this, HoldExitActivity.class));
            finish();
        } else {
            startActivity(new Intent(HoldThankActivity.this, SecondSplashActivity.class));
            finish();
        }

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.img_yes) {
            // finishAffinity closes this activity and those below it in the task that share its
            // affinity.
            finishAffinity();
        } else if (id == R.id.img_no) {
            // No leaves this screen on the back stack under SecondSplashActivity.
            startActivity(new Intent(HoldThankActivity.this, SecondSplashActivity.class));
        }
    }

}
