/*
 * Draws the sort names as cells and highlights one. selectPosition records the choice and calls
 * notifyDataSetChanged, and each getView call compares its position with selectedPosition to
 * choose white text on a yellow shape or grey text on a white outlined shape.
 */
package com.calvetor.adapter.heromeeting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calvetor.R;

/**
 * Grid of merchant sort names; the selected one is highlighted.
 */
public class MerchantSortAdapter extends BaseAdapter {
    private Context context;
    private String[] sortItems;
    /**
     * Starts at 0, so the first sort is highlighted before any selection is made.
     */
    private int selectedPosition = 0;

    public MerchantSortAdapter(Context context, String[] sortItems) {
        this.context = context;
        this.sortItems = sortItems;
    }

    /**
     * Stores the index and redraws at once; the index is not range-checked, so a value outside
     * 0..length-1 leaves no cell highlighted.
     */
    public void selectPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return sortItems.length;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_dropdown_merchantsort, null);
        }
        TextView textView = (TextView) convertView.findViewById(R.id.tv_sort);
        textView.setText(sortItems[position]);
        // Both branches set text colour and background, because a recycled cell may have been the
        // highlighted one and would keep its look otherwise.
        if (selectedPosition == position) {
            textView.setTextColor(context.getResources().getColor(R.color.white));
            textView.setBackgroundResource(R.drawable.shape_corners_yellow_bg);
        } else {
            textView.setBackgroundResource(R.drawable.shape_corners_white_bg_line_grey);
            textView.setTextColor(context.getResources().getColor(R.color.text_gray_99));
        }
        return convertView;
    }
}
