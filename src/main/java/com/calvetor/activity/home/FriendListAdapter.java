/*
 * Lists the activity's selectedFriends for picking one, showing each friend's avatar and nickname,
 * with a tick on the row whose index equals the activity's selectedPosition. The count and each
 * row both read that same list, so it must not change without the adapter being told.
 */
package com.calvetor.activity.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvetor.R;
import com.calvetor.entitys.FriendInfo;
import com.calvetor.image.ImageLoader2;
import com.calvetor.net.ApiConfig;

class FriendListAdapter extends BaseAdapter {
    final TransferChooseFriendsActivity activity;

    FriendListAdapter(TransferChooseFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(activity.activity).inflate(R.layout.item_choose_friend, null);
        ImageView iv = (ImageView) view.findViewById(R.id.iv);
        TextView tv = (TextView) view.findViewById(R.id.nickname);
        LinearLayout ll = (LinearLayout) view.findViewById(R.id.ll_all);
        final FriendInfo info = activity.selectedFriends.get(position);
        // The avatar URL is the configured prefix with the friend's otherAddress appended
        // directly.
        ImageLoader2.loadWithPlaceholder(ApiConfig.AVATAR_URL + info.otherAddress, iv, -1);
        tv.setText(info.nickName + "");
        ImageView chooseIv = (ImageView) view.findViewById(R.id.check);
        // Both branches set visibility, so the tick shows only on the one selected row, and a
        // selectedPosition that matches no row shows none.
        if (activity.selectedPosition == position) {
            chooseIv.setVisibility(View.VISIBLE);
            chooseIv.setImageResource(R.drawable.tick_circle);
        }else {
            chooseIv.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public int getCount() {
        return activity.selectedFriends.size();
    }
}
