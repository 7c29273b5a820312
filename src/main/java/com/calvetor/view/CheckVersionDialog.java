package com.calvetor.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

/**
 * Tells the user a newer version is out; the message carries the download link. A mandatory
 * update (setCancelable(false)) gets no button, so the dialog cannot be closed.
 */
public class CheckVersionDialog extends DialogFragment {
    private String message;

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setMessage(message);
        if (isCancelable()) {
            builder.setPositiveButton(android.R.string.ok, null);
        }
        return builder.create();
    }
}
