/*
 * Turns friend-search results into rows showing each user's round head and nickname. Each row's
 * add button gets a listener that holds this adapter and the row's position. The username line is
 * cleared on each bind, so a recycled row shows no leftover text there.
 */
package com.calvetor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calvetor.R;
import com.calvetor.entitys.SearchFriendInfo;
import com.calvetor.utils.AppUtils;
import com.calvetor.view.roundedimageview.RoundedImageView;

import java.util.ArrayList;

/**
 * The users a friend search found: head, nickname and an add button (AddFriendClickListener).
 */
public class FriendsAdapter extends BaseAdapter {
    final Context context;
    /**
     * Public, so callers can replace it; getCount treats a null list as empty.
     */
    public ArrayList<SearchFriendInfo.Data> list = new ArrayList<>();

    public FriendsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_sousuoresult, null);
        }
        SearchFriendInfo.Data data = list.get(position);
        // The user's address picks the head picture that AppUtils.loadRoundHead loads into the
        // round image view.
        AppUtils.loadRoundHead(data.user.address, (RoundedImageView) convertView.findViewById(R.id.touxiang));
        ((TextView) convertView.findViewById(R.id.nickname)).setText(data.user.nickname);
        ((TextView) convertView.findViewById(R.id.username)).setText("");
        // A new listener is attached on every bind, so a recycled row's button acts on the
        // position the row now shows.
        convertView.findViewById(R.id.add).setOnClickListener(new AddFriendClickListener(this, position));
        return convertView;
    }
}
