/*
 * On message code 1, redraws the PublishImageGridAdapter with notifyDataSetChanged on this
 * handler's looper thread; any other code only reaches the base Handler.
 */
package com.calvetor.adapter;

import android.os.Handler;
import android.os.Message;

class NotifyHandler extends Handler {
    final PublishImageGridAdapter adapter;

    NotifyHandler(PublishImageGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                adapter.notifyDataSetChanged();
                break;
        }
        super.handleMessage(msg);
    }
}
