/*
 * Shows a post's pictures as grid thumbnails from its own copy of the URL list. The constructor
 * and setData both copy into the private list, and getView loads each URL through ImageLoader2
 * with a default picture as placeholder. Only setData changes what is shown later.
 */
package com.calvetor.adapter.weibo;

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
 * The pictures of a post in a grid, as thumbnails.
 */
public class WeiBoGridAdapter extends BaseAdapter {
    private final Context context;
    /**
     * A private copy, so changes the caller makes to its own list are not seen until setData is
     * called with it.
     */
    private final List<String> imageUrls = new ArrayList<>();

    public WeiBoGridAdapter(Context context, List<String> imageUrls) {
        this.context = context;
        // ArrayList.addAll throws NullPointerException for a null list, so callers must pass an
        // empty list when there are no pictures.
        this.imageUrls.addAll(imageUrls);
    }

    /**
     * Clears and refills the same list object instead of swapping in a new one, then redraws the
     * grid.
     */
    public void setData(List<String> imageUrls) {
        this.imageUrls.clear();
        this.imageUrls.addAll(imageUrls);
        notifyDataSetChanged();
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_iv_weibo_gridview, parent, false);
        }
        ImageView image = (ImageView) convertView.findViewById(R.id.item_grid_image);
        // The load is started on every bind, so a recycled cell is pointed at its current URL
        // rather than the previous one.
        ImageLoader2.loadWithPlaceholder(AppUtils.getImageUrl(true, imageUrls.get(position)), image, R.drawable.iv_weibo_default);
        return convertView;
    }
}
