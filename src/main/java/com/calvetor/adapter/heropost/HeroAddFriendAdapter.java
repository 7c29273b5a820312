/*
 * Shows a row of round friend avatars followed by one extra add-friend tile, with the total number
 * of cells capped by maxCount. getCount decides whether that tile appears, and getView recognises
 * it by its position being equal to friends.size(). Rows are reused through a ViewHolder kept in
 * each view's tag. joinAddresses turns the same friends list into one comma-separated string of
 * their otherAddress values.
 */
package com.calvetor.adapter.heropost;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.PWalletApplication;
import com.calvetor.R;
import com.calvetor.entitys.FriendInfo;
import com.calvetor.utils.AppUtils;
import com.calvetor.view.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class HeroAddFriendAdapter extends BaseAdapter {

    private ArrayList<FriendInfo> friends;
    /**
     * Starts at Integer.MAX_VALUE, so without setMaxCount the add tile is always shown.
     */
    private int maxCount = Integer.MAX_VALUE;

    private LayoutInflater inflater;

    public HeroAddFriendAdapter(Context context, ArrayList<FriendInfo> friends) {
        this.friends = friends;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * The separator is added only once s is non-empty: addresses a and b give "a,b". If the first
     * address is empty, the next one is added without a leading comma.
     */
    public String joinAddresses() {
        String s = "";
        for (int i = 0; i < friends.size(); i++) {
            if (TextUtils.isEmpty(s))
                s += friends.get(i).otherAddress;
            else {
                s += ",";
                s += friends.get(i).otherAddress;
            }
        }
        return s;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        // Tells the list to ask getCount again, because the cap changes how many cells exist.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // With 3 friends and no cap this gives 4, the last being the add tile. With a cap of 3 it
        // gives 3 and the tile disappears; with a cap of 2 it gives 2 and only the first two
        // friends show.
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
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_friend_head, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Only the cell one past the last friend shows the add-friend drawable. Every other
        // position loads that friend's round head from their otherAddress.
        if (position == friends.size())
            Picasso.with(PWalletApplication.getInstance()).load(R.drawable.iv_hero_add_friend).into(holder.iv);
        else
            AppUtils.loadRoundHead(friends.get(position).otherAddress, holder.iv);
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.iv)
        RoundedImageView iv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
