/*
 * Handles the reply to a read-status query by copying each returned message's state onto the local
 * row with the same id. A failed reply or a network error is only logged.
 */
package com.calvetor.activity.friend.talk;

import com.android.volley.VolleyError;
import com.calvetor.entitys.QueryStatusInfo;
import com.calvetor.entitys.TalkMsgInfo;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.Logger;

class ReadStatusCallback implements RequestCallback {
    final TalkActivity activity;

    ReadStatusCallback(TalkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result, int requestCode) {
        // Assumes result is a QueryStatusInfo; the cast throws for any other type.
        QueryStatusInfo info = (QueryStatusInfo)result;

        if (info.isSuccess()) {
            // An exception partway through stops the remaining updates, while rows already updated
            // keep their new state.
            try {
                int len = info.data.size();
                TalkMsgInfo msgInfoItem;
                for (int i = 0; i < len; i++) {
                    msgInfoItem = info.data.get(i);
                    // The id is passed as a string, e.g. 15 becomes "15".
                    activity.messageDao.updateStateById(msgInfoItem.id+"", msgInfoItem.state);
                }
            }catch (Exception e){

            }


        } else {
            Logger.debug("获取对方确认已读消息数组失败",info.getMsg()+"*************");
        }
    }

    @Override
    public void onError(VolleyError e, int requestCode) {
        Logger.debug("获取对方确认已读消息数组失败","******网络访问失败*******");
    }

}
