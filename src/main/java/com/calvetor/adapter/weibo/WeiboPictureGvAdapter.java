/*
 * Lays out a feed row's pictures as square cells, three across, sized once from the screen width.
 * The public pictureUrls list supplies the URLs; getView sizes each image, loads it with a default
 * placeholder and attaches a PictureClickListener carrying this adapter and the position.
 */
package com.calvetor.adapter.weibo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calvetor.R;
import com.calvetor.image.ImageLoader2;
import com.calvetor.utils.AppUtils;

import java.util.ArrayList;

/**
 * A feed row's pictures, three to a line; a tap opens the viewer at the picture. padding is the
 * dp the row takes from the screen width beside the grid.
 */
public class WeiboPictureGvAdapter extends BaseAdapter {
    final Context context;
    /**
     * Filled directly by callers, who then call notifyDataSetChanged; it is the only data source
     * for count and items.
     */
    public ArrayList<String> pictureUrls = new ArrayList<>();
    private final int itemSize;

    public WeiboPictureGvAdapter(Context context, int padding) {
        this.context = context;
        // Cell side in pixels: the screen width minus padding converted to px, divided by three
        // with integer division. If dpToPx(padding) gives 60 on a 1080 px screen, the side is
        // (1080 - 60) / 3 = 340. The size is computed only once, so later width changes are not
        // reflected.
        itemSize = (context.getResources().getDisplayMetrics().widthPixels - AppUtils.getInstance().dpToPx(padding)) / 3;
    }

    @Override
    public int getCount() {
        return pictureUrls.size();
    }

    @Override
    public Object getItem(int position) {
        return pictureUrls.get(position);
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
        // Width and height are the same, so cells are square; LinearLayout.LayoutParams only take
        // effect if the image's parent is a LinearLayout.
        image.setLayoutParams(new LinearLayout.LayoutParams(itemSize, itemSize));
        ImageLoader2.loadWithPlaceholder(AppUtils.getImageUrl(true, pictureUrls.get(position)), image, R.drawable.iv_weibo_default);
        // A new listener is set on each bind so a recycled cell reports its current position, not
        // the one it was first created for.
        image.setOnClickListener(new PictureClickListener(this, position));
        return convertView;
    }
}
