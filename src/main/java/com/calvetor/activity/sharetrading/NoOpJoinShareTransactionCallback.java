package com.calvetor.activity.sharetrading;

import com.android.volley.VolleyError;
import com.calvetor.net.RequestCallback;

/**
 * Request callback that ignores every reply: onSuccess and onError are both empty, so no dialog is
 * hidden and no message is shown.
 */
class NoOpJoinShareTransactionCallback implements RequestCallback {
  final JoinShareTransactionActivity activity;

  NoOpJoinShareTransactionCallback(JoinShareTransactionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object object, int requestCode) {
  }

  @Override
  public void onError(VolleyError error, int requestCode) {
  }
}
