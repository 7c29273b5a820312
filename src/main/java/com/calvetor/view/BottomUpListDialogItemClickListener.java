/*
 * Turns an item tap in the bottom-up list dialog into a call to the dialog's optional item
 * listener, and then closes the dialog.
 */
package com.calvetor.view;

import android.view.View;
import android.widget.AdapterView;

class BottomUpListDialogItemClickListener implements AdapterView.OnItemClickListener {

    final BottomUpListDialog dialog;

    BottomUpListDialogItemClickListener(BottomUpListDialog bottomUpListDialog) {
        this.dialog = bottomUpListDialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The outer listener may be unset; a tap then only closes the dialog.
        if (null != dialog.itemClickListener) {
            dialog.itemClickListener.onItemClick(parent, view, position, id);
        }
        // Dismissal comes after the callback, so the callback runs before the dialog is closed.
        dialog.dismiss();
    }

}
