/*
 * Handles a pick in the transfer-to-user currency popup. It closes the popup, puts the chosen
 * entry on the label, and shows the matching balance caption and figure. It then repeats the
 * amount watcher's confirm check with the amount already typed, updating typedAmount, amountValue,
 * currencyLabel and currency on the activity.
 */
package com.calvetor.activity.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.calvetor.R;
import com.calvetor.utils.AppUtils;

class TransferToUserCurrencyItemClickListener implements AdapterView.OnItemClickListener {
    final TransferToUserNextActivity activity;
    final PopupWindow popupWindow;

    TransferToUserCurrencyItemClickListener(TransferToUserNextActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Closing happens outside the try, so the popup goes away even if the update fails.
        popupWindow.dismiss();
        try {
            activity.tvTransCurrency.setText(activity.currencies[position]);
            // Read back from the label so the checks use the displayed text.
            activity.currencyLabel = activity.tvTransCurrency.getText().toString();
            // Any entry but π is treated as USD for the caption and figure.
            if (activity.currencies[position].equals("π")) {
                activity.tvBalanceType.setText(activity.getString(R.string.my_paiBalance));
                // The figure shown comes from balanceInfo's account, but the check uses the
                // activity's piBalance and usdBalance fields; a null balanceInfo throws here and
                // ends in the catch.
                activity.tvBalance.setText(AppUtils.getInstance().formatUpTo4DecimalsStr(activity.balanceInfo.data.account.piBalance + ""));
            } else {
                activity.tvBalanceType.setText(activity.getString(R.string.my_usdBalance));
                activity.tvBalance.setText(AppUtils.getInstance().formatUpTo4DecimalsStr(activity.balanceInfo.data.account.usdBalance + ""));
            }
            activity.typedAmount = activity.etAmount.getText().toString();
            // Empty text throws, and the catch leaves the button state unchanged.
            activity.amountValue = Double.parseDouble(activity.typedAmount);
            if (activity.currencyLabel.equals("USD")) {
                activity.currency = "USD";
                if (activity.amountValue > 0 && activity.usdBalance + 0.0005 >= activity.amountValue && !TextUtils.isEmpty(activity.address)) {
                    AppUtils.getInstance().setButtonEnabled(activity.btnConfirm, true);
                } else if (activity.usdBalance + 0.0005 < activity.amountValue && TextUtils.isEmpty(activity.address)) {
                    AppUtils.getInstance().setButtonEnabled(activity.btnConfirm, false);
                } else {
                    AppUtils.getInstance().setButtonEnabled(activity.btnConfirm, false);
                }
            }
            if (activity.currencyLabel.equals("π")) {
                activity.currency = "PAI";
                // Example: piBalance 3 and amount 3.0004 enables confirm because 3.0005 is not
                // less; 3.01 or an empty address disables it.
                if (activity.amountValue > 0 && activity.piBalance + 0.0005 >= activity.amountValue && !TextUtils.isEmpty(activity.address)) {
                    AppUtils.getInstance().setButtonEnabled(activity.btnConfirm, true);
                } else if (activity.piBalance + 0.0005 < activity.amountValue && TextUtils.isEmpty(activity.address)) {
                    AppUtils.getInstance().setButtonEnabled(activity.btnConfirm, false);
                } else {
                    AppUtils.getInstance().setButtonEnabled(activity.btnConfirm, false);
                }
            }
        } catch (Exception e) {
            // Catches every exception, so a failed lookup above is only logged.
            e.printStackTrace();
        }
    }
}
