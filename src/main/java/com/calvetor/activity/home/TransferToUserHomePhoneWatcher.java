package com.calvetor.activity.home;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.calvetor.R;
import com.calvetor.utils.AppUtils;

/**
 * Compares what the user types in the phone field with the activity's lastFourDigits. It shows or
 * hides the mismatch tip in tvTips and switches btnConfirm to match.
 */
class TransferToUserHomePhoneWatcher implements TextWatcher {
  final TransferToUserHomeActivity activity;

  TransferToUserHomePhoneWatcher(TransferToUserHomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    try {
      String lastFourDigits = activity.edPhone.getText().toString();
      // Acts only at exactly four characters. At three or five characters, the tip and the button
      // keep whatever state the last four-character check left.
      if (!TextUtils.isEmpty(lastFourDigits) && lastFourDigits.length() == 4) {
        if (activity.lastFourDigits.equals(lastFourDigits)) {
          activity.tvTips.setVisibility(View.GONE);

          AppUtils.getInstance().setButtonEnabled(activity.btnConfirm, true);
        } else {
          activity.tvTips.setVisibility(View.VISIBLE);
          activity.tvTips.setText(activity.getString(R.string.unMatched));

          AppUtils.getInstance().setButtonEnabled(activity.btnConfirm, false);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void afterTextChanged(Editable s) {
  }
}
