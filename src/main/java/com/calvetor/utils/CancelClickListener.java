/*
 * Closes the save-image dialog held by the owning SaveImageLongClickListener when its cancel
 * button is tapped.
 */
package com.calvetor.utils;

import android.view.View;

class CancelClickListener implements View.OnClickListener{
    final SaveImageLongClickListener owner;

    CancelClickListener(SaveImageLongClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.dialog.dismiss();
    }
}
