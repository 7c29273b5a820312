/*
 * Acts only on a tap on the cell one past the last member. That tap opens ActivityAddUserForGroup
 * with the session id and the current members as JSON. Taps on member cells do nothing.
 */
package com.calvetor.activity.friend;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.calvetor.activity.friend.addfriend.ActivityAddUserForGroup;

 class GroupMemberItemClickListener implements AdapterView.OnItemClickListener {
    final Activity_GroupSetting activity;

    GroupMemberItemClickListener (Activity_GroupSetting activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        if (position == activity.members.size()) {
            //添加群成员
            Intent intent = new Intent(activity, ActivityAddUserForGroup.class);
            intent.putExtra("sessionId", activity.sessionId);
            // FriendListTypeToken supplies the full ArrayList<FriendInfo> type so Gson writes each
            // element's fields. The JSON is passed under the key friendlist.
            intent.putExtra("friendlist", new Gson().toJson(activity.members, new FriendListTypeToken(this).getType()));
            activity.startActivity(intent);
        }
    }
}
