/*
 * Applies a currency picked from the transfer screen's popup. It closes the popup, shows the
 * chosen label, and switches the balance caption and figure to that currency. It then re-runs the
 * confirm-button check the amount watcher uses, against the amount already in the field. The check
 * reads transType, the balances and the address fields from the activity, and writes amountText,
 * amountValue, currency and currencyType back to it.
 */
package com.calvetor.activity.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.calvetor.R;
import com.calvetor.utils.AppUtils;

class TransferCurrencyItemClickListener implements AdapterView.OnItemClickListener {
    final TransferActivity activity;
    final PopupWindow popupWindow;

    TransferCurrencyItemClickListener(TransferActivity activity,PopupWindow popupWindow){
        this.activity=activity;
        this.popupWindow=popupWindow;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Dismissed before the try so the popup closes even when a later step throws.
        popupWindow.dismiss();
        try {
            activity.tvTransCurrency.setText(activity.currencyTypes[position]);
            // The currency is read back from the label, so the checks below compare against
            // exactly what is displayed.
            activity.currency=activity.tvTransCurrency.getText().toString();
            // Every entry other than π gets the USD caption and balance.
            if(activity.currencyTypes[position].equals("π")){
                activity.tvBalanceType.setText(activity.getString(R.string.my_paiBalance));
                // The shown figure comes from balanceInfo's account, while the checks below
                // compare against the activity's own usdBalance and piBalance fields; a null
                // balanceInfo throws here and skips the rest.
                activity.tvBalance.setText(AppUtils.getInstance().formatUpTo4DecimalsStr(activity.balanceInfo.data.account.piBalance+""));
            }else{
                activity.tvBalanceType.setText(activity.getString(R.string.my_usdBalance));
                activity.tvBalance.setText(AppUtils.getInstance().formatUpTo4DecimalsStr(activity.balanceInfo.data.account.usdBalance+""));
            }
            activity.amountText = activity.etAmount.getText().toString();
            // Empty text throws, and the catch below leaves the button unchanged.
            activity.amountValue = Double.parseDouble(activity.amountText);

            // transType 1 checks targetAddress; any other value checks address.
            if(activity.transType==1){
                if(activity.currency.equals("USD")){
                    activity.currencyType="USD";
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
                    // Example: piBalance 2 and amount 2.0003 enables confirm, since 2.0005 is at
                    // least 2.0003; an empty targetAddress disables it.
                    if(activity.amountValue>0&&activity.piBalance+0.0005>=activity.amountValue&&!TextUtils.isEmpty(activity.targetAddress)){
                        AppUtils.getInstance().setButtonEnabled(activity.btnConfirm,true);
                    }else if(activity.piBalance+0.0005<activity.amountValue&&TextUtils.isEmpty(activity.targetAddress)){
                        AppUtils.getInstance().setButtonEnabled(activity.btnConfirm,false);
                    }else{
                        AppUtils.getInstance().setButtonEnabled(activity.btnConfirm,false);
                    }
                }
            }else {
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
        }catch (Exception e){
            // It catches any exception, not only parse errors, so a missing balance also ends
            // here.
            e.printStackTrace();
        }
    }
}
