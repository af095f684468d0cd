/*
 * Shows a three-column grid of promoted apps built from the shared lists, after starting an
 * interstitial load and show. A no-data label appears when the grid is empty, and Back only
 * finishes the screen.
 */
package com.quasatia.vidoebackground.HoldStartSplash;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quasatia.vidoebackground.AdsCode.AllAdsKeyPlace;
import com.quasatia.vidoebackground.AppSDK.HoldAllCommonKeyPlace;
import com.quasatia.vidoebackground.AppSDK.HoldSkipAdapter;
import com.quasatia.vidoebackground.R;

import java.util.Collections;

public class HoldMoreActivity extends AppCompatActivity {

    private RecyclerView sdklv;

    private HoldSkipAdapter adapter;

    TextView txtnodata;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.holdactivity_more);


        AllAdsKeyPlace.LoadInterstitialAds(HoldMoreActivity.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(HoldMoreActivity.this);

        txtnodata = findViewById(R.id.txtnodata);

        sdklv = findViewById(R.id.sdklist);

        // Does the same refill as the other grid screens: cross data, then hot data, then the
        // freshly shuffled account apps, all into the shared templist.
        HoldAllCommonKeyPlace.templist.clear();
        HoldAllCommonKeyPlace.templist.addAll(HoldAllCommonKeyPlace.CrossData);
        HoldAllCommonKeyPlace.templist.addAll(HoldAllCommonKeyPlace.HotData);
        Collections.shuffle(HoldAllCommonKeyPlace.AllAppData);
        HoldAllCommonKeyPlace.templist.addAll(HoldAllCommonKeyPlace.AllAppData);

        adapter = new HoldSkipAdapter(HoldMoreActivity.this, R.layout.holdexitlistrow, HoldAllCommonKeyPlace.templist);
        sdklv.setLayoutManager(new GridLayoutManager(HoldMoreActivity.this, 3));
        sdklv.setAdapter(adapter);

        // The label is set from the adapter's count once, at creation; it does not change if the
        // shared list changes later.
        if (adapter.getItemCount() == 0) {
            txtnodata.setVisibility(View.VISIBLE);
        } else {
            txtnodata.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Back returns to whatever screen opened this one, without starting a new activity.
        finish();
    }
}
