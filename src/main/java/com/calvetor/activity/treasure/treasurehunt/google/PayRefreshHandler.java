package com.calvetor.activity.treasure.treasurehunt.google;

import android.os.Handler;
import android.os.Message;

/** Message 1, sent a while after a payment, reloads the treasure's details. */
class PayRefreshHandler extends Handler {
    final TreasureDetailGoogleActivity activity;

    PayRefreshHandler(TreasureDetailGoogleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            activity.requestDetail();
        }
    }
}
