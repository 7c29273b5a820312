/*
 * On tap, plays the message's voice through TalkItemHelper.playVoice, passing a view fixed at
 * construction.
 */
package com.calvetor.activity.friend.talk;

import android.view.View;

import com.calvetor.entitys.TalkMsgInfo;

final class MessageViewClickListener implements View.OnClickListener {
        final TalkMsgInfo info;
        final View view;

        MessageViewClickListener(TalkMsgInfo info, View view) {
            this.info = info;
            this.view = view;
        }

        @Override
        public void onClick(View downloadView) {
            // The clicked downloadView is ignored; the stored view is passed instead.
            TalkItemHelper.playVoice(info, view);
        }
    }
