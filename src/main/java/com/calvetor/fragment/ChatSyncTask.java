package com.calvetor.fragment;

import com.android.volley.VolleyError;
import com.calvetor.entitys.UnreadListInfo;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;

/**
 * Fetches, every two seconds while the app runs, the friends and groups changed since the last
 * fetch and the messages not yet received; the fragment's handler stores them.
 */
class ChatSyncTask implements Runnable, RequestCallback {
    final FriendFragment fragment;

    ChatSyncTask(FriendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        while (fragment.activity != null && !fragment.activity.isFinishing()) {
            NetRequests.getUnreadList("" + fragment.lastUpdateTime, "0", this);
            try {
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    @Override
    public void onSuccess(Object response, int requestType) {
        UnreadListInfo info = (UnreadListInfo) response;
        if (info.isSuccess() && info.data != null) {
            fragment.handler.obtainMessage(1, info.data).sendToTarget();
        }
    }

    @Override
    public void onError(VolleyError error, int requestType) {
    }
}
