/*
 * Updates the locally stored chat message after a send attempt, keyed by its client flag. For what
 * 0, the object is a String array of the raw JSON reply and the client flag. A successful reply
 * copies the server's imgUrl onto the stored row, while an unsuccessful reply or unparsable JSON
 * marks the row through updateStateByClientFlag. For what -1, the object is just the flag, which
 * is marked the same way; other codes are ignored.
 */
package com.calvetor.utils;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.calvetor.PWalletApplication;
import com.calvetor.database.WalletDatabase;
import com.calvetor.entitys.SendMsgInfo;
import com.calvetor.entitys.TalkMsgInfo;

final class SendResultHandler extends Handler {

    @Override
    public void handleMessage(Message msg) {
        // A database object for the current user's address is opened on every message, before the
        // code is checked.
        WalletDatabase db = new WalletDatabase(PWalletApplication.getInstance(), UserCache.getAddress());
        switch (msg.what) {
            case 0:
                // obj holds the server response and the client flag
                try {
                    String[] results = (String[]) msg.obj;
                    String resultMsg = results[0];
                    Log.e("发送消息结果", resultMsg);
                    Gson sg = new Gson();
                    SendMsgInfo msgInfo = sg.fromJson(resultMsg, SendMsgInfo.class);
                    if (msgInfo.isSuccess()) {

                        TalkMsgInfo info = msgInfo.data;
                        TalkMsgInfo oldMsg = db.getMessageByClientFlag(results[1]);
                        if (oldMsg != null) {
                            oldMsg.imgUrl = info.imgUrl;
                            db.updateMessageByClientFlag(oldMsg);
                        }
                    } else {
                        db.updateStateByClientFlag(results[1]);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    db.updateStateByClientFlag(((String[]) msg.obj)[1]);
                }
                break;
            case -1:
                db.updateStateByClientFlag(msg.obj.toString());
                break;
        }

    }

}
