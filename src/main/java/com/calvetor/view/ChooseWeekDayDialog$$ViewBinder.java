/*
 * Binds ChooseWeekDayDialog to its layout. The grid at gv_weekDay goes into lvWeekDay, and the
 * cancel and confirm buttons get click listeners without being stored in fields. unbind clears
 * lvWeekDay, the only field bind sets.
 */
package com.calvetor.view;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class ChooseWeekDayDialog$$ViewBinder<T extends ChooseWeekDayDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gv_weekDay, "field 'lvWeekDay'");
    target.lvWeekDay = finder.castView(view, R.id.gv_weekDay, "field 'lvWeekDay'");
    // The descriptions name only the method, since these buttons have no field.
    view = finder.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    view.setOnClickListener(
      new ChooseWeekDayDialogFirstClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    view.setOnClickListener(
      new ChooseWeekDayDialogSecondClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.lvWeekDay = null;
  }
}
