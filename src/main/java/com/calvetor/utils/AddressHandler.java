/*
 * Hands a geocoded address to a MapHelper.AddressCallback by passing on the string carried in each
 * message's obj field.
 */
package com.calvetor.utils;

import android.os.Handler;
import android.os.Message;

final class AddressHandler extends Handler {
    final MapHelper.AddressCallback callback;

    AddressHandler(MapHelper.AddressCallback callback) {
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        callback.onAddress(msg.obj.toString());
    }
}
