/*
 * Supplies rows for a list of complaint types, one text row per entry of the activity's
 * complainTypes array. Each row is inflated once and later reused through a holder stored in the
 * view's tag.
 */
package com.calvetor.activity.treasure.treasurehunt.google;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calvetor.R;

class ComplainTypeAdapter extends BaseAdapter {
    ComplainTypeAdapter(ComplainGoogleActivity target) {
        super();
        activity = target;
    }

    @Override
    public int getCount() {
        // The row count follows the array length, so an empty array gives an empty list.
        return activity.complainTypes.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the row index itself, not the type text; callers read the text from
        // complainTypes.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ComplainTypeViewHolder holder;
        // A null convertView means nothing can be reused, so a new row is inflated and its
        // TextView is cached in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity.context).inflate(R.layout.common_textview2, null);
            holder = new ComplainTypeViewHolder();
            holder.label = (TextView) convertView.findViewById(R.id.tv);
            convertView.setTag(holder);
        } else {
            holder = (ComplainTypeViewHolder) convertView.getTag();
        }
        // The text is set on every call because a reused row still shows the text of its earlier
        // position.
        holder.label.setText(activity.complainTypes[position]);
        return convertView;
    }

    final ComplainGoogleActivity activity;

    class ComplainTypeViewHolder {
        TextView label;
    }
}
