/*
 * Turns two parallel arrays into menu rows: getCount follows names, and getView puts names[i] and
 * icons[i] into a row from item_mine_list, reusing the recycled view when there is one.
 */
package com.calvetor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvetor.R;

/**
 * The entries of the Mine tab: each label beside the icon at the same position.
 */
public class MineListAdapter extends BaseAdapter {
    private final Context context;
    private final String[] names;
    /**
     * Drawable ids looked up by position; this array must be at least as long as names, or getView
     * throws ArrayIndexOutOfBoundsException for the rows past its end.
     */
    private final int[] icons;

    public MineListAdapter(Context context, String[] names, int[] icons) {
        this.context = context;
        this.names = names;
        this.icons = icons;
    }

    @Override
    public int getCount() {
        return names.length;
    }

    @Override
    public Object getItem(int position) {
        return names[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The row is inflated against parent but not attached, so its XML layout params apply;
            // both views are set on every call because a reused row still shows its earlier entry.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mine_list, parent, false);
        }
        ((ImageView) convertView.findViewById(R.id.iv_icon)).setImageResource(icons[position]);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(names[position]);
        return convertView;
    }
}
