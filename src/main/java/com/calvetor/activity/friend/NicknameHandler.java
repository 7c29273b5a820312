/*
 * Handles the reply to a nickname change, hiding the loading dialog first. For what 0 it parses
 * the JSON. On success it shows a toast when the friend's session id is 1, or otherwise asks
 * RequestSender for relation data routed to nameHandler. It then returns the new nickname with
 * RESULT_OK and closes the screen. Failures show the server message, and what -1 shows the
 * no_internet string.
 */
package com.calvetor.activity.friend;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import com.calvetor.R;
import com.calvetor.entitys.SetNickNameInfo;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.request.RequestSender;

 class NicknameHandler extends Handler {
    final ActivitySetNikename activity;

    NicknameHandler (ActivitySetNikename activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.hideLoadingDialog();
        switch (msg.what) {
            case 0:
                String json = msg.obj.toString();
                Log.v("修改昵称结果", json);
                SetNickNameInfo info = new Gson().fromJson(json, SetNickNameInfo.class);
                if (info.status.equals("success")) {
                    //请求最新好友信息
                    if (activity.friendInfo.sessionId == 1) {
                        ToastUtils.showToast(R.string.Success);
                    } else {
                        // The fetch starts just before finish, so its reply reaches nameHandler
                        // while this screen is closing.
                        new RequestSender().fetchRelationById(activity, activity.nameHandler, activity.friendInfo.id);
                    }

                    Intent intent = new Intent();
                    // The "" prefix sends the text "null" if the returned nickname is null.
                    intent.putExtra("nickName",""+info.data.nickName);
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                } else {
                    ToastUtils.showToast(info.msg);
                }
                break;

            case -1:
                ToastUtils.showToast(R.string.no_internet);
                break;
        }
    }
}
