/*
 * Routes a debounced click to the QR contact screen's onClick and passes the tapped view, so one
 * handler can branch on which control fired.
 */
package com.calvetor.activity.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContactFromQRClickListener1 extends DebouncingOnClickListener {
  final ContactFromQRActivity$$ViewBinder binder;
  final ContactFromQRActivity activity;

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
  ContactFromQRClickListener1(ContactFromQRActivity$$ViewBinder binder, ContactFromQRActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }
}
