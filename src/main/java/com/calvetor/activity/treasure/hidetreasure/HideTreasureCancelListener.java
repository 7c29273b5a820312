/*
 * When the dialog it is attached to is cancelled, this listener leaves for PersonalDataActivity
 * and dismisses the dialog.
 */
package com.calvetor.activity.treasure.hidetreasure;

import android.content.DialogInterface;
import android.content.Intent;

import com.calvetor.activity.mine.PersonalDataActivity;

/**
 * 弹窗取消监听器：取消时跳转到个人资料页
 *
 */
class HideTreasureCancelListener implements DialogInterface.OnCancelListener {
    final HideTreasureActivity activity;

    HideTreasureCancelListener(HideTreasureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The profile page is started without a request code, so HideTreasureActivity gets no
        // result back from it.
        activity.startActivity(new Intent(activity.activity, PersonalDataActivity.class));
        dialog.dismiss();
    }
}
