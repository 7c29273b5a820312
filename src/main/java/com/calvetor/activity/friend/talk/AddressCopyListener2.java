/*
 * Tapping the bound view opens the contact page for the address held on this chat message.
 */
package com.calvetor.activity.friend.talk;

import android.content.Context;
import android.view.View;

import com.calvetor.entitys.TalkMsgInfo;

final class AddressCopyListener2 implements View.OnClickListener {
        final Context context;
        final TalkMsgInfo info;

        AddressCopyListener2(Context context, TalkMsgInfo info) {
            this.context = context;
            this.info = info;
        }

        @Override
        public void onClick(View view) {
            // The address is read from info when the tap happens, not when the listener is built.
            TalkItemHelper.openContactPage(context, info.address);
        }
    }
