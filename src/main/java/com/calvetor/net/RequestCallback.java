/*
 * Receives either a parsed response or a Volley error, together with the request id the caller
 * chose.
 */
package com.calvetor.net;

import com.android.volley.VolleyError;

public interface RequestCallback {
    void onSuccess(Object instance , int requestId);
    void onError(VolleyError error, int requestId);
}
