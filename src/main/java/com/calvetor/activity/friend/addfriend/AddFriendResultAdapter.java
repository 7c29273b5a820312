/*
 * Feeds a list view from the owning activity's searchResult.data. The count is that list's size,
 * and each row shows the user's round head image and nickname, with an add button wired to an
 * AddFriendClickListener for that row's entry. The list is read on every call, so rows follow
 * whatever searchResult the activity holds when the view asks.
 */
package com.calvetor.activity.friend.addfriend;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.calvetor.R;
import com.calvetor.entitys.SearchFriendInfo;
import com.calvetor.utils.AppUtils;
import com.calvetor.view.roundedimageview.RoundedImageView;

class AddFriendResultAdapter extends BaseAdapter {
    final AddFriendActivity activity;

    AddFriendResultAdapter(AddFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.searchResult.data.size();
    }

    @Override
    public Object getItem(int position) {
        // Item and id are both just the position; getView looks the entry up by position itself.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call, and the passed-in convertView is replaced.
        convertView = LayoutInflater.from(activity.activity).inflate(R.layout.item_sousuoresult, null);
        RoundedImageView head = (RoundedImageView) convertView.findViewById(R.id.touxiang);
        TextView nickname = (TextView) convertView.findViewById(R.id.nickname);
        TextView address = (TextView) convertView.findViewById(R.id.username);
        Button send = (Button) convertView.findViewById(R.id.add);

        SearchFriendInfo.Data data = activity.searchResult.data.get(position);


        AppUtils.loadRoundHead(data.user.address, head);
        nickname.setText(data.user.nickname);
        // The address text is cleared, so the row identifies the user only by head image and
        // nickname.
        address.setText("");


        send.setOnClickListener(new AddFriendClickListener(this,data));
        return convertView;
    }
}
