/*
 * Dismisses the activity's popupWindow on click; the field is read when clicked, so the popup must
 * already be created.
 */
package com.calvetor.activity.ar.amap;

import android.view.View;

class NearArTreasureDialogDismissListener implements View.OnClickListener {
    final NearArTreasureAMapActivity activity;

    NearArTreasureDialogDismissListener(NearArTreasureAMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.popupWindow.dismiss();
    }
}
