/*
 * A long press opens an AlertDialog holding the dialog_copy layout. Its copy button calls back
 * into this listener's onClick, which puts the target's current text on the clipboard, shows a
 * toast and closes the dialog. Its cancel button goes to DialogDismissListener.
 */
package com.calvetor.utils;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.calvetor.R;

/**
 * On long press, offers to copy the text view's text to the clipboard.
 */
class CopyDialogLongClickListener implements View.OnLongClickListener, View.OnClickListener {
    final Context context;
    final TextView target;
    AlertDialog dialog;

    CopyDialogLongClickListener(Context context, TextView target) {
        this.context = context;
        this.target = target;
    }

    @Override
    public boolean onLongClick(View v) {
        // Every long press builds a new dialog; the field holds only the latest, and that is the
        // one onClick dismisses.
        dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_copy, null);
        view.findViewById(R.id.tv_copy).setOnClickListener(this);
        view.findViewById(R.id.cancel).setOnClickListener(new DialogDismissListener(this, dialog));
        dialog.getWindow().setContentView(view);
        // Returning true consumes the long press, so no click follows it.
        return true;
    }

    /**
     * The copy button.
     */
    @Override
    public void onClick(View v) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", target.getText()));
        ToastUtils.showToast(R.string.copySuccess);
        dialog.dismiss();
    }
}
