/*
 * Handles the reply to a red-page pull request made by ArActivity. Either outcome clears the
 * loading dialog. A successful reply is stored on the activity and shown as an amount, and the
 * password-package button is hidden, while a failed reply shows the server's message as a toast.
 */
package com.calvetor.activity.ar;

import android.view.View;

import com.android.volley.VolleyError;
import com.calvetor.entitys.PullRedPageInfo;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;

class ArActivityFirstPullRedPageCallback implements RequestCallback {
  final ArActivity activity;

  ArActivityFirstPullRedPageCallback(ArActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object response, int requestCode) {
    activity.hideLoadingDialog();
    // The response must be a PullRedPageInfo, or this cast throws a ClassCastException.
    activity.pageInfo = (PullRedPageInfo) response;
    if (activity.pageInfo.isSuccess()) {
      activity.showAmountResult();
      activity.btnPasswordPackage.setVisibility(View.INVISIBLE);
    } else {
      ToastUtils.showToast(activity.pageInfo.getMsg());
    }
  }

  @Override
  public void onError(VolleyError error, int requestCode) {
    activity.hideLoadingDialog();
  }
}
