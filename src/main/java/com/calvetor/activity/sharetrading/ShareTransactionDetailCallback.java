/*
 * Handles a QueryBossDetailInfo response for the setting screen. It hides the loading dialog,
 * stores the result on the activity, and on success fills the screen and refreshes the button
 * states.
 */
package com.calvetor.activity.sharetrading;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.entitys.sharetransaction.QueryBossDetailInfo;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;

class ShareTransactionDetailCallback implements RequestCallback {
  final ShareTransactionSettingActivity activity;

  ShareTransactionDetailCallback(ShareTransactionSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object response, int responseCode) {
    activity.hideLoadingDialog();
    activity.bossDetail =(QueryBossDetailInfo)response;
    if(activity.bossDetail.isSuccess()){
      activity.fillBossData();
      activity.updateButtonStates();
    }else{
      // Concatenating with an empty string turns a null server message into the text "null"
      // instead of passing null to the toast.
      ToastUtils.showToast(""+activity.bossDetail.getMsg());
    }
  }

  @Override
  public void onError(VolleyError error, int errorCode) {
    ToastUtils.showToast(R.string.no_internet);
    activity.hideLoadingDialog();
  }
}
