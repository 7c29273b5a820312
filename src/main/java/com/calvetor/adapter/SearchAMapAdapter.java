/*
 * Lists AMap PoiItem results in item_search_place rows, with getTitle in the name view and
 * getSnippet in the address view. The screens write the public items list and then call
 * notifyDataSetChanged; getCount and getView only read the list.
 */
package com.calvetor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.calvetor.R;

import java.util.ArrayList;
import java.util.List;

/** Places found around a point on AMap: name over address. The screens set items and notify. */
public class SearchAMapAdapter extends BaseAdapter {
    /**
     * Never null unless a caller sets it so, because getCount calls size() without a check;
     * replacing it shows nothing until notifyDataSetChanged.
     */
    public List<PoiItem> items = new ArrayList<>();
    private final Context context;

    public SearchAMapAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public PoiItem getItem(int position) {
        // Returns the PoiItem itself rather than Object, so click handlers can read the chosen
        // place without a cast.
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
        PoiItem item = items.get(position);
        ((TextView) convertView.findViewById(R.id.tv_placeName)).setText(item.getTitle());
        ((TextView) convertView.findViewById(R.id.tv_placeAddress)).setText(item.getSnippet());
        return convertView;
    }
}
