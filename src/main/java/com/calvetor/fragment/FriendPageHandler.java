/*
 * Any message redraws the list whatever its code, and it must run on the UI thread because it
 * notifies the adapter.
 */
package com.calvetor.fragment;

import android.os.Handler;
import android.os.Message;

/**
 * Redraws the friend list after each reload.
 */
class FriendPageHandler extends Handler {
    final FriendPageFragment fragment;

    FriendPageHandler(FriendPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        fragment.adapter.notifyDataSetChanged();
    }
}
