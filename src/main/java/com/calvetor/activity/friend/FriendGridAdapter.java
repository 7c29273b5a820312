/*
 * Supplies grid cells for the group-members screen, one per entry in the activity's friends list.
 * Each cell shows an avatar loaded from the image base URL joined with the member's address, plus
 * the member's nickname.
 */
package com.calvetor.activity.friend;

import android.text.TextUtils;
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
import com.calvetor.utils.Logger;

 class FriendGridAdapter extends BaseAdapter {

    final ActivityFriendOfGroup activity;

    FriendGridAdapter(ActivityFriendOfGroup activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.friends.size();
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
        // A fresh cell is inflated on each call; convertView is not reused.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_qunchengyuan_for_gridview, null);

        ImageView user_icon = (ImageView) view.findViewById(R.id.iv);
        TextView name = (TextView) view.findViewById(R.id.text);
        name.setVisibility(View.VISIBLE);
        if (position == activity.friends.size()) {
            user_icon.setBackgroundResource(R.drawable.addtogroup);
            name.setText(" ");
        } else {
            final FriendInfo info = activity.friends.get(position);

            // An empty address is only logged. The image load below still runs, using just the
            // base URL.
            if (TextUtils.isEmpty(info.address)) {
                Logger.debug("头像地址为空", "头像地址为空2");
            }
            // The URL is formed by plain concatenation with no separator added, so the address
            // must already be in the form the base URL expects.
            ImageLoader2.loadWithPlaceholder(ApiConfig.imageBaseUrl+ info.address, user_icon, -1);
            name.setText(info.nickName+"");
        }

        return view;
    }
}
