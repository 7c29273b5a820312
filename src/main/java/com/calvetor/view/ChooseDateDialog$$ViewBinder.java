/*
 * Fills ChooseDateDialog's date picker and its two buttons from the source view. Cancel and
 * confirm each get a separate click listener object, built from this binder and the dialog; unbind
 * nulls all three fields.
 */
package com.calvetor.view;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class ChooseDateDialog$$ViewBinder<T extends ChooseDateDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The picker is bound as a field only; findRequiredView fails when any of the three ids is
    // missing from the layout.
    view = finder.findRequiredView(source, R.id.dp_date, "field 'dpDate'");
    target.dpDate = finder.castView(view, R.id.dp_date, "field 'dpDate'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
    view.setOnClickListener(new ChooseDateDialogClickListener1(this, target));
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    view.setOnClickListener(new ChooseDateDialogClickListener2(this, target));
  }

  /**
   * Reached through ButterKnife.unbind from the dialog's onDestroyView.
   */
  @Override public void unbind(T target) {
    target.dpDate = null;
    target.btnCancel = null;
    target.btnConfirm = null;
  }
}
