/*
 * Dismisses the fragment's popup when the delete icon is clicked, the same as the root-layout
 * close listener.
 */
package com.calvetor.fragment.ar.google;

import android.view.View;

class PopupDismissListener implements View.OnClickListener {
    final ArExploreFindGoogleFragment fragment;
    PopupDismissListener(ArExploreFindGoogleFragment fragment) {
        this.fragment=fragment;
    }
    @Override
    public void onClick(View v) {
        fragment.popupWindow.dismiss();
    }
}
