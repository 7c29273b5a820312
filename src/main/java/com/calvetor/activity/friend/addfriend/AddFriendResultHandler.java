/*
 * Handles the reply to an add-friend request. The loading dialog is hidden first for every
 * message. Then what 0 carries the JSON reply, and what -1 shows a no-internet toast.
 */
package com.calvetor.activity.friend.addfriend;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import com.calvetor.R;
import com.calvetor.base.BaseEntity;
import com.calvetor.utils.ToastUtils;

class AddFriendResultHandler extends Handler {


    private final AddFriendActivity activity;

    AddFriendResultHandler(AddFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.hideLoadingDialog();
        switch (msg.what) {
            case 0:
                String json = msg.obj.toString();
                Log.v(" 添加好友结果", json);
                // The reply is parsed only as BaseEntity. Success shows a toast and closes the
                // activity; failure shows the server's message.
                BaseEntity entity = new Gson().fromJson(json, BaseEntity.class);
                if (entity.isSuccess()) {
                    ToastUtils.showToast(R.string.Success);
                    activity.finish();
                } else {
                    // Concatenating with "" turns a null message into the text "null" before it
                    // reaches the toast.
                    ToastUtils.showToast("" + entity.getMsg());
                }
                break;
            case -1:
                ToastUtils.showToast(R.string.no_internet);
                break;
        }
    }
}
