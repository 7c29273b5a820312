/*
 * Grid adapter for the group settings screen that shows member avatars from the activity's members
 * list followed by one add tile.
 */
package com.calvetor.activity.friend;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.calvetor.R;
import com.calvetor.utils.AppUtils;

class MemberGridAdapter extends BaseAdapter {
    final FriendsGroupSettingActivity activity;

    MemberGridAdapter(FriendsGroupSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // Caps the grid at ten cells, one being the add tile: 3 members give 4 cells, 12 members
        // give 10, so at most nine avatars appear.
        return activity.members.size() > 9 ? 10 : activity.members.size() + 1;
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
        // A new item view is inflated for every position; convertView is not reused.
        convertView = LayoutInflater.from(activity.activity).inflate(R.layout.item_qunchengyuan_for_gridview, null);
        ImageView iv = (ImageView) convertView.findViewById(R.id.iv);

        // The last position, getCount() - 1, is always the add tile; every earlier one indexes
        // members.
        if (position < activity.memberAdapter.getCount() - 1) {
            AppUtils.loadAvatar(1, iv, activity.members.get(position).address);
        } else {
            iv.setImageResource(R.drawable.icon_add_to_group);
        }
        return convertView;
    }
}
