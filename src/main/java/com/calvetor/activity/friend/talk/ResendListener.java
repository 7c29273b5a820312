/*
 * On tap, asks the hosting context to resend this message by its clientFlag, but only when its
 * state is 5.
 */
package com.calvetor.activity.friend.talk;

import android.content.Context;
import android.view.View;

import com.calvetor.entitys.TalkMsgInfo;

final class ResendListener implements View.OnClickListener {
        final TalkMsgInfo info;
        final Context context;

        ResendListener(TalkMsgInfo info, Context context) {
            this.info = info;
            this.context = context;
        }

        @Override
        public void onClick(View view) {
            // Any other state makes the tap a no-op; for state 5 the context must implement
            // MessageResendListener or the cast throws.
            if (info.state == 5) {
                ((MessageResendListener) context).resendMessage(info.clientFlag);
            }
        }
    }
