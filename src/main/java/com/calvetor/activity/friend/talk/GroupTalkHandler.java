/*
 * Handler for group-chat send results. It parses the server reply and updates the matching local
 * message in the activity's messageDao, found by its client flag.
 */
package com.calvetor.activity.friend.talk;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.calvetor.entitys.SendMsgInfo;
import com.calvetor.entitys.TalkMsgInfo;
import com.calvetor.utils.ToastUtils;

class GroupTalkHandler extends Handler {

    final GroupTalkActivity activity;

    GroupTalkHandler(GroupTalkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                try {
                    // For what 0, obj is a String array holding the JSON reply at index 0 and the
                    // client flag at index 1.
                    String[] objects = (String[]) msg.obj;
                    String res = objects[0];
                    Log.e("发送消息结果", res);
                    SendMsgInfo info = new Gson().fromJson(res, SendMsgInfo.class);
                    if (info.isSuccess()) {
                        TalkMsgInfo messageInfo = info.data;
                        // The local client flag is set on the server's message so that
                        // updateMessageByClientFlag can match it to the local row.
                        messageInfo.clientFlag = objects[1];
                        activity.messageDao.updateMessageByClientFlag(messageInfo);
                    } else {
                        // A rejected send updates the state of the local row and shows the
                        // server's message. The + "" turns a null message into "null".
                        activity.messageDao.updateStateByClientFlag(objects[1]);
                        ToastUtils.showToast(info.getMsg() + "");
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    // Unparseable JSON is handled like a rejected send, without the toast.
                    activity.messageDao.updateStateByClientFlag(((String[]) msg.obj)[1]);
                }
                break;
            case -1:
                // For what -1, obj holds only the client flag. Other what values are ignored.
                String clientFlag = msg.obj.toString();
                activity.messageDao.updateStateByClientFlag(clientFlag);
                break;
        }
    }
}
