/*
 * Grid tap handler matching MemberGridAdapter's layout: member cells go through openContact with
 * that member's address, and the last cell opens the add-member screen with the session id and the
 * current members as JSON.
 */
package com.calvetor.activity.friend;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.calvetor.activity.friend.addfriend.ActivityAddUserForGroup;
import com.calvetor.entitys.FriendInfo;

class MemberItemClickListener implements AdapterView.OnItemClickListener {
    final FriendsGroupSettingActivity activity;

    MemberItemClickListener(FriendsGroupSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Same split as the adapter: with 4 cells, positions 0 to 2 are members and 3 is the add
        // tile.
        if (position < activity.memberAdapter.getCount() - 1) {
            FriendInfo info = activity.members.get(position);
            FriendsGroupSettingActivity.openContact(activity.activity, "" + info.address);
        } else {
            // 添加群成员
            Intent intent = new Intent(activity.context, ActivityAddUserForGroup.class);
            intent.putExtra("sessionId", activity.sessionId);

            // MemberListTypeToken supplies the full ArrayList<FriendInfo> type for Gson to
            // serialize the list with.
            intent.putExtra("friendlist", new Gson().toJson(activity.members, new MemberListTypeToken(this).getType()));
            activity.startActivity(intent);
        }
    }
}
