/*
 * Supplies a grid with one ImageView per drawable resource id in the given array. Position, item
 * id and array index are the same number, and a recycled ImageView from the grid is reused instead
 * of making a new one.
 */
package com.dorvivia.transformers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Feeds the launcher grid: position n shows the thumbnail at mImageIds[n].
 */
public class ImageAdapter extends BaseAdapter {

    private final Context mContext;
    private final int[] mImageIds;

    public ImageAdapter(Context context, int[] imageIds) {
        mContext = context;
        // The caller's array is kept by reference, so later changes to it show in the grid.
        mImageIds = imageIds;
    }

    public int getCount() {
        return mImageIds.length;
    }

    public Object getItem(int position) {
        return mImageIds[position];
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view of any other type is ignored and a fresh ImageView is made, so the cast
        // is never attempted on it.
        ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(mContext);
        imageView.setImageResource(mImageIds[position]);
        return imageView;
    }
}
