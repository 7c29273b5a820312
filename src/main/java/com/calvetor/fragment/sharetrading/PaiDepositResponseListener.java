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
        callback.fragment.hideLoadingDialog();
        PiDepositInfo info = (PiDepositInfo) obj;
        if (info.isSuccess()) {
            SimpleDialog sDialog = new SimpleDialog(callback.fragment.activity);
            sDialog.setIconRes(R.drawable.iv_success)
                    .setMessage("" + info.data).setMessageColor(R.color.text_black_1a)
                    .setButtonText(callback.fragment.getString(R.string.Complete))
                    .setConfirmListener(new PaiDepositSuccessDialogListener(this))
                    .showDialog();
            callback.fragment.etAmount.setText("");
        } else {
            SimpleDialog sDialog = new SimpleDialog(callback.fragment.activity);
            sDialog.setIconRes(R.drawable.iv_failed)
                    .setMessage("" + info.getMsg()).setMessageColor(R.color.text_black_1a)
                    .setButtonText(callback.fragment.getString(R.string.Complete))
                    .showDialog();
        }
    }

    @Override
    public void onError(VolleyError error, int method) {
        callback.fragment.hideLoadingDialog();
        ToastUtils.showToast(R.string.no_internet);
    }
}
