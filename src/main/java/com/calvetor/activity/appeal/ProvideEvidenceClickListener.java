/*
 * Debounced view click handler that forwards each click the base class lets through to the
 * evidence activity's onClick, passing along the clicked view.
 */
package com.calvetor.activity.appeal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProvideEvidenceClickListener extends DebouncingOnClickListener {
  final ProvideEvidenceActivity$$ViewBinder binder;
  final ProvideEvidenceActivity activity;

  ProvideEvidenceClickListener(ProvideEvidenceActivity$$ViewBinder binder, ProvideEvidenceActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p) {
    activity.onClick(p);
  }
}
