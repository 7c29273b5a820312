/*
 * Shows AMap input tips while the user types a place, one per row, reusing item_search_place but
 * filling only its name view. The screen replaces or fills tips and calls notifyDataSetChanged;
 * getItem hands back the Tip so the caller can act on the pick.
 */
package com.calvetor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.help.Tip;
import com.calvetor.R;

import java.util.ArrayList;
import java.util.List;

/** Input tips of an AMap place search, one name a row. The screen sets tips and notifies. */
public class SearchTextAMapAdapter extends BaseAdapter {
    /**
     * Must stay non-null because getCount calls size() on it directly.
     */
    public List<Tip> tips = new ArrayList<>();
    private final Context context;

    public SearchTextAMapAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return tips.size();
    }

    @Override
    public Tip getItem(int position) {
        return tips.get(position);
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
        ((TextView) convertView.findViewById(R.id.tv_placeName)).setText(tips.get(position).getName());
        return convertView;
    }
}
