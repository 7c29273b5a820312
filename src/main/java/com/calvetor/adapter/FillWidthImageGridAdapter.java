/*
 * Serves a grid of images from the public imageUrls list. Each entry goes through
 * AppUtils.getImageUrl and is loaded by ImageLoader2, with a default picture shown while it loads.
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

import java.util.ArrayList;
import java.util.List;

/**
 * Image grid whose cells fill the grid's width; the caller replaces imageUrls and notifies.
 */
public class FillWidthImageGridAdapter extends BaseAdapter {
    private Context context;
    /**
     * Callers edit or replace this list directly; the grid only sees the change after
     * notifyDataSetChanged.
     */
    public List<String> imageUrls = new ArrayList<>();

    public FillWidthImageGridAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public Object getItem(int position) {
        return imageUrls.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated without a parent, so the item root's own layout attributes are not applied
            // and the grid sets the cell's size.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_commengt_image, null);
        }
        ImageView imageView = (ImageView) convertView.findViewById(R.id.iv_item);
        ImageLoader2.loadWithPlaceholder(AppUtils.getImageUrl(true, imageUrls.get(position)), imageView, R.drawable.iv_default);
        return convertView;
    }
}
