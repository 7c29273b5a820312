/*
 * Forwards a Volley error to RequestCallback.onError with the request id given at construction;
 * sendRequest pairs it with ResponseCallbackListener.
 */
package com.calvetor.net;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class ErrorLoggingListener implements Response.ErrorListener {
    final RequestCallback callback;
    final int requestId;

    ErrorLoggingListener(RequestCallback callback, int requestId) {
        this.callback = callback;
        this.requestId = requestId;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        String msg = error.getMessage();
        this.callback.onError(error, this.requestId);
    }
}
