/*
 * Copies the time string chosen in the time dialog into the hunt-time view as it is, with no
 * parsing or formatting.
 */
package com.calvetor.activity.treasure.hidetreasure.google;

import com.calvetor.view.ChooseTimeDialog;

class HideTreasureTimeListener implements ChooseTimeDialog.OnTimeSelectedListener {
    final HideTreasureGoogleActivity activity;

    HideTreasureTimeListener(final HideTreasureGoogleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelected(final String time) {
        activity.tvHuntTime.setText(time);
    }
}
