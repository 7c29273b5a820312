/*
 * On tap, opens the wallet database for the address in UserCache and calls resetFireSeconds with
 * this message's id.
 */
package com.calvetor.activity.friend.talk;

import android.view.View;

import com.calvetor.PWalletApplication;
import com.calvetor.database.WalletDatabase;
import com.calvetor.entitys.TalkMsgInfo;
import com.calvetor.utils.UserCache;

final class DeleteMessageListener implements View.OnClickListener {
        final TalkMsgInfo info;

        DeleteMessageListener(TalkMsgInfo info) {
            this.info = info;
        }

        @Override
        public void onClick(View view) {
            // A fresh WalletDatabase is built on every click, scoped to whatever address UserCache
            // holds at that moment.
            WalletDatabase dbHelper = new WalletDatabase(
                    PWalletApplication.getInstance(), UserCache.getAddress());
            dbHelper.resetFireSeconds(info.id);
        }
    }
