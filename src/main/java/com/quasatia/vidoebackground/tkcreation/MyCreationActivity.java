/*
 * Lists the app's saved videos, then lets the user play, share or delete each one. onCreate starts
 * the ads, scans a folder named after the app_name string under external storage, and fills a
 * static path list. It gives that list to a CreationAdapter and shows either the list or a
 * placeholder text. Share taps become a FileProvider content Uri in an ACTION_SEND chooser. Delete
 * taps ask for confirmation, then remove the file and its entry, and refresh the adapter.
 */
package com.quasatia.vidoebackground.tkcreation;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quasatia.vidoebackground.AdsCode.AllAdsKeyPlace;
import com.quasatia.vidoebackground.AdsCode.CommonAds;
import com.quasatia.vidoebackground.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class MyCreationActivity extends AppCompatActivity implements CreationAdapter.OnrvgalleyItemClick {
    /**
     * Static, so it is shared by every instance of this screen, and it is also the adapter's
     * backing list. onCreate clears it before rescanning so that reopening the screen does not
     * duplicate entries.
     */
    public   static ArrayList<String> FAST_MOTION_VIDEO_LIST=new ArrayList<>();
    CreationAdapter   creationAdapter;
    RecyclerView fast_motion_video_mycreation;
    private ProgressDialog dialog;
    private TextView no_image;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_fast_motion);
        AllAdsKeyPlace.LoadInterstitialAds(MyCreationActivity.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(MyCreationActivity.this);
        CommonAds.NativeBannerAds(MyCreationActivity.this,findViewById(R.id.adsContainer),findViewById(R.id.bannerLayout));
        CommonAds.BannerAds(MyCreationActivity.this,findViewById(R.id.bannerContainer));
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        no_image = findViewById(R.id.fast_motion_video_text);
        FAST_MOTION_VIDEO_LIST.clear();

        File file= new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name) + "/");
        listAllVideos(file);
        fast_motion_video_mycreation = findViewById(R.id.fast_motion_video_mycreation);
        fast_motion_video_mycreation.setHasFixedSize(true);
        // A span count of 1 gives a single-column list.
        fast_motion_video_mycreation.setLayoutManager(new GridLayoutManager(MyCreationActivity.this, 1));
        this.creationAdapter = new CreationAdapter(this, this, FAST_MOTION_VIDEO_LIST);
        fast_motion_video_mycreation.setAdapter(creationAdapter);
        findViewById(R.id.img_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // An empty list shows the placeholder text instead of the list.
        if (FAST_MOTION_VIDEO_LIST.size() <= 0) {
            this.no_image.setVisibility(View.VISIBLE);
            this.fast_motion_video_mycreation.setVisibility(View.GONE);
        } else {
            this.no_image.setVisibility(View.GONE);
            this.fast_motion_video_mycreation.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Scans only the folder's direct entries, not subfolders. It keeps paths that contain .mp4
     * anywhere and whose file is over 1024 bytes. listFiles returns null when the folder is
     * missing or is not a directory, which leaves the list empty.
     */
    private void listAllVideos(File file) {
        File[] listfilenames;
        String s;
        File f1;
        listfilenames = file.listFiles();

        if (listfilenames != null) {
            // The list is re-sorted after every add, so walking backwards does not decide the
            // final order.
            for (int i = listfilenames.length  - 1; i >= 0; i--) {

                s = listfilenames[i].toString();
                f1 = new File(s);
                Log.d(f1.length() + "", f1.length() + "");
                // Files of 1024 bytes or less are only logged and skipped; nothing is deleted
                // here.
                if (f1.length() <= 1024 ) {//1 kb
                    Log.e("Invalid Video","Delete Video");
                } else {
                    if (f1.toString().contains(".mp4")) {
                        FAST_MOTION_VIDEO_LIST.add(s);
                        // Sorting ascending and then reversing leaves paths in descending string
                        // order, e.g. b.mp4, a10.mp4, a1.mp4.
                        Collections.sort(FAST_MOTION_VIDEO_LIST);
                        Collections.reverse(FAST_MOTION_VIDEO_LIST);
                    }
                }
                System.out.println(s);

            }
        } else {
            System.out.println("Empty Folder");
        }
    }
    @Override
    public void OnGalleyShareItemClick(int pos) {

        // FileProvider turns the path into a content Uri under this authority. getUriForFile
        // throws IllegalArgumentException if the file lies outside the paths configured for that
        // provider.
        Uri videoUri = FileProvider.getUriForFile(this,  "com.quasatia.vidoebackground.fileprovider",new File(FAST_MOTION_VIDEO_LIST.get(pos)));

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("video/*");
        // The extra text carries the app name and a store address built from getPackageName(); the
        // chooser lets the user pick the target app.
        shareIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name)+" Create By : https://play.google.com/store/apps/details?id="+ getPackageName());
        shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
        startActivity(Intent.createChooser(shareIntent, "Share Image using"));
    }

    @Override
    public void OnGalleyDeleteItemClick(final int pos) {
        // The dialog cannot be cancelled, so the back key and outside taps do nothing; only its
        // two buttons close it.
        final Dialog dialog= new Dialog(this, R.style.fulldialog);
        dialog.setContentView(R.layout.dialog_delete);
        dialog.setCancelable(false);
        TextView yes=dialog.findViewById(R.id.img_yes);
        TextView No=dialog.findViewById(R.id.img_no);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               dialog.dismiss();
                // The entry is removed and the adapter refreshed even when the file is already
                // gone, which keeps the list and the screen in step.
                File fdelete = new File(FAST_MOTION_VIDEO_LIST.get(pos));
                if (fdelete.exists()) {
                    fdelete.delete();
                }
                FAST_MOTION_VIDEO_LIST.remove(pos);
                // notifyDataSetChanged rebinds every visible row, so the positions rows hand back
                // match the shortened list.
                creationAdapter.notifyDataSetChanged();

                // Placeholder visibility is only set in onCreate; here an emptied list is reported
                // with a toast.
                if (FAST_MOTION_VIDEO_LIST.size() == 0) {
                    Toast.makeText(MyCreationActivity.this, "No Video Found..", Toast.LENGTH_SHORT).show();
                }
            }
        });
        No.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    /**
     * Required by the callback interface; the adapter never calls this method or
     * OnGalleySetAsItemClick.
     */
    @Override
    public void OnGalleyImageItemClick(int position) {

    }

    @Override
    public void OnGalleySetAsItemClick(int position) {

    }

}
