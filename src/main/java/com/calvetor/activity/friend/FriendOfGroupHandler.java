/*
 * Turns the group-member query reply into the member list of ActivityFriendOfGroup. A what of 0
 * carries JSON. On success the data list becomes the activity's friends and initViews builds the
 * screen. On failure a toast shows the message and the screen closes. A what of -1 reports the
 * failed lookup and also closes the screen.
 */
package com.calvetor.activity.friend;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import com.calvetor.R;
import com.calvetor.entitys.GetGroupUserListInfo;
import com.calvetor.utils.ToastUtils;

import java.util.ArrayList;

 class FriendOfGroupHandler extends Handler {
    final ActivityFriendOfGroup activity;

    FriendOfGroupHandler (ActivityFriendOfGroup activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {

        switch (msg.what) {
            case 0:
                String json = msg.obj.toString();
                Log.v("查看群成员结果", json);
                GetGroupUserListInfo info = new Gson().fromJson(json, GetGroupUserListInfo.class);
                if (info.status.equals("success")) {
                    activity.friends = info.data;
                    // Replaces a null or empty result with a new list before initViews, so the
                    // adapter's size() calls never see null.
                    if (activity.friends == null || activity.friends.size() == 0) {
                        activity.friends = new ArrayList<>();
                    }
                    activity.initViews();
                } else {
                    ToastUtils.showToast(activity.getString(R.string.no_internet)+","+info.msg);
                    activity.finish();
                }
                break;
            case -1:
                ToastUtils.showToast(R.string.seeGroupNumbersFailed);
                activity.finish();
                break;
        }
    }
}
