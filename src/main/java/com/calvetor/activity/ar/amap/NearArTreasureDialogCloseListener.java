/*
 * Click handler that dismisses the activity's popupWindow, reading the field at click time, so the
 * popup must exist before the click.
 */
package com.calvetor.activity.ar.amap;

import android.view.View;

class NearArTreasureDialogCloseListener implements View.OnClickListener {
    final NearArTreasureAMapActivity activity;

    NearArTreasureDialogCloseListener(NearArTreasureAMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.popupWindow.dismiss();
    }
}
