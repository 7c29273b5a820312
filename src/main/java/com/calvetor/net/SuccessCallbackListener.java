/*
 * Hands each Volley response to RequestCallback.onSuccess along with the stored request id;
 * sendRequestWithParams pairs it with ErrorCallbackListener.
 */
package com.calvetor.net;

import com.android.volley.Response;

final class SuccessCallbackListener implements Response.Listener {
    final RequestCallback callback;
    final int requestId;

    SuccessCallbackListener(RequestCallback callback, int requestId) {
        this.callback = callback;
        this.requestId = requestId;
    }

    @Override
    public void onResponse(Object response) {
        this.callback.onSuccess(response, this.requestId);
    }
}
