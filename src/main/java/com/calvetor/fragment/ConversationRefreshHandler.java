package com.calvetor.fragment;

import android.os.Handler;
import android.os.Message;

/**
 * Redraws the conversation list after the poller re-read it.
 */
class ConversationRefreshHandler extends Handler {
    final ConversationPageFragment fragment;

    ConversationRefreshHandler(ConversationPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        fragment.adapter.notifyDataSetChanged();
    }
}
