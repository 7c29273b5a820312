/*
 * On click, asks the context to resend this message by its clientFlag, but only when the message
 * is in state 5.
 */
package com.calvetor.activity.friend.talk;

import android.content.Context;
import android.view.View;

import com.calvetor.entitys.TalkMsgInfo;

final class ResendMessageClickListener implements View.OnClickListener {
    final TalkMsgInfo info;
    final Context context;

    ResendMessageClickListener(TalkMsgInfo info, Context context) {
        this.info = info;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // State 5 is what a failed voice upload stores. Only in that state is the context cast to
        // MessageResendListener, which throws if the context does not implement it.
        if (info.state == 5) {
            ((MessageResendListener) context).resendMessage(info.clientFlag);
        }
    }
}
