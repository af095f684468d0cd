/*
 * Shows an exit prompt with a three-column grid of promoted apps taken from the shared lists that
 * HoldSplashActivity fills, and starts interstitial loading when it opens. Yes leads to
 * HoldThankActivity. No and Back both lead to SecondSplashActivity, and only Back also finishes
 * this screen.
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
import com.quasatia.vidoebackground.AppSDK.HoldExitAdapter;
import com.quasatia.vidoebackground.R;
import com.quasatia.vidoebackground.SecondSplashActivity;

import java.util.Collections;

public class HoldExitActivity extends AppCompatActivity {

    private RecyclerView lv;

    private HoldExitAdapter adapter;

    RelativeLayout rel_more;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.holdactivity_exit);


         // Loads the regular and beta interstitials, then asks the beta one to show while the
         // screen is being created; what happens if it has not finished loading is decided inside
         // AllAdsKeyPlace.
         AllAdsKeyPlace.LoadInterstitialAds(HoldExitActivity.this);
        AllAdsKeyPlace.LoadInterstitialBetaAds(HoldExitActivity.this);
        AllAdsKeyPlace.ShowBetaInterstitialAdsOnCreate(HoldExitActivity.this);

        lv = findViewById(R.id.sdklist);
        // templist is shared static state and is emptied, then refilled, so its order is cross
        // data, then hot data, then account apps.
        HoldAllCommonKeyPlace.templist.clear();
        HoldAllCommonKeyPlace.templist.addAll(HoldAllCommonKeyPlace.CrossData);
        HoldAllCommonKeyPlace.templist.addAll(HoldAllCommonKeyPlace.HotData);
        // AllAppData is shuffled in place, so every screen that refills templist gets a new order
        // of account apps, and that order stays in the shared list.
        Collections.shuffle(HoldAllCommonKeyPlace.AllAppData);
        HoldAllCommonKeyPlace.templist.addAll(HoldAllCommonKeyPlace.AllAppData);

        adapter = new HoldExitAdapter(HoldExitActivity.this, R.layout.holdexitlistrow, HoldAllCommonKeyPlace.templist);
        // Three apps go in each row, so for example 10 apps fill four rows and the last row holds
        // one.
        lv.setLayoutManager(new GridLayoutManager(this, 3));
        lv.setAdapter(adapter);


        // Yes does not finish this screen, so it stays on the back stack beneath
        // HoldThankActivity.
        findViewById(R.id.img_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HoldExitActivity.this, HoldThankActivity.class));
            }
        });

        // No opens SecondSplashActivity but, unlike Back, leaves this screen open below it.
        findViewById(R.id.img_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(HoldExitActivity.this, SecondSplashActivity.class));
            }
        });
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(HoldExitActivity.this, SecondSplashActivity.class));
        finish();
    }
}
