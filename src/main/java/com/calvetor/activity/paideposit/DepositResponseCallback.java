/*
 * Handles the reply to a deposit placed through PayPasswordListener. Both paths hide the loading
 * dialog first. onSuccess then shows a success or failure dialog built from the PiDepositInfo, and
 * onError shows a no-internet toast.
 */
package com.calvetor.activity.paideposit;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.entitys.PiDepositInfo;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.SimpleDialog;

class DepositResponseCallback  implements RequestCallback {
  final com.calvetor.activity.paideposit.PayPasswordListener parent;

  DepositResponseCallback(com.calvetor.activity.paideposit.PayPasswordListener parent) {
    this.parent = parent;
  }

  @Override
  public void onSuccess(Object response, int requestCode) {
    parent.activity.hideLoadingDialog();
    // A response of any other type makes this cast throw ClassCastException.
    PiDepositInfo depositInfo = (PiDepositInfo)response;
    if(depositInfo.isSuccess()){
      // On success the dialog shows the response data as its message. Its confirm action goes
      // through DialogConfirmListener, which opens the deposit list.
      new SimpleDialog(parent.activity.activity).setIcon(R.drawable.iv_success)
              .setMessage(depositInfo.data+"").setTextColor(R.color.text_black_1a)
              .setConfirmText(parent.activity.getString(R.string.Complete))
              .setConfirmListener(new DialogConfirmListener(this)).show();

      // Clearing the amount triggers AmountTextWatcher, which disables confirm until a new
      // positive amount is typed.
      parent.activity.etAmount.setText("");
    }else {
      // No confirm listener is set on the failure dialog, and the amount field is left as it was.
      new SimpleDialog(parent.activity.activity).setIcon(R.drawable.iv_failed)
              .setMessage(depositInfo.getMsg()+"").setTextColor(R.color.text_black_1a)
              .setConfirmText(parent.activity.getString(R.string.Complete)).show();
    }
  }

  @Override
  public void onError(VolleyError error, int requestCode) {
    parent.activity.hideLoadingDialog();
    ToastUtils.showToast(R.string.no_internet);
  }
}
