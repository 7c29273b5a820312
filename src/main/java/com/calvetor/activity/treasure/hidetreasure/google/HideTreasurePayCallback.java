/*
 * Handles the server's reply to the hide-treasure request. On success it stores the returned
 * BuryMineInfo on the activity and opens the payment screen with it. Otherwise it shows either the
 * server's message or the error text for the Volley failure.
 */
package com.calvetor.activity.treasure.hidetreasure.google;

import android.content.Intent;

import com.android.volley.VolleyError;
import com.calvetor.activity.other.PayActivity;
import com.calvetor.entitys.BuryMineInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;

class HideTreasurePayCallback implements RequestCallback {
    final HideTreasureGoogleActivity activity;

    HideTreasurePayCallback(final HideTreasureGoogleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final Object result, final int id) {
        // Both paths close the loading dialog first, so the dialog never stays up after a reply.
        activity.hideLoadingDialog();
        // result must be a BuryMineInfo or the cast throws; the object stays on the activity as
        // mineInfo after this call.
        activity.mineInfo = (BuryMineInfo) result;
        if (activity.mineInfo.isSuccess()) {
            final Intent intent = new Intent(activity.activity, PayActivity.class);
            intent.putExtra("buryMineInfo", activity.mineInfo);
            // Request code 11 marks the payment screen's result for the activity.
            activity.startActivityForResult(intent, 11);
        } else {
            // Prefixing "" turns a null message into the text "null" instead of passing null to
            // the toast.
            ToastUtils.showToast("" + activity.mineInfo.getMsg());
        }
    }

    @Override
    public void onError(final VolleyError error, final int id) {
        activity.hideLoadingDialog();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, activity.activity));
    }
}
