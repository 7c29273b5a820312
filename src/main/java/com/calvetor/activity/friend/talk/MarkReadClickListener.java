/*
 * Click listener for a voice message. It resets the message's fire seconds in the current user's
 * database, then plays it through TalkItemHelper.
 */
package com.calvetor.activity.friend.talk;

import android.view.View;

import com.calvetor.PWalletApplication;
import com.calvetor.database.WalletDatabase;
import com.calvetor.entitys.TalkMsgInfo;
import com.calvetor.utils.UserCache;

final class MarkReadClickListener implements View.OnClickListener {

    final TalkMsgInfo info;
    final View view;

    MarkReadClickListener(TalkMsgInfo info, View view) {
        this.info = info;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // The reset runs before playback, so the stored value changes even if playback then
        // throws.
        WalletDatabase db = new WalletDatabase(PWalletApplication.getInstance(), UserCache.getAddress());
        db.resetFireSeconds(info.id);
        TalkItemHelper.playVoice(info, view);
    }
}
