package com.calvetor.fragment;

import com.android.volley.VolleyError;
import com.calvetor.net.RequestCallback;

/**
 * The reply to telling the server which messages arrived: nothing to show either way; what did
 * not reach the server comes again with the next fetch.
 */
class EmptyApiCallback implements RequestCallback {
    final FriendFragment fragment;

    EmptyApiCallback(FriendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object response, int requestType) {
    }

    @Override
    public void onError(VolleyError error, int requestType) {
    }
}
