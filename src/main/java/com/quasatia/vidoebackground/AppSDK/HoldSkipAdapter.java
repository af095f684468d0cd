/*
 * Binds the same row contents as HoldExitAdapter: a Glide thumbnail, the app name, a random rating
 * and a Play Store link on the download view. Its holder looks up four views, with no background
 * lookup. The rating comes from HoldExitAdapter.randFloat, so a change to that method affects both
 * adapters.
 */
package com.quasatia.vidoebackground.AppSDK;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quasatia.vidoebackground.R;

import java.util.List;

@SuppressWarnings("ALL")
public class HoldSkipAdapter extends RecyclerView.Adapter<HoldSkipAdapter.ViewHolder> {
    private List<HoldAppModel> appDetailItems;
    int lay;
    public Activity activity;
    /**
     * Because the field is static, a single reference is shared by every instance of this adapter.
     */
    public static RelativeLayout rel_logo;

    public HoldSkipAdapter(Activity activity, int lay, List<HoldAppModel> appDetailItems) {
        this.activity = activity;
        this.lay = lay;
        this.appDetailItems = appDetailItems;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(lay, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // position indexes appDetailItems directly, so the list must not shrink between a change
        // and the matching notify call, or get will throw.
        final HoldAppModel appModel = appDetailItems.get(position);
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher);

        Glide.with(activity)
                .load(appModel.getThumbnailUrl())
                .apply(requestOptions)
                .into(holder.thumbNail);

        holder.appname.setSelected(true);
        holder.appname.setText(appModel.getAppname());
        // The range is the same as in the exit adapter, [4.0, 5.0), printed in Float's default
        // string form, for example 4.7312546.
        float rate = HoldExitAdapter.randFloat(4.0f, 5.0f);
        holder.ratetxt.setText(rate + "");
        holder.download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String appPackageName = appModel.getPackageName();
                // The package name is appended to the store URL without encoding, and a null name
                // becomes the text "null" as the id.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
        });
    }

    @Override
    public int getItemCount() {
        return appDetailItems.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView appname, download, ratetxt;
        public ImageView thumbNail;

        /**
         * Views are looked up once per holder so that each bind reuses them. Any id missing from
         * the inflated layout leaves that field null, and the next bind that uses it fails.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            thumbNail = itemView.findViewById(R.id.thumbnail);
            appname = itemView.findViewById(R.id.appname);
            download = itemView.findViewById(R.id.download);
            ratetxt = itemView.findViewById(R.id.rate_txt);
        }
    }

}
