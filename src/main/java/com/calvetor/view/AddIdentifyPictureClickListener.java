/*
 * Forwards a click on a bound view to AddIdentifyPictureView.onClick with the same view, after the
 * ButterKnife base class has dropped rapid repeat clicks.
 */
package com.calvetor.view;

import butterknife.internal.DebouncingOnClickListener;

class AddIdentifyPictureClickListener extends DebouncingOnClickListener {
  final AddIdentifyPictureView$$ViewBinder binder;
  final AddIdentifyPictureView view;

  AddIdentifyPictureClickListener(AddIdentifyPictureView$$ViewBinder binder,
      AddIdentifyPictureView view) {
    this.binder = binder;
    this.view = view;
  }

  @Override
  public void doClick(android.view.View p0) {
    view.onClick(p0);
  }
}
