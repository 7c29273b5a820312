/*
 * Receives the reply to a land bid sent by BidDialogListener and reaches the activity through that
 * listener's field. Both callbacks hide the loading dialog first. A successful bid shows a toast,
 * stops the countdown and reloads the detail. A rejected bid only shows the server message, and a
 * network error also closes the activity. Any exception, such as a failed cast, is caught and
 * printed.
 */
package com.calvetor.activity.paiworld.google;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.base.BaseEntity;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;

class BidResponseListener implements RequestCallback {
    final BidDialogListener bidListener;

    BidResponseListener(BidDialogListener bidListener) {
        this.bidListener = bidListener;
    }

    @Override
    public void onSuccess(Object response, int requestType) {
        try {
            bidListener.activity.hideLoadingDialog();
            BaseEntity baseEntity = (BaseEntity) response;
            if (baseEntity.isSuccess()) {
                ToastUtils.showToast(R.string.bidSuccess);
                // countDownTimer can be null here, so it is checked before being cancelled ahead
                // of the detail reload.
                if (bidListener.activity.countDownTimer != null) {
                    bidListener.activity.countDownTimer.cancel();
                }
                bidListener.activity.requestDetail();
            } else {
                ToastUtils.showToast(baseEntity.msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error, int requestType) {
        try {
            bidListener.activity.hideLoadingDialog();
            ToastUtils.showToast(ErrorMessages.getErrorMessage(error, bidListener.activity.context));
            bidListener.activity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
