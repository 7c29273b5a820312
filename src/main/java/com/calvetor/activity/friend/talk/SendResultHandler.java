/*
 * Applies the outcome of an outgoing message to the local store. A message with what -1 carries a
 * clientFlag as obj and updates that row's state. A message with what 0 carries a String array
 * holding the reply JSON and the clientFlag. Any other what value is ignored.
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

/**
 * 消息发送处理器
 */
class SendResultHandler extends Handler {
    final TalkActivity activity;

    SendResultHandler(TalkActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case -1:{
                // Only the toString value of obj is used as the flag.
                String clientFlag = msg.obj.toString();
                activity.messageDao.updateStateByClientFlag(clientFlag);
                break;
            }
            case 0:
                try {
                    // The array needs at least two entries: index 0 is the server's JSON reply and
                    // index 1 the local clientFlag.
                    String[] result = (String[]) msg.obj;
                    String sendResult = result[0];
                    Log.e("发送消息结果",sendResult);
                    SendMsgInfo sendMsgInfo = new Gson().fromJson(sendResult,SendMsgInfo.class);
                    // On success the server's record takes the local clientFlag, so
                    // updateMessageByClientFlag can replace the placeholder; on failure the
                    // placeholder is marked failed.
                    if (sendMsgInfo.isSuccess()){
                        TalkMsgInfo info = sendMsgInfo.data;
                        info.clientFlag = result[1];
                        activity.messageDao.updateMessageByClientFlag(info);
                    } else {
                        activity.messageDao.updateStateByClientFlag(result[1]);
                        ToastUtils.showToast(""+sendMsgInfo.getMsg());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    // Malformed JSON gets the same state update as the failure branch, without a
                    // toast.
                    activity.messageDao.updateStateByClientFlag(((String[]) msg.obj)[1]);
                }
                break;
        }
    }

}
