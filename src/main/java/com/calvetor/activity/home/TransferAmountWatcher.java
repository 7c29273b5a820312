/*
 * Re-validates the transfer form on every keystroke in the amount field. It parses the amount into
 * the activity and maps the shown currency label to a currency code. It enables the confirm button
 * only when the amount is positive, within the matching balance plus a 0.0005 tolerance, and a
 * recipient address is set. Which address counts depends on transType: targetAddress when it is 1,
 * address otherwise.
 */
package com.calvetor.activity.home;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.calvetor.utils.AppUtils;

class TransferAmountWatcher implements TextWatcher {
    final TransferActivity activity;

    TransferAmountWatcher(TransferActivity activity){
        this.activity=activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            // The amount is read back from the field after this call rather than taken from s, so
            // the parsed text is whatever the field holds once the filter has run.
            AppUtils.getInstance().filterDecimalInput(activity.etAmount,s);
            activity.amountText = activity.etAmount.getText().toString();
            // Empty text or a lone point makes parseDouble throw, which skips every check below
            // and lands in the catch.
            activity.amountValue = Double.parseDouble(activity.amountText);

            // Only the labels USD and π are handled; any other label leaves both currencyType and
            // the button as they were.
            activity.currency=activity.tvTransCurrency.getText().toString();
            if(activity.transType==1){
                if(activity.currency.equals("USD")){
                    activity.currencyType="USD";
                    // Example: usdBalance 10 allows up to 10.0005, so 10.0004 enables the button
                    // and 10.001 does not.
                    if(activity.amountValue>0&&activity.usdBalance+0.0005>=activity.amountValue&&!TextUtils.isEmpty(activity.targetAddress)){
                        AppUtils.getInstance().setButtonEnabled(activity.btnConfirm,true);
                    }else if(activity.usdBalance+0.0005<activity.amountValue&&TextUtils.isEmpty(activity.targetAddress)){
                        AppUtils.getInstance().setButtonEnabled(activity.btnConfirm,false);
                    }else{
                        AppUtils.getInstance().setButtonEnabled(activity.btnConfirm,false);
                    }
                }
                if(activity.currency.equals("π")){
                    activity.currencyType="PAI";
                    if(activity.amountValue>0&&activity.piBalance+0.0005>=activity.amountValue&&!TextUtils.isEmpty(activity.targetAddress)){
                        AppUtils.getInstance().setButtonEnabled(activity.btnConfirm,true);
                    }else if(activity.piBalance+0.0005<activity.amountValue&&TextUtils.isEmpty(activity.targetAddress)){
                        AppUtils.getInstance().setButtonEnabled(activity.btnConfirm,false);
                    }else{
                        AppUtils.getInstance().setButtonEnabled(activity.btnConfirm,false);
                    }
                }
            }  else {
                if (activity.currency.equals("USD")) {
                    activity.currencyType = "USD";
                    if (activity.amountValue > 0 && activity.usdBalance + 0.0005 >= activity.amountValue && !TextUtils.isEmpty(activity.address)) {
                        AppUtils.getInstance().setButtonEnabled(activity.btnConfirm, true);
                    } else {
                        AppUtils.getInstance().setButtonEnabled(activity.btnConfirm, false);
                    }
                }
                if (activity.currency.equals("π")) {
                    activity.currencyType = "PAI";
                    if (activity.amountValue > 0 && activity.piBalance + 0.0005 >= activity.amountValue && !TextUtils.isEmpty(activity.address)) {
                        AppUtils.getInstance().setButtonEnabled(activity.btnConfirm, true);
                    } else {
                        AppUtils.getInstance().setButtonEnabled(activity.btnConfirm, false);
                    }
                }
            }
        }catch (NumberFormatException e) {
            // A failed parse always disables confirm, so clearing the field cannot leave a stale
            // enabled button.
            e.printStackTrace();
            AppUtils.getInstance().setButtonEnabled(activity.btnConfirm,false);

        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
