/*
 * Cancel callback that the confirm listener passes to AppUtils.startYoyoPai; it keeps that
 * listener and does nothing on cancel.
 */
package com.calvetor.fragment.ar.google;

import android.content.DialogInterface;

class PopupCancelListener implements DialogInterface.OnCancelListener {
    final PopupConfirmListener clickListener;

    PopupCancelListener(PopupConfirmListener listener) {
        this.clickListener=listener;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {

    }
}
