/*
 * Hides the SelectPopup when its root layout, the area around the list panel, is tapped.
 */
package com.calvetor.view;

class PopupRootClickListener implements android.view.View.OnClickListener {
  final com.calvetor.view.SelectPopup popup;

  PopupRootClickListener(com.calvetor.view.SelectPopup popup) {
    this.popup = popup;
  }

  @Override
  public void onClick(android.view.View v) {
    popup.hide();
  }
}
