/*
 * Passes a Volley response unchanged to RequestCallback.onSuccess with the id fixed at
 * construction; sendRequest uses it for requests without params.
 */
package com.calvetor.net;

import com.android.volley.Response;

final class ResponseCallbackListener implements Response.Listener {
    final RequestCallback callback;
    final int requestId;

    ResponseCallbackListener(RequestCallback callback, int requestId) {
        this.callback = callback;
        this.requestId = requestId;
    }

    @Override
    public void onResponse(Object response) {
        this.callback.onSuccess(response, this.requestId);
    }
}
