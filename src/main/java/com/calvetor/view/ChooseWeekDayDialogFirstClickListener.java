/*
 * Forwards a click on a bound ChooseWeekDayDialog view to the dialog's onClick, passing the
 * clicked view along; ButterKnife's DebouncingOnClickListener filters rapid repeat clicks before
 * doClick runs.
 */
package com.calvetor.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChooseWeekDayDialogFirstClickListener extends DebouncingOnClickListener {
  final ChooseWeekDayDialog$$ViewBinder binder;

  final ChooseWeekDayDialog target;

  ChooseWeekDayDialogFirstClickListener(ChooseWeekDayDialog$$ViewBinder chooseWeekDayDialog_viewbinder, ChooseWeekDayDialog target) {
    binder = chooseWeekDayDialog_viewbinder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}
