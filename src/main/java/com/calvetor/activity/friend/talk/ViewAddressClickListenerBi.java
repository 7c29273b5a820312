/*
 * Click listener that opens the contact page for the message's address through TalkItemHelper. The
 * address is read at click time, not when the listener is built.
 */
package com.calvetor.activity.friend.talk;

import android.content.Context;
import android.view.View;

import com.calvetor.entitys.TalkMsgInfo;

final class ViewAddressClickListenerBi implements View.OnClickListener {

    final Context context;
    final TalkMsgInfo info;

    ViewAddressClickListenerBi(Context context, TalkMsgInfo info) {
        this.context = context;
        this.info = info;
    }

    @Override
    public void onClick(View view) {
        TalkItemHelper.openContactPage(context, info.address);
    }
}
