/*
 * Forwards a dialog's cancel event to a caller's OnCancelListener; with a null listener the cancel
 * does nothing here, so callers may pass null.
 */
package com.calvetor.utils;

import android.content.DialogInterface;

/**
 * Passes the dialog's cancel on to the caller's listener.
 */
class CancelDismissListener implements DialogInterface.OnCancelListener {
    final DialogInterface.OnCancelListener listener;

    CancelDismissListener(DialogInterface.OnCancelListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (listener != null) {
            listener.onCancel(dialog);
        }
    }
}
