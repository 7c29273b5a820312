/*
 * Shows a row of friend avatars capped at five cells, with an add icon after them while there is
 * room, and joins the friends' addresses into one comma-separated string. Callers fill the public
 * friends list and then refresh. getCount and getView agree that the cell at index friends.size()
 * is the add cell.
 */
package com.calvetor.adapter.hidetreasure;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calvetor.PWalletApplication;
import com.calvetor.R;
import com.calvetor.entitys.FriendInfo;
import com.calvetor.utils.AppUtils;
import com.calvetor.view.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class FriendHeadAdapter extends BaseAdapter {
    private int type;   // 1: hero add-friend icon, otherwise round add icon
    public ArrayList<FriendInfo> friends = new ArrayList<>();

    public FriendHeadAdapter(int type) {
        this.type = type;
    }

    /**
     * With 3 friends getCount is 4 and index 3 is the add cell. With 5 or more friends it is 5, so
     * no add cell appears and only the first five friends show.
     */
    final int maxCount = 5;

    public String getAddressesJoined() {
        String res = "";
        for (int i = 0; i < friends.size(); i++) {
            // A comma is added only once res holds something, so addresses a and b give "a,b". If
            // the first address is empty, the next one gets no comma before it.
            if (TextUtils.isEmpty(res)) {
                res += friends.get(i).otherAddress;
            } else {
                res += ",";
                res += friends.get(i).otherAddress;
            }
        }

        return res;
    }

    @Override
    public int getCount() {
        return friends.size() < maxCount ? friends.size() + 1 : maxCount;
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A fresh view is inflated on every call, and the recycled view passed in is ignored.
        view = LayoutInflater.from(PWalletApplication.getInstance()).inflate(R.layout.item_friend_head, null);
        RoundedImageView iv = (RoundedImageView) view.findViewById(R.id.iv);

        if (i == friends.size()) {
            if (type == 1) {
                Picasso.with(PWalletApplication.getInstance()).load(R.drawable.iv_hero_add_friend).into(iv);
            } else {
                Picasso.with(PWalletApplication.getInstance()).load(R.drawable.round_add).into(iv);
            }
        } else {
            AppUtils.loadRoundHead(friends.get(i).otherAddress, iv);
        }

        return view;
    }
}
