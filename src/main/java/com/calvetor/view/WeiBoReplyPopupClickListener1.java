/*
 * Relays debounced clicks to WeiBoReplyPopup.onClick with the tapped view; three sibling listener
 * classes feed the same handler.
 */
package com.calvetor.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WeiBoReplyPopupClickListener1 extends DebouncingOnClickListener {
  final WeiBoReplyPopup$$ViewBinder binder;
  final WeiBoReplyPopup popup;

  WeiBoReplyPopupClickListener1(WeiBoReplyPopup$$ViewBinder weiBoReplyPopup$$ViewBinder, WeiBoReplyPopup weiBoReplyPopup) {
    this.binder = weiBoReplyPopup$$ViewBinder;
    this.popup = weiBoReplyPopup;
  }

  @Override
  public void doClick(View view) {
    // The popup must branch on this view.
    this.popup.onClick(view);
  }
}
