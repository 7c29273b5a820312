/*
 * Builds the message-kind rows from three parallel arrays indexed by position. titles sets the row
 * count, iconIds and counts supply each row's icon and badge number, and getView passes the count
 * and the badge TextView to AppUtils.setBadgeFrameLayout.
 */
package com.calvetor.adapter.ar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvetor.R;
import com.calvetor.utils.AppUtils;

/**
 * The kinds of post messages, each with its icon and unread count.
 */
public class DynamicMessageAdapter extends BaseAdapter {
    private final Context context;
    private final String[] titles;
    private final int[] iconIds;
    /**
     * Held by reference, not copied, so a caller can change counts[i] and call
     * notifyDataSetChanged to redraw the badges.
     */
    private final int[] counts;

    public DynamicMessageAdapter(Context context, String[] titles, int[] iconIds, int[] counts) {
        this.context = context;
        this.titles = titles;
        this.iconIds = iconIds;
        this.counts = counts;
    }

    @Override
    public int getCount() {
        // Only titles decides the row count; iconIds and counts must be at least this long, or
        // getView throws ArrayIndexOutOfBoundsException.
        return titles.length;
    }

    @Override
    public Object getItem(int position) {
        return titles[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_dynamic_message, parent, false);
        }
        ((ImageView) convertView.findViewById(R.id.iv_icon)).setImageResource(iconIds[position]);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(titles[position]);
        // Called on every bind, recycled rows included, so each badge reflects the count at its
        // own position.
        AppUtils.setBadgeFrameLayout(counts[position], (TextView) convertView.findViewById(R.id.tv_count));
        return convertView;
    }
}
