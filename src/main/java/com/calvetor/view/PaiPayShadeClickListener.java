/*
 * Sends a tap on the popup's shade view to closeDropdown, which must already be set.
 */
package com.calvetor.view;

import android.view.View;

class PaiPayShadeClickListener implements View.OnClickListener {
    final PaiPaySortPopup popup;

    PaiPayShadeClickListener(PaiPaySortPopup popup) {
        this.popup = popup;
    }

    @Override public void onClick(View v) {
        popup.dropdownCallback.closeDropdown();
    }
}
