/*
 * Shows a merchant's goods categories as plain text rows from android.R.layout.simple_list_item_1.
 * Callers fill the public typeList, and setSelectedPosition records the chosen index and redraws.
 * getView then gives the selected row a white background and every other row the common grey.
 */
package com.calvetor.adapter.shop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calvetor.R;
import com.calvetor.entitys.shop.GetMerchantProductCatListInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A merchant's goods categories; the selected one is highlighted.
 */
public class GoodTypesAdapter<T> extends BaseAdapter {
    Context context;
    public List<GetMerchantProductCatListInfo.GoodsTypeBean> typeList = new ArrayList<>();
    /**
     * Defaults to 0 as an int field, so the first category is highlighted until
     * setSelectedPosition is called.
     */
    int selectedPosition;

    public GoodTypesAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return typeList.size();
    }

    @Override
    public Object getItem(int position) {
        return typeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // simple_list_item_1's root view is itself a TextView, which is why the whole row can
            // be cast to TextView below.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        TextView textView = (TextView) convertView;
        textView.setText(typeList.get(position).catName);
        // The background is set in both cases on every bind; a recycled row that was selected
        // would otherwise stay white.
        textView.setBackgroundColor(context.getResources().getColor(position == selectedPosition ? R.color.white : R.color.common_background_gray));
        return convertView;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Calls notifyDataSetChanged so the old and new selected rows redraw; the index is not checked
     * against typeList's size.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
