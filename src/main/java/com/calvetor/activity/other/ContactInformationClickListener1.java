/*
 * Hands a debounced click from the contact information screen to its onClick with the tapped view,
 * letting one method serve several bound controls.
 */
package com.calvetor.activity.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContactInformationClickListener1 extends DebouncingOnClickListener {
  final ContactInformationActivity$$ViewBinder binder;
  final ContactInformationActivity activity;

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
  ContactInformationClickListener1(ContactInformationActivity$$ViewBinder binder, ContactInformationActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }
}
