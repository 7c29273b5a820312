/*
 * Receives the outcome of the create-group request and always hides the loading dialog first. A
 * what of 0 carries the reply JSON. On status "success" it opens the group chat with the returned
 * session id and group info and closes this screen; otherwise it shows a failure toast with the
 * server message. A what of -1 asks for a group name, and any other code only hides the dialog.
 */
package com.calvetor.activity.friend;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import com.calvetor.R;
import com.calvetor.activity.friend.talk.GroupTalkActivity;
import com.calvetor.entitys.Entity_CreateGroup_res;
import com.calvetor.entitys.FriendInfo;
import com.calvetor.utils.ToastUtils;

 class CreateGroupHandler extends Handler {
    final ActivityCreateGroup activity;

    CreateGroupHandler (ActivityCreateGroup activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.hideLoadingDialog();
        switch (msg.what) {
            case 0:
                String json = msg.obj.toString();
                Log.v("发起群聊结果", json);
                // msg.obj must be non-null, and Gson maps its text onto Entity_CreateGroup_res.
                final Entity_CreateGroup_res res = new Gson().fromJson(json, Entity_CreateGroup_res.class);

                if (res.status.equals("success")) {
                    //进入聊天，并会话id
                    FriendInfo data = res.data;
                    Intent intent = new Intent(activity, GroupTalkActivity.class);
                    intent.putExtra("sessionId", data.sessionId);
                    intent.putExtra("group", data);
                    activity.startActivity(intent);
                    // Finishing removes the creation screen from the back stack, so Back from the
                    // chat does not return here.
                    activity.finish();
                } else {
                    ToastUtils.showToast(activity.getString(R.string.Failed) + "," + res.msg);
                }
                break;

            case -1:
                ToastUtils.showToast(R.string.InputGroupName);
                break;
        }
    }
}
