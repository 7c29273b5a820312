/*
 * Shows a friend slot for a hero post as a single round avatar cell, reading from the public
 * friends list that callers fill directly. Because maxCount is fixed at 1, getCount is 1 in every
 * case. An empty list makes that cell the add-friend tile; otherwise it shows the first friend's
 * avatar, loaded from friendaddress. joinAddresses comma-joins all friendaddress values, whether
 * or not they are displayed.
 */
package com.calvetor.adapter.heropost;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calvetor.PWalletApplication;
import com.calvetor.R;
import com.calvetor.entitys.heropost.HeroPostFriendInfo;
import com.calvetor.utils.AppUtils;
import com.calvetor.view.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class HeroPostFriendAdapter extends BaseAdapter {

    public List<HeroPostFriendInfo.DataBean> friends = new ArrayList<>();
    final int maxCount = 1;
    private int offset;


    public HeroPostFriendAdapter() {
    }

    /**
     * A comma is added only once s is non-empty, so addresses x and y give "x,y".
     */
    public String joinAddresses() {
        String s = "";
        for (int i = 0; i < friends.size(); i++) {
            if (TextUtils.isEmpty(s))
                s += friends.get(i).friendaddress;
            else {
                s += ",";
                s += friends.get(i).friendaddress;
            }
        }
        return s;
    }

    @Override
    public int getCount() {
        // Empty list: 0 < 1, so the count is 1 and that cell is the add tile. With one or more
        // friends the count is capped at 1.
        return friends.size() < maxCount ? friends.size() + 1 : maxCount;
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
        // Ignores convertView and inflates a fresh row on every call, looking up the avatar view
        // directly instead of through a holder.
        View itemView = LayoutInflater.from(PWalletApplication.getInstance()).inflate(R.layout.item_friend_head, null);
        RoundedImageView avatar = (RoundedImageView) itemView.findViewById(R.id.iv);
        if (position == friends.size())
            Picasso.with(PWalletApplication.getInstance()).load(R.drawable.iv_hero_add_friend).into(avatar);
        else
            AppUtils.loadRoundHead(friends.get(position).friendaddress, avatar);
        return itemView;
    }
}
