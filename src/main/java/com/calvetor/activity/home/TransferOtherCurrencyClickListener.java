/*
 * Handles a pick in the currency popup. It closes the popup, shows the chosen label and the
 * matching balance, then repeats the amount field's confirm-button check for the new currency. The
 * displayed balance comes from balanceInfo, while the check uses the activity's usdBalance and
 * piBalance fields. Any exception is printed and swallowed, and the steps that already ran stay in
 * place.
 */
package com.calvetor.activity.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.calvetor.R;
import com.calvetor.utils.AppUtils;

class TransferOtherCurrencyClickListener implements AdapterView.OnItemClickListener {
  final TransferOtherActivity activity;
  final PopupWindow popupWindow;

  TransferOtherCurrencyClickListener(TransferOtherActivity activity, PopupWindow popupWindow) {
    this.activity = activity;
    this.popupWindow = popupWindow;
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    // The popup is dismissed before the try block, so it closes even if the updates below fail.
    popupWindow.dismiss();
    try {
      activity.tvTransCurrency.setText(activity.currencies[position]);
      activity.currency = activity.tvTransCurrency.getText().toString();
      if (activity.currencies[position].equals("\u03c0")) {
        activity.tvBalanceType.setText(activity.getString(R.string.my_paiBalance));
        // Concatenating with an empty string turns the stored double into text for the formatter.
        activity.tvBalance.setText(AppUtils.getInstance()
            .formatUpTo4DecimalsStr(activity.balanceInfo.data.account.piBalance + ""));
      } else {
        //US DOLLAR AMOUNT
        activity.tvBalanceType.setText(activity.getString(R.string.my_usdBalance));
        activity.tvBalance.setText(AppUtils.getInstance()
            .formatUpTo4DecimalsStr(activity.balanceInfo.data.account.usdBalance + ""));
      }

      activity.amountText = activity.etAmount.getText().toString();
      // An empty or non-numeric amount throws here and is caught below without touching
      // btnConfirm, so the button keeps its previous state. The currency and balance labels have
      // already changed by then.
      activity.amount = Double.parseDouble(activity.amountText);
      if (activity.currency.equals("USD")) {
        activity.currencyType = "USD";

        // Same rule as the amount watcher: a positive amount, no more than the balance plus
        // 0.0005, and a non-empty recipient address.
        if (activity.amount > 0.0 && activity.usdBalance + 0.0005 >= activity.amount && !TextUtils.isEmpty(
            activity.recipientAddress)) {
          AppUtils.getInstance().setButtonEnabled(activity.btnConfirm, true);
        } else {
          if (activity.usdBalance + 0.0005 < activity.amount && TextUtils.isEmpty(activity.recipientAddress)) {
            AppUtils.getInstance().setButtonEnabled(activity.btnConfirm, false);
          } else {
            AppUtils.getInstance().setButtonEnabled(activity.btnConfirm, false);
          }
        }
      }
      if (activity.currency.equals("\u03c0")) {
        activity.currencyType = "PAI";

        if (activity.amount > 0.0 && activity.piBalance + 0.0005 >= activity.amount && !TextUtils.isEmpty(
            activity.recipientAddress)) {
          AppUtils.getInstance().setButtonEnabled(activity.btnConfirm, true);
        } else {
          if (activity.piBalance + 0.0005 < activity.amount && TextUtils.isEmpty(activity.recipientAddress)) {
            AppUtils.getInstance().setButtonEnabled(activity.btnConfirm, false);
          } else {
            AppUtils.getInstance().setButtonEnabled(activity.btnConfirm, false);
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
