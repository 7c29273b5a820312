/*
 * Routes taps on a bound view to AddIdentifyPictureView.onClick. Butter Knife's
 * DebouncingOnClickListener base drops repeat taps that come before its re-enable post runs.
 */
package com.calvetor.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddIdentifyPictureClickListener2 extends DebouncingOnClickListener {
  final AddIdentifyPictureView$$ViewBinder binder;
  final AddIdentifyPictureView view;
  AddIdentifyPictureClickListener2(AddIdentifyPictureView$$ViewBinder binder, AddIdentifyPictureView view) {
    this.binder = binder;
    this.view = view;
  }

  @Override public void doClick(View v) {
    view.onClick(v);
  }
}
