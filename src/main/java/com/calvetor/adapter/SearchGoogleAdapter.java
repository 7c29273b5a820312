/*
 * Lists Google Places results in the shared item_search_place layout, with name in the name view
 * and vicinity in the address view. Screens fill the public items list and call
 * notifyDataSetChanged; the adapter keeps no other state.
 */
package com.calvetor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calvetor.R;
import com.calvetor.entitys.GoogleSearchInfo;

import java.util.ArrayList;
import java.util.List;

/** Places found around a point by Google Places: name over vicinity. The screens fill items and notify. */
public class SearchGoogleAdapter extends BaseAdapter {
    /**
     * Read directly by getCount and getView; it must not be null, and any change needs
     * notifyDataSetChanged before the list shows it.
     */
    public List<GoogleSearchInfo.ResultsBean> items = new ArrayList<>();
    private final Context context;

    public SearchGoogleAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public GoogleSearchInfo.ResultsBean getItem(int position) {
        // Typed return, so a click handler gets the ResultsBean and can read the place without a
        // cast.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_search_place, parent, false);
        }
        // Name and vicinity are written on every bind, so recycled rows do not keep an older
        // result.
        GoogleSearchInfo.ResultsBean item = items.get(position);
        ((TextView) convertView.findViewById(R.id.tv_placeName)).setText(item.name);
        ((TextView) convertView.findViewById(R.id.tv_placeAddress)).setText(item.vicinity);
        return convertView;
    }
}
