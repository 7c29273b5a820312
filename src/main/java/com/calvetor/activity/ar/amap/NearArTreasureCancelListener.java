/*
 * Receives the cancel event of the dialog opened through AppUtils.startYoyoPai and keeps the click
 * listener that created it; onCancel takes no action.
 */
package com.calvetor.activity.ar.amap;

import android.content.DialogInterface;

class NearArTreasureCancelListener implements DialogInterface.OnCancelListener {
    final NearArTreasureCancelClickListener clickListener;

    NearArTreasureCancelListener(NearArTreasureCancelClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }
}
