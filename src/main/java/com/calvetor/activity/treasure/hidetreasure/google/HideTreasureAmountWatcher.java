/*
 * Checks the amount field as the user types. On each change the text goes through the decimal
 * filter and the confirm button is refreshed. After each edit, a warning shows whenever the amount
 * is below one or is not a number at all.
 */
package com.calvetor.activity.treasure.hidetreasure.google;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.calvetor.utils.AppUtils;

class HideTreasureAmountWatcher implements TextWatcher {
    final HideTreasureGoogleActivity activity;

    HideTreasureAmountWatcher(final HideTreasureGoogleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        // The decimal filter runs first, then updateConfirmButton reads the field's current state.
        AppUtils.getInstance().filterDecimalInput(activity.etAmount, activity.etAmount.getText());
        activity.updateConfirmButton();
    }

    @Override
    public void afterTextChanged(final Editable s) {
        try {
            // For example, "0.5" shows the warning, while "1" and "12.3" hide it.
            if (Double.parseDouble(activity.etAmount.getText().toString()) < 1) {
                activity.tvWarnAmount.setVisibility(View.VISIBLE);
            } else {
                activity.tvWarnAmount.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // An empty field or a lone "." makes parseDouble throw, which also shows the warning.
            activity.tvWarnAmount.setVisibility(View.VISIBLE);
        }
    }
}
