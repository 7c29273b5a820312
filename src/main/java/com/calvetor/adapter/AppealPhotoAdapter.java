/*
 * Feeds a grid one image cell per string in the given list. Each image loads through ImageLoader2
 * with a default picture shown until it arrives.
 */
package com.calvetor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.calvetor.R;
import com.calvetor.image.ImageLoader2;
import com.calvetor.utils.AppUtils;

import java.util.List;

/**
 * 申诉凭证图片适配器: the evidence photos of one appeal step; a tap reaches the grid's item listener.
 */
public class AppealPhotoAdapter extends BaseAdapter {
    final Context context;
    /**
     * Held by reference, so a caller that changes this list must notify the adapter for the grid
     * to follow.
     */
    final List<String> images;

    public AppealPhotoAdapter(Context context, List<String> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Only a missing cell is inflated; a recycled one keeps its view and just gets the new
            // image below.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_commengt_image, null);
        }
        ImageView imageView = (ImageView) convertView.findViewById(R.id.iv_item);
        // The stored string goes through AppUtils.getImageUrl before loading, and iv_default
        // stands in while it loads.
        ImageLoader2.loadWithPlaceholder(AppUtils.getImageUrl(true, images.get(position)), imageView, R.drawable.iv_default);
        return convertView;
    }
}
