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

/**
 * Rows come from canFriends, and the tick state of row i is friends.get(i), so both lists must
 * stay the same size.
 */
class FriendListAdapter extends BaseAdapter {
    final ChooseFriendsActivity activity;
    
    FriendListAdapter(ChooseFriendsActivity paramChooseFriendsActivity) {
        this.activity = paramChooseFriendsActivity;
    }
    
    @Override
    public long getItemId(int paramInt) {
        return paramInt;
    }

    @Override
    public Object getItem(int paramInt) {
        // Returns the position itself, not the friend.
        return Integer.valueOf(paramInt);
    }

    @Override
    public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
        // A new row is inflated on every call, so each row gets a fresh click listener bound to
        // its own position.
        View localView = LayoutInflater.from(this.activity.activity).inflate(R.layout.item_choose_friend, null);
        ImageView localImageView = (ImageView) localView.findViewById(R.id.iv);
        TextView localTextView = (TextView) localView.findViewById(R.id.nickname);
        FriendInfo localFriendInfo = this.activity.canFriends.get(paramInt);
        if (TextUtils.isEmpty(localFriendInfo.otherAddress)) {
            Logger.debug("头像地址为空", "头像地址为空3");
        }
        ImageLoader2.loadWithPlaceholder(ApiConfig.AVATAR_URL + localFriendInfo.otherAddress, localImageView, -1);
        localTextView.setText(localFriendInfo.nickName + "");
        ImageView img_check = (ImageView) localView.findViewById(R.id.check);
        if (activity.friends.get(paramInt) == null) {
            // Resource 0 clears the tick image for unselected rows.
            img_check.setImageResource(0);
        } else {
            img_check.setImageResource(R.drawable.check_blue);
        }
        localView.setOnClickListener(new FriendItemClickListener(this, paramInt, localFriendInfo, img_check));
        return localView;
    }

    @Override
    public int getCount() {
        return this.activity.canFriends.size();
    }
}
