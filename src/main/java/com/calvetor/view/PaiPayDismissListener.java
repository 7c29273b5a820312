/*
 * Calls the popup's closeDropdown callback when PaiPaySortPopup is dismissed. The callback must be
 * set first, as it is not null-checked.
 */
package com.calvetor.view;

import android.widget.PopupWindow;

class PaiPayDismissListener implements PopupWindow.OnDismissListener {
    final PaiPaySortPopup popup;

    PaiPayDismissListener(PaiPaySortPopup popup) {
        this.popup = popup;
    }

    @Override public void onDismiss() {
        popup.dropdownCallback.closeDropdown();
    }

}
