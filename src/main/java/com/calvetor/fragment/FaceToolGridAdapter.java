/*
 * Supplies the row of face-group icons. The cell count is fixed when the adapter is built. Cell 0
 * shows the built-in emoji icon, and each later cell loads the image of the matching entry in
 * FaceToolFragment.packages.
 */
package com.calvetor.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.calvetor.R;
import com.calvetor.image.ImageLoader2;

class FaceToolGridAdapter extends BaseAdapter {
    final int count;
    final FaceToolFragment fragment;

    FaceToolGridAdapter(FaceToolFragment fragment, int count) {
        this.fragment = fragment;
        this.count = count;
    }

    @Override
    public int getCount() {
        return this.count;
    }

    @Override
    public Object getItem(int position) {
        return Integer.valueOf(position);
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(this.fragment.getActivity()).inflate(R.layout.item_face_tool, null);
        ImageView icon = (ImageView) view.findViewById(R.id.iv_group);
        // The first entry is the built-in emoji group
        if (position == 0) {
            icon.setImageResource(R.drawable.icon_face_yellow);
        } else {
            // Cells are offset by one from packages, so position 3 shows packages.get(2). The
            // count must not exceed packages.size() + 1, or this lookup fails.
            ImageLoader2.loadWithPlaceholder(this.fragment.packages.get(position - 1).imgUrl, icon, -1);
        }
        return view;
    }
}
