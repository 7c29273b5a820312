/*
 * Copies the time string chosen in ChooseTimeDialog straight into tvHuntTime on
 * HideTreasureActivity, without parsing it or setting a tag.
 */
package com.calvetor.activity.treasure.hidetreasure;

import com.calvetor.view.ChooseTimeDialog;

/**
 * 时限项选择事件监听器
 *
 */
class HuntTimeSetListener implements ChooseTimeDialog.OnTimeSelectedListener {
    final HideTreasureActivity activity;

    HuntTimeSetListener(HideTreasureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelected(String time) {
        activity.tvHuntTime.setText(time);
    }
}
