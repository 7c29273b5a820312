/*
 * On dismissal of MerchantSortPopup, notifies its dismissCallback. That callback must have been
 * set beforehand, since it is called without a null check.
 */
package com.calvetor.view;

import android.widget.PopupWindow;

class MerchantSortDismissListener implements PopupWindow.OnDismissListener {
  final MerchantSortPopup dropdown;
  MerchantSortDismissListener(MerchantSortPopup dropdown) {
    this.dropdown = dropdown;
  }

  @Override public void onDismiss() {
    dropdown.dismissCallback.onDropdownDismissed();
  }
}
