/*
 * Handles the server reply to a bury-treasure request made by HideTreasureActivity. A reply that
 * reports success opens PayActivity for a result with the reply attached. A failed reply or a
 * network error shows a toast instead. Every path first hides the loading dialog the activity is
 * showing.
 */
package com.calvetor.activity.treasure.hidetreasure;

import android.content.Intent;

import com.android.volley.VolleyError;
import com.calvetor.activity.other.PayActivity;
import com.calvetor.entitys.BuryMineInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;

/**
 * 隐藏宝箱服务器响应
 *
 */
class BuryMineResponseListener implements RequestCallback {
    final HideTreasureActivity activity;

    BuryMineResponseListener(HideTreasureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response, int requestCode) {
        activity.hideLoadingDialog();
        // The reply is stored on the activity so it can still be read after this callback returns.
        // The cast expects the request to have been set up to produce a BuryMineInfo.
        activity.buryMineInfo = (BuryMineInfo) response;
        if (activity.buryMineInfo.isSuccess()) {
            Intent intent = new Intent(activity.activity, PayActivity.class).putExtra("buryMineInfo", activity.buryMineInfo);
            activity.startActivityForResult(intent, HideTreasureActivity.REQUEST_CODE_PAY);
        } else {
            // Prefixing "" turns a null message into the text "null" instead of passing null to
            // showToast.
            ToastUtils.showToast("" + activity.buryMineInfo.getMsg());
        }
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        activity.hideLoadingDialog();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, activity.activity));
    }
}
