/*
 * Whatever message arrives, schedules an empty message with what 0 on the activity's
 * refreshHandler three seconds later.
 */
package com.calvetor.activity.publicnumber;

import android.os.Handler;
import android.os.Message;

class PublicNumberDelayHandler extends Handler {
    final PublicNumberActivity activity;

    PublicNumberDelayHandler(PublicNumberActivity then) {
        this.activity = then;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.refreshHandler.sendEmptyMessageDelayed(0, 3000);
    }
}
