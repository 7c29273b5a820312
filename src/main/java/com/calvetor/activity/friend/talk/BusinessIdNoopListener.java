/*
 * Click listener bound to a chat message; its handler only reads the message's businessId into a
 * local and starts no further action.
 */
package com.calvetor.activity.friend.talk;

import android.view.View;

import com.calvetor.entitys.TalkMsgInfo;

final class BusinessIdNoopListener implements View.OnClickListener {
        final TalkMsgInfo info;

        BusinessIdNoopListener(TalkMsgInfo info) {
            this.info = info;
        }

        @Override
        public void onClick(View view) {
            String businessId = info.businessId;
        }
    }
