/*
 * Checks the amount field on the modify screen as the user types. On each change the text goes
 * through the decimal filter and the confirm button is refreshed. After each edit, a warning shows
 * for amounts at or below 0.999 and for text that is not a number.
 */
package com.calvetor.activity.treasure.hidetreasure.google;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.calvetor.utils.AppUtils;

class TreasureModifyAmountWatcher implements TextWatcher {
    final TreasureModifyGoogleActivity activity;

    TreasureModifyAmountWatcher(final TreasureModifyGoogleActivity activity) {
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
            // The bound is 0.999 rather than 1, so 0.9995 hides the warning while 0.999 and 0.5
            // show it.
            if (Double.parseDouble(activity.etAmount.getText().toString()) <= 0.999) {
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
