/*
 * Receives codes from the face-tool fragment and applies them to the activity's message input. A
 * "delete" code erases the emoji or single character before the cursor. A code starting with
 * "http" is sent straight to the friend as its own message, after a local placeholder is stored.
 * Any other code is inserted at the cursor.
 */
package com.calvetor.activity.friend.talk;

import com.calvetor.entitys.EmojiCodes;
import com.calvetor.entitys.TalkMsgInfo;
import com.calvetor.fragment.FaceToolFragment;
import com.calvetor.utils.UserCache;
import com.calvetor.utils.request.RequestSender;

import java.util.Date;

class EmojiInputListener implements FaceToolFragment.ExpressionChangeListener {
    final TalkActivity activity;

     EmojiInputListener(TalkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onExpressionChanged(String code) {
       // Cursor position that every branch works relative to, so with a selection only its end
       // point counts.
       int start= activity.messageInput.getSelectionEnd();
        if ("delete".equals(code)) {//点击删除按钮
           // Emojis in androidEmojis are compared as two-char units. With the cursor at 5, the
           // chars at 3 and 4 are looked up; on a match both are removed, otherwise only the char
           // at 4. At position 0 nothing is deleted.
           if (start>1){
               String text = activity.messageInput.getText().subSequence(start - 2, start).toString();
               int num =0;
            for (num = 0; num < EmojiCodes.androidEmojis.length; num++) {
                if (text.equals(EmojiCodes.androidEmojis[num])) {break;}
            }
            if (num < EmojiCodes.androidEmojis.length){
                activity.messageInput.getEditableText().delete(start - 2, start);
            }else {
                activity.messageInput.getEditableText().delete(start - 1, start);
            }
           }else if (start==1){
               activity.messageInput.getEditableText().delete(0, 1);
           }
        } else {
            if (code.startsWith("http")){
                // Local placeholder stored before sending: a negative id taken from the clock and
                // state 4. Its clientFlag is the user id followed by the milliseconds, so user 42
                // at 1000 ms gives "421000".
                TalkMsgInfo info = new TalkMsgInfo();
                info.address = UserCache.getAddress();
                info.sessionId = activity.sessionId;
                info.messageType = 1;
                // Holds whatever text is currently in the input box, while the code itself goes
                // only into the send call below.
                info.message = activity.messageInput.getText().toString();
                info.createAt = new Date().getTime();
                info.id = 0 - new Date().getTime();
                info.state = 4;
                info.clientFlag = "" + UserCache.getUserInfo().data.user.id + new Date().getTime();
                activity.messageDao.insertMessage(info);

                RequestSender sender = new RequestSender();
                // Sent as type 22 with the code in two argument slots, the placeholder's
                // clientFlag and messageFlag, and sendHandler as the reply target; the input text
                // is left as it is.
                sender.sendOutgoingMessage(activity.context, activity.sendHandler, activity.friend.id, "", code, null,code,null, 22,info.clientFlag,info.messageFlag);

            }else {
                activity.messageInput.getEditableText().insert(start, code);
            }

        }

    }
}
