/*
 * Supplies the rows of a complaint-type list, one text row per entry of the activity's
 * complainTypes array, and reuses recycled row views through a ViewHolder kept in the view tag.
 */
package com.calvetor.activity.treasure.treasurehunt.amap;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calvetor.R;

class ComplainTypeAdapter extends BaseAdapter {
    final ComplainAMapActivity activity;
    ComplainTypeAdapter(ComplainAMapActivity activity){
        this.activity=activity;
    }
    @Override
    public int getCount() {
        return activity.complainTypes.length;
    }

    @Override
    public Object getItem(int position) {
        // The item is its own position rather than the type string, and
        // ComplainTypePopupItemListener reads the label from complainTypes by that index.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A row is inflated and its TextView cached in the tag only when no recycled view is
        // given, so later calls reuse the holder and skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity.context)
                    .inflate(R.layout.common_textview2, null);
            holder = new ViewHolder();
            holder.textView=(TextView)convertView.findViewById(R.id.tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.textView.setText(activity.complainTypes[position]);
        return convertView;
    }

    class ViewHolder{
        TextView textView;
    }
}
