/*
 * Handles the reply to a join request. Each reply first hides the loading dialog. A successful
 * reply may rewrite the cached isboss flag and, when payState is 1, opens PayActivity with the
 * order's payment details and closes this screen. A failed reply shows the server message, and a
 * network error shows a generic failure toast.
 */
package com.calvetor.activity.sharetrading;

import android.content.Intent;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.activity.other.PayActivity;
import com.calvetor.entitys.BalanceInfo;
import com.calvetor.entitys.PayOrderParameters;
import com.calvetor.entitys.sharetransaction.JoinShareTransactionInfo;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.Logger;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;

class JoinShareTransactionCallback implements RequestCallback {

    final JoinShareTransactionActivity activity;

    JoinShareTransactionCallback(JoinShareTransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object, int requestCode) {
        // Hidden first, so the dialog goes away even if the cast or the field reads below throw.
        activity.hideLoadingDialog();
        JoinShareTransactionInfo info = (JoinShareTransactionInfo) object;
        if (info.isSuccess()) {
            BalanceInfo balanceInfo = UserCache.getBalanceInfo();
            Logger.event("isboss:"+balanceInfo.data.user.isboss);
            Logger.event("payState:"+info.data.payState);
            // A cached isboss of 8 is rewritten to 2 and saved back; any other value is left
            // unchanged and nothing is saved.
            if (balanceInfo.data.user.isboss == 8) {
                balanceInfo.data.user.isboss = 2;
                UserCache.saveBalanceInfo(balanceInfo);
            }
            //payState 1未支付
            if(info.data.payState == 1){
                // For any other payState nothing more happens, and the activity stays open with
                // its dialog hidden.
                Intent intent=new Intent(activity.activity, PayActivity.class);
                PayOrderParameters payOrderParameters=new PayOrderParameters();
                payOrderParameters.setAmount(info.data.cashPaymentOrder.amount);
                payOrderParameters.setCurrency(info.data.cashPaymentOrder.currency);
                payOrderParameters.setOrderId(info.data.cashPaymentOrder.orderId);
                payOrderParameters.setTitle(activity.getResources().getString(R.string.joinShareTransaction));
                payOrderParameters.setPaymentId(info.data.cashPaymentOrder.payId);
                intent.putExtra("payOrderParameters",payOrderParameters);
                activity.startActivity(intent);
                // Finishing after the start removes this screen from the back stack, so leaving
                // the payment screen does not return to the join form.
                activity.finish();
            }
        } else {
            // Concatenating with an empty string turns a null message into the text null instead
            // of passing null to showToast.
            ToastUtils.showToast("" + info.getMsg());
        }
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        // Network errors also hide the dialog, then show the Failed string resource rather than
        // any detail from the error.
        activity.hideLoadingDialog();
        ToastUtils.showToast(R.string.Failed);
    }
}
