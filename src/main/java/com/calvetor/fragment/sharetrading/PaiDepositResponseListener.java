/*
 * Receives the deposit request result and reports it through the fragment reached via the
 * callback: on success a dialog with info.data whose confirm opens the deposit list, plus a
 * cleared amount field; on failure a dialog with info.getMsg(); on a network error a toast.
 */
package com.calvetor.fragment.sharetrading;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.entitys.PiDepositInfo;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.SimpleDialog;

class PaiDepositResponseListener implements RequestCallback {
    final PaiDepositConfirmCallback callback;

    PaiDepositResponseListener(PaiDepositConfirmCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object obj, int method) {
        // Hidden first on both result paths so the loading state ends as soon as the response
        // arrives.
        callback.fragment.hideLoadingDialog();
        PiDepositInfo info = (PiDepositInfo) obj;
        if (info.isSuccess()) {
            SimpleDialog sDialog = new SimpleDialog(callback.fragment.activity);
            sDialog.setIcon(R.drawable.iv_success)
                    .setMessage("" + info.data).setTextColor(R.color.text_black_1a)
                    .setConfirmText(callback.fragment.getString(R.string.Complete))
                    .setConfirmListener(new PaiDepositSuccessDialogListener(this))
                    .show();
            // Clearing the field fires PaiDepositAmountWatcher, which clears the mark and disables
            // the confirm button.
            callback.fragment.etAmount.setText("");
        } else {
            SimpleDialog sDialog = new SimpleDialog(callback.fragment.activity);
            sDialog.setIcon(R.drawable.iv_failed)
                    .setMessage("" + info.getMsg()).setTextColor(R.color.text_black_1a)
                    .setConfirmText(callback.fragment.getString(R.string.Complete))
                    .show();
        }
    }

    @Override
    public void onError(VolleyError error, int method) {
        callback.fragment.hideLoadingDialog();
        ToastUtils.showToast(R.string.no_internet);
    }
}
