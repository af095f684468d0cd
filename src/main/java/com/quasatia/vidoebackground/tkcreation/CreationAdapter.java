/*
 * Shows one row per file path in the list given at construction, with a Glide thumbnail and the
 * file name. Tapping the thumbnail opens the file in an external viewer through an ACTION_VIEW
 * intent. Share and delete taps are passed to the OnrvgalleyItemClick callback with the row
 * position. The callback owner decides what those actions do. The adapter reads its item count and
 * every bind from that same list.
 */
package com.quasatia.vidoebackground.tkcreation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quasatia.vidoebackground.R;

import java.io.File;
import java.util.ArrayList;

public class CreationAdapter extends RecyclerView.Adapter<CreationAdapter.ViewHolder> {

    ArrayList<String> imagegallary = new ArrayList<String>();
    Context context;
    OnrvgalleyItemClick objOnrvItemClick;
    /**
     * Holds the caller's list itself, not a copy, so entries the caller removes disappear here
     * once the caller notifies the adapter.
     */
    ArrayList<String> videoPaths;
    SparseBooleanArray mSparseBooleanArray;

    public CreationAdapter(Context con, OnrvgalleyItemClick objItemClick, ArrayList<String> myvideos) {

        context = con;
        objOnrvItemClick = objItemClick;
        videoPaths = myvideos;
        mSparseBooleanArray = new SparseBooleanArray(imagegallary.size());

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Every row inflates the same item layout; attachToRoot is false because RecyclerView
        // attaches the view itself.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.compress_video_mycreation_item, viewGroup, false));
    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        // Glide loads the file path into the thumbnail view, showing the launcher icon until the
        // load finishes.
        Glide.with(context)
                .load(videoPaths.get(position))
                .apply(new RequestOptions().placeholder(R.mipmap.ic_launcher))
                .into(viewHolder.iv_creationimage);

        viewHolder.iv_creationimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Relaxed VM policy so a file:// Uri can be passed to the viewer
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
                File vd = new File(videoPaths.get(position));
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.fromFile(vd), "video/*");
                context.startActivity(intent);
            }
        });
        viewHolder.imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Share and delete do no work here; they hand the bound position to the callback,
                // which indexes its own list with it.
                objOnrvItemClick.OnGalleyShareItemClick(position);
            }
        });
        viewHolder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                objOnrvItemClick.OnGalleyDeleteItemClick(position);
            }
        });

        // The label keeps only the last path segment, e.g. /storage/App/clip.mp4 shows as Name  :
        // clip.mp4.
        File file = new File(videoPaths.get(position));
        viewHolder.txtName.setText("Name  :  " + file.getName());
    }

    @Override
    public int getItemCount() {
        return videoPaths.size();
    }

    /**
     * Looks up the row's views once per holder, so binding does not search the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_creationimage, imgShare, imgDelete;
        TextView txtName;

        public ViewHolder(View itemView) {
            super(itemView);

            iv_creationimage = itemView.findViewById(R.id.iv_creationimage);
            imgShare = itemView.findViewById(R.id.imgShare);
            imgDelete = itemView.findViewById(R.id.imgDelete);
            txtName = itemView.findViewById(R.id.txtTitle);

        }

    }

    /**
     * Row actions are reported through this interface; this adapter only ever calls the share and
     * delete methods.
     */
    public interface OnrvgalleyItemClick {

        void OnGalleyImageItemClick(int position);

        void OnGalleySetAsItemClick(int position);

        void OnGalleyShareItemClick(int position);

        void OnGalleyDeleteItemClick(int position);
    }
}
