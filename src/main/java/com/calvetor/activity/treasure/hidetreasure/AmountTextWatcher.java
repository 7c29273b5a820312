/*
 * Watches HideTreasureActivity's amount field. Each edit is filtered as a decimal and refreshes
 * the confirm state. After the edit, a warning shows for amounts below 1 or text that does not
 * parse.
 */
package com.calvetor.activity.treasure.hidetreasure;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.calvetor.utils.AppUtils;

class AmountTextWatcher implements TextWatcher {
    private final HideTreasureActivity activity;

    AmountTextWatcher(HideTreasureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int i, int i1, int i2) {
        // The input is filtered on every change, before activity.updateConfirmState() runs.
        AppUtils.getInstance().filterDecimalInput(activity.etAmount, activity.etAmount.getText());
        activity.updateConfirmState();

    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            double amountTemp = Double.parseDouble(activity.etAmount.getText().toString());
            // For example, 0.5 shows the warning, while 1 or 2.5 hides it.
            if (amountTemp < 1) {
                activity.tvWarnAmount.setVisibility(View.VISIBLE);

            } else {
                activity.tvWarnAmount.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Empty text, a lone "." or any other unparsable value lands here, so the warning also
            // shows when the field is cleared.
            activity.tvWarnAmount.setVisibility(View.VISIBLE);
        }
    }
}
