/*
 * Receives request results for VerifyProgressActivity, and both handlers do nothing with the
 * response, the code or the error.
 */
package com.calvetor.activity.sharetrading;

import com.android.volley.VolleyError;
import com.calvetor.net.RequestCallback;

class VerifyProgressCallback implements RequestCallback {
  final VerifyProgressActivity activity;

  VerifyProgressCallback(VerifyProgressActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object response, int responseCode) {

  }

  @Override
  public void onError(VolleyError error, int errorCode) {

  }
}
