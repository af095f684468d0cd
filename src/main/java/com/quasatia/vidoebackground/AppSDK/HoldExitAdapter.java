/*
 * Feeds a RecyclerView from a list of HoldAppModel items, inflating the row layout passed in at
 * construction. Each bound row loads a thumbnail with Glide, shows the app name and a random
 * rating, and opens the Play Store page for the item's package when its download view is tapped.
 * The list is stored by reference, not copied.
 */
package com.quasatia.vidoebackground.AppSDK;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quasatia.vidoebackground.R;

import java.util.List;
import java.util.Random;

public class HoldExitAdapter extends RecyclerView.Adapter<HoldExitAdapter.ViewHolder> {
    List<String> colors;
    private List<HoldAppModel> appDetailItems;
    /**
     * A layout resource id used for every row, since the adapter has a single view type.
     */
    int lay;
    public Activity activity;

    public HoldExitAdapter(Activity activity, int lay, List<HoldAppModel> appDetailItems) {
        this.activity = activity;
        this.lay = lay;
        this.appDetailItems = appDetailItems;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while leaving the attaching to RecyclerView.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(lay, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final HoldAppModel appModel = appDetailItems.get(position);
        // The launcher icon shows while the image loads and stays if the load fails.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher);

        Glide.with(activity)
                .load(appModel.getThumbnailUrl())
                .apply(requestOptions)
                .into(holder.thumbNail);

        // Selecting the name view lets a marquee ellipsize setting in the layout scroll long
        // names, because the marquee does not run on an unselected view.
        holder.appname.setSelected(true);
        holder.appname.setText(appModel.getAppname());
        // A new value is drawn on each bind, so the same row can show a different number after it
        // scrolls away and back.
        float rate = randFloat(4.0f, 5.0f);
        holder.ratetxt.setText(rate + "");
        holder.download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String appPackageName = appModel.getPackageName();
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
        });
    }

    /**
     * Scales nextFloat's [0, 1) range into [min, max): with min 4.0 and max 5.0, a draw of 0.25
     * gives 0.25 * 1.0 + 4.0 = 4.25. A new Random is built on every call.
     */
    public static float randFloat(float min, float max) {

        Random rand = new Random();

        return rand.nextFloat() * (max - min) + min;
    }

    @Override
    public int getItemCount() {
        return appDetailItems.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView appname, download, ratetxt;
        public ImageView thumbNail;
        public LinearLayout background;

        public ViewHolder(View itemView) {
            super(itemView);
            thumbNail = itemView.findViewById(R.id.thumbnail);
            appname = itemView.findViewById(R.id.appname);
            download = itemView.findViewById(R.id.download);
            ratetxt = itemView.findViewById(R.id.rate_txt);
            background = itemView.findViewById(R.id.background);
        }
    }
}
