/*
 * Success dialog shown after a treasure is hidden. Confirming calls resetForm on
 * HideTreasureActivity, and dismissing calls finishAll on it.
 */
package com.calvetor.activity.treasure.hidetreasure;

import com.calvetor.view.HideTreasureSuccessDialog;

/**
 * 隐藏宝箱结果处理
 *
 */
public class HideTreasureResultDialog extends HideTreasureSuccessDialog {
    final HideTreasureActivity activity;

    HideTreasureResultDialog(HideTreasureActivity activity) {
        this.activity = activity;
    }

    /**
     * This constructor leaves activity null. Only the package constructor links the dialog to the
     * HideTreasureActivity that both callbacks use.
     */
    public HideTreasureResultDialog() {
        this(null);
    }

    @Override
    public void onConfirm() {
        activity.resetForm();
    }

    @Override
    public void onDismiss() {
        activity.finishAll();
    }
}
