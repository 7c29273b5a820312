/*
 * Handles a selection from the face panel of the group chat. "delete" removes the character or
 * two-character emoji before the cursor. A value starting with "http" is stored locally and sent
 * to the group at once as its own message. Any other value is inserted at the cursor.
 */
package com.calvetor.activity.friend.talk;

import com.calvetor.entitys.EmojiCodes;
import com.calvetor.entitys.TalkMsgInfo;
import com.calvetor.fragment.FaceToolFragment;
import com.calvetor.utils.UserCache;
import com.calvetor.utils.request.RequestSender;

import java.util.Date;

class EmojiInsertListener implements FaceToolFragment.ExpressionChangeListener {
    final GroupTalkActivity activity;

    EmojiInsertListener(GroupTalkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onExpressionChanged(String emoji) {
        // getSelectionEnd returns -1 when there is no selection, and then neither delete branch
        // runs.
        int cursorPosition = activity.inputEdit.getSelectionEnd();
        if ("delete".equals(emoji)) {
            if (cursorPosition > 1) {
                // The two characters before the cursor are checked against the two-character emoji
                // table. With the cursor at 5, characters 3 and 4 are tested, and a match deletes
                // both.
                String lastTwo = activity.inputEdit.getText().subSequence(cursorPosition - 2, cursorPosition)
                        .toString();
                boolean isAndroid = false;
                for (int i = 0; i < EmojiCodes.androidEmojis.length; i++) {
                    if (lastTwo.equals(EmojiCodes.androidEmojis[i])) {
                        isAndroid = true;
                        break;
                    }
                }
                if (isAndroid) {
                    activity.inputEdit.getEditableText().delete(cursorPosition - 2, cursorPosition);
                } else {
                    activity.inputEdit.getEditableText().delete(cursorPosition - 1, cursorPosition);
                }
            } else if (cursorPosition == 1) {
                activity.inputEdit.getEditableText().delete(0, 1);
            }
        } else if (emoji.startsWith("http")) {
            TalkMsgInfo info = new TalkMsgInfo();
            info.address = UserCache.getAddress();
            info.sessionId = activity.sessionId;
            info.messageType = 1;
            // The row stores the current input text, while the emoji URL is what goes to the
            // server.
            info.message = activity.inputEdit.getText().toString();
            info.createAt = (new Date().getTime());
            // The negated current time in milliseconds gives a local id; time 5000 gives -5000.
            info.id = (0 - (new Date().getTime()));
            info.state = 4;
            // The user id followed by the time, e.g. id 42 at time 5000 gives "425000". The send
            // call gets the same value so the reply can be matched to this row.
            info.clientFlag = UserCache.getUserInfo().data.user.id + "" + (new Date()).getTime();
            activity.messageDao.insertMessage(info);

            new RequestSender().sendOutgoingMessage(activity.context, activity.sendHandler, activity.group.id, "", emoji,
                    null, emoji, null, 22, info.clientFlag, info.messageFlag);
        } else {
            activity.inputEdit.getEditableText().insert(cursorPosition, emoji);
        }
    }
}
