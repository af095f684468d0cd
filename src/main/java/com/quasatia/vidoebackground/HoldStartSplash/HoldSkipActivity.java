/*
 * Shows the promoted-app grid that HoldSplashActivity opens when it has parsed app data, with a
 * Skip control that moves on to SecondSplashActivity. An interstitial is loaded and shown on
 * creation, and Back simply finishes the screen.
 */
package com.quasatia.vidoebackground.HoldStartSplash;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quasatia.vidoebackground.AdsCode.AllAdsKeyPlace;
import com.quasatia.vidoebackground.AppSDK.HoldAllCommonKeyPlace;
import com.quasatia.vidoebackground.AppSDK.HoldSkipAdapter;
import com.quasatia.vidoebackground.R;
import com.quasatia.vidoebackground.SecondSplashActivity;

import java.util.Collections;

public class HoldSkipActivity extends AppCompatActivity {

    private RecyclerView lv;
    private HoldSkipAdapter adapter;

    RelativeLayout skip;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.holdactivity_skip);

         AllAdsKeyPlace.LoadInterstitialAds(HoldSkipActivity.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(HoldSkipActivity.this);


        lv = findViewById(R.id.sdklist);


        // Skip starts the next screen and then finishes this one, so Back from
        // SecondSplashActivity does not return here.
        findViewById(R.id.ll_skip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HoldSkipActivity.this, SecondSplashActivity.class));
                finish();

            }
        });

        // Refills the shared templist in the same order as the other grid screens.
        HoldAllCommonKeyPlace.templist.clear();
        HoldAllCommonKeyPlace.templist.addAll(HoldAllCommonKeyPlace.CrossData);
        HoldAllCommonKeyPlace.templist.addAll(HoldAllCommonKeyPlace.HotData);
        Collections.shuffle(HoldAllCommonKeyPlace.AllAppData);
        HoldAllCommonKeyPlace.templist.addAll(HoldAllCommonKeyPlace.AllAppData);

        // The adapter is built only after the refill above, so the grid starts with the current
        // cross, hot and account entries, three per row.
        adapter = new HoldSkipAdapter(HoldSkipActivity.this, R.layout.holdexitlistrow, HoldAllCommonKeyPlace.templist);
        lv.setLayoutManager(new GridLayoutManager(this, 3));
        lv.setAdapter(adapter);
    }

    /**
     * Back leaves without opening SecondSplashActivity, unlike the Skip control.
     */
    @Override
    public void onBackPressed() {
        finish();
    }


}
