/*
 * Dismisses the fragment's popup when the popup's root layout is clicked, so a tap on its
 * background closes it.
 */
package com.calvetor.fragment.ar.google;

import android.view.View;

class PopupCloseListener implements View.OnClickListener {
    final ArExploreFindGoogleFragment fragment;

    PopupCloseListener(ArExploreFindGoogleFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.popupWindow.dismiss();
    }
}
