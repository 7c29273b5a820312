/*
 * Hands a debounced click on a ChooseWeekDayDialog view to the dialog's onClick with the clicked
 * view, so one dialog handler can tell which view fired.
 */
package com.calvetor.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChooseWeekDayDialogSecondClickListener extends DebouncingOnClickListener {
  final ChooseWeekDayDialog$$ViewBinder binder;

  final ChooseWeekDayDialog target;

  ChooseWeekDayDialogSecondClickListener(ChooseWeekDayDialog$$ViewBinder chooseWeekDayDialog_viewbinder, ChooseWeekDayDialog target) {
    binder = chooseWeekDayDialog_viewbinder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}
