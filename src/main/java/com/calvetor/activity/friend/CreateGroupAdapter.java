/*
 * Builds one checkable row per friend on the group-creation screen. Each row takes its content
 * from the activity's friends list and its check state from selectedFriends, where a null slot
 * means unselected. Each row gets a CreateGroupItemClickListener that toggles that slot and the
 * row's check image. Both lists are indexed by the same position, so they must have the same
 * length and order.
 */
package com.calvetor.activity.friend;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvetor.R;
import com.calvetor.entitys.FriendInfo;
import com.calvetor.utils.AppUtils;
import com.calvetor.view.roundedimageview.RoundedImageView;

/**
 * 创建群视图中的列表适配器
 */
 class CreateGroupAdapter extends BaseAdapter {
    final ActivityCreateGroup activity;

    CreateGroupAdapter(ActivityCreateGroup activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.friends.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the FriendInfo, so callers read friends directly.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on each call instead of recycling convertView. As a result, the
        // listener and check image attached below always belong to this position.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_creategroup, null);

        RoundedImageView user_icon = (RoundedImageView) view.findViewById(R.id.iv);
        TextView name = (TextView) view.findViewById(R.id.nickname);
        final FriendInfo info = activity.friends.get(position);
        AppUtils.loadRoundHead(info.otherAddress, user_icon);

        name.setText(info.nickName + "");

        ImageView checkImageView = (ImageView) view.findViewById(R.id.check);

        // Check state is read from the selection slot, so rows rebuilt after scrolling keep their
        // ticked state.
        if (activity.selectedFriends.get(position) == null) {
            checkImageView.setBackgroundResource(R.drawable.btn_check_off_normal);
        } else {
            checkImageView.setBackgroundResource(R.drawable.btn_check_on_normal);
        }

        view.setOnClickListener(new CreateGroupItemClickListener(this, position, info, checkImageView));
        return view;
    }
}
