/*
 * Relays debounced clicks to UploadPopupView.onClick with the tapped view; two sibling listener
 * classes feed the same handler.
 */
package com.calvetor.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UploadPopupViewClickListener2 extends DebouncingOnClickListener {
  final UploadPopupView$$ViewBinder binder;
  final UploadPopupView view;

  UploadPopupViewClickListener2(UploadPopupView$$ViewBinder uploadPopupView$$ViewBinder, UploadPopupView uploadPopupView) {
    this.binder = uploadPopupView$$ViewBinder;
    this.view = uploadPopupView;
  }

  @Override
  public void doClick(View view) {
    // The parameter shadows the field; this.view is the popup view.
    this.view.onClick(view);
  }
}
