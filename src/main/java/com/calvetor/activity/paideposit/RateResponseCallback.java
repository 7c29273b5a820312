/*
 * Handles the reply to the rate request made in PaiDepositActivity.initData. On success it stores
 * the rate and refreshes the mark. An unsuccessful reply, a failure reading the rate or a network
 * error shows a toast and finishes the activity.
 */
package com.calvetor.activity.paideposit;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.entitys.PiDepositRateInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;

class RateResponseCallback implements RequestCallback {
   final com.calvetor.activity.paideposit.PaiDepositActivity activity;

   RateResponseCallback(com.calvetor.activity.paideposit.PaiDepositActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onSuccess(Object response, int requestCode) {
      activity.hideLoadingDialog();
      PiDepositRateInfo info = (PiDepositRateInfo) response;
      if(info.isSuccess()){
         try {
            // A null data object throws here and is reported as ParamsError before the activity
            // closes.
            activity.rate = info.data.depoistOfPIRate;
            activity.updateMark();
         } catch (Exception e) {
            ToastUtils.showToast(R.string.ParamsError);
            activity.finish();
         }
      }else {
         ToastUtils.showToast(info.getMsg());
         activity.finish();
      }
   }

   @Override
   public void onError(VolleyError error, int requestCode) {
      activity.hideLoadingDialog();
      // Building the error text may throw. That is swallowed so finish still runs below.
      try {
         ToastUtils.showToast(ErrorMessages.getErrorMessage(error, activity.activity));
      } catch (Exception e) {
      }
      activity.finish();
   }
}
