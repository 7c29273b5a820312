/*
 * Connects a ChooseTimeDialog to its inflated layout. bind looks up each required view by id,
 * casts it into the matching field of the target, and attaches click listeners to the cancel and
 * confirm buttons. unbind clears those fields again. Butter Knife finds this class by its name,
 * runs bind from ChooseTimeDialog.onCreateView and runs unbind from onDestroyView.
 */
package com.calvetor.view;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class ChooseTimeDialog$$ViewBinder<T extends ChooseTimeDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout, so
    // each of these five ids must exist.
    view = finder.findRequiredView(source, R.id.tp_start, "field 'tpStart'");
    target.tpStart = finder.castView(view, R.id.tp_start, "field 'tpStart'");
    view = finder.findRequiredView(source, R.id.tp_end, "field 'tpEnd'");
    target.tpEnd = finder.castView(view, R.id.tp_end, "field 'tpEnd'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
    view.setOnClickListener(
      new ChooseTimeDialogClickListener1(this, target));
    view = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.vLine = view;
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    view.setOnClickListener(
      new ChooseTimeDialogClickListener2(this, target));
  }

  @Override public void unbind(T target) {
    target.tpStart = null;
    target.tpEnd = null;
    target.btnCancel = null;
    target.vLine = null;
    target.btnConfirm = null;
  }
}
