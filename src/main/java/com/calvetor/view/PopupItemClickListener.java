/*
 * Handles a pick from ListPopupWindow2's list: it closes the popup, stores the chosen string and
 * shows it on the anchor view.
 */
package com.calvetor.view;

class PopupItemClickListener implements android.widget.AdapterView.OnItemClickListener {
  final com.calvetor.view.ListPopupWindow2 popup;
  final java.util.ArrayList items;

  PopupItemClickListener(com.calvetor.view.ListPopupWindow2 popup,
      java.util.ArrayList items) {
    this.popup = popup;
    this.items = items;
  }

  @Override
  public void onItemClick(android.widget.AdapterView<?> parent, android.view.View view,
      int position, long id) {
    popup.dismiss();
    // items must hold Strings in the list's order, since the position indexes it directly.
    popup.selectedText = (java.lang.String) items.get(position);
    popup.anchorView.setText(popup.selectedText);
  }
}
