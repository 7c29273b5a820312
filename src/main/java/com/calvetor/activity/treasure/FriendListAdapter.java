/*
 * Shows ChooseFriendsActivity.canFriends, one row per entry, with avatar, nickname and a check
 * icon. The check icon's state comes from the friends entry at the same position. Each row gets a
 * FriendItemClickListener holding its position, friend and check icon, so clicks change the shared
 * friends list directly.
 */
package com.calvetor.activity.treasure;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvetor.R;
import com.calvetor.image.ImageLoader2;
import com.calvetor.entitys.FriendInfo;
import com.calvetor.net.ApiConfig;
import com.calvetor.utils.Logger;

class FriendListAdapter extends BaseAdapter {
    final ChooseFriendsActivity activity;
    
    FriendListAdapter(ChooseFriendsActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        // The item is the position itself, not the FriendInfo.
        return Integer.valueOf(position);
    }

    @Override
    public View getView(int position, View paramView, ViewGroup paramViewGroup) {
        // A fresh row and a fresh click listener are made on every call.
        View row = LayoutInflater.from(this.activity.activity).inflate(R.layout.item_choose_friend, null);
        ImageView avatarView = (ImageView) row.findViewById(R.id.iv);
        TextView nicknameView = (TextView) row.findViewById(R.id.nickname);
        FriendInfo friend = this.activity.canFriends.get(position);
        // An empty address only logs a debug message, and the avatar load below still runs.
        if (TextUtils.isEmpty(friend.otherAddress)) {
            Logger.debug("头像地址为空", "头像地址为空3");
        }
        // The avatar URL is ApiConfig.AVATAR_URL with the friend's otherAddress appended.
        ImageLoader2.loadWithPlaceholder(ApiConfig.AVATAR_URL + friend.otherAddress, avatarView, -1);
        // Appending "" turns a null nickname into the text "null" instead of passing null to
        // setText.
        nicknameView.setText(friend.nickName + "");
        ImageView img_check = (ImageView) row.findViewById(R.id.check);
        // The check state is read from friends, so rows that are rebuilt while scrolling keep
        // their selection.
        if (activity.friends.get(position) == null) {
            img_check.setImageResource(0);
        } else {
            img_check.setImageResource(R.drawable.check_blue);
        }
        row.setOnClickListener(new FriendItemClickListener(this, position, friend, img_check));
        return row;
    }

    @Override
    public int getCount() {
        return this.activity.canFriends.size();
    }
}
