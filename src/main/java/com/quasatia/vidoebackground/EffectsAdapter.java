/*
 * Turns an array of drawable resource ids into fixed-size square image views for an adapter-backed
 * row. getItem hands back the boxed resource id while getItemId hands back the position, so a
 * click listener receives an index into the array, not a drawable id.
 */
package com.quasatia.vidoebackground;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * One thumbnail view per drawable id, in order: the editor's strip of background videos.
 */
public class EffectsAdapter extends BaseAdapter {

    private final Context context;
    private final int[] drawableIds;

    public EffectsAdapter(Context context, int[] drawableIds) {
        this.context = context;
        this.drawableIds = drawableIds;
    }

    @Override
    public int getCount() {
        return drawableIds.length;
    }

    @Override
    public Object getItem(int position) {
        return drawableIds[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh view is built on every call and convertView is never reused. The side is 64 dp
        // in pixels, e.g. 128 px at density 2.0, while the 4 px padding is not scaled.
        ImageView thumbnail = new ImageView(context);
        int size = (int) (64 * context.getResources().getDisplayMetrics().density);
        thumbnail.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        thumbnail.setPadding(4, 4, 4, 4);
        thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
        thumbnail.setImageResource(drawableIds[position]);
        return thumbnail;
    }
}
