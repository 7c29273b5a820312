/*
 * Feeds a list view from SearchFriendResultActivity's results list. The count is that list's size,
 * and each row shows the user's round head image and nickname, with a button wired to a
 * FriendRequestClickListener for that row's entry. The list is read on every call, so the rows
 * reflect the activity's list at the moment the view asks.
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

class SearchFriendResultAdapter extends BaseAdapter {
    final SearchFriendResultActivity activity;

    SearchFriendResultAdapter(SearchFriendResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.results.size();
    }

    @Override
    public Object getItem(int position) {
        // Item and id are both just the position; getView looks the entry up in results by
        // position itself.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call, and the passed-in convertView is replaced.
        convertView = LayoutInflater.from(activity).inflate(R.layout.item_sousuoresult, null);
        RoundedImageView head = (RoundedImageView) convertView.findViewById(R.id.touxiang);
        TextView nickname = (TextView) convertView.findViewById(R.id.nickname);
        TextView address = (TextView) convertView.findViewById(R.id.username);
        Button send = (Button) convertView.findViewById(R.id.add);

        SearchFriendInfo.Data data = activity.results.get(position);


        AppUtils.loadRoundHead(data.user.address, head);
        nickname.setText(data.user.nickname);
        // The address text is cleared, so the row shows only the head image and nickname.
        address.setText("");

        send.setOnClickListener(new FriendRequestClickListener(this,data));

        return convertView;
    }

}
