/*
 * Shows a group's members as grid cells, each with a head image and nickname. One extra cell at
 * the end is for adding members.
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
import com.calvetor.entitys.FriendInfo;
import com.calvetor.image.ImageLoader2;
import com.calvetor.net.ApiConfig;

import java.util.List;

/**
 * A group's members, head and name each, followed by the cell that adds members.
 */
public class GroupSetAdapter extends BaseAdapter {
    final Context context;
    final List<FriendInfo> members;

    public GroupSetAdapter(Context context, List<FriendInfo> members) {
        this.context = context;
        this.members = members;
    }

    @Override
    public int getCount() {
        // One more than the member count: with 3 members there are 4 cells, and position 3 is the
        // add cell.
        return members.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not a member.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh cell is inflated on each call, so the add cell's background never shows up on a
        // member cell.
        View view = LayoutInflater.from(context).inflate(R.layout.item_qunchengyuan_for_gridview, null);
        ImageView icon = (ImageView) view.findViewById(R.id.iv);
        TextView name = (TextView) view.findViewById(R.id.text);
        if (position == members.size()) {
            icon.setBackgroundResource(R.drawable.addtogroup);
            name.setText(" ");
        } else {
            // The member's address is appended to ApiConfig.imageBaseUrl to make the head URL.
            ImageLoader2.loadWithPlaceholder(ApiConfig.imageBaseUrl + members.get(position).address, icon, -1);
            // Concatenating with "" turns a null nickname into the text "null" instead of failing.
            name.setText(members.get(position).nickName + "");
        }
        return view;
    }
}
