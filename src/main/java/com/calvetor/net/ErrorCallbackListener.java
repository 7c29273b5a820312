/*
 * Adapts a Volley error callback to RequestCallback.onError, passing along the request id fixed at
 * construction so one callback can tell its requests apart.
 */
package com.calvetor.net;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class ErrorCallbackListener implements Response.ErrorListener {
    final RequestCallback callback;
    final int requestId;

    ErrorCallbackListener(RequestCallback callback, int requestId) {
        this.callback = callback;
        this.requestId = requestId;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.callback.onError(error, this.requestId);
    }
}
