/*
 * Gives a grid one round head per address in the list, loaded through AppUtils.loadRoundHead.
 * Cells are recycled, and only the image is set again on each bind.
 */
package com.calvetor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calvetor.R;
import com.calvetor.utils.AppUtils;
import com.calvetor.view.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * The heads of the friends a card went to, one a cell, by their addresses.
 */
public class HeadImageGridview extends BaseAdapter {
    private final Context context;
    /**
     * Held by reference, so the grid follows changes only after notifyDataSetChanged.
     */
    private final List<String> addresses;

    public HeadImageGridview(Context context, List<String> addresses) {
        this.context = context;
        this.addresses = addresses;
    }

    @Override
    public int getCount() {
        return addresses.size();
    }

    @Override
    public Object getItem(int position) {
        return addresses.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_friend_head, null);
        }
        // Each bind requests the head for the current position's address, reusing the cell's round
        // image view.
        AppUtils.loadRoundHead(addresses.get(position), (RoundedImageView) convertView.findViewById(R.id.iv));
        return convertView;
    }
}
