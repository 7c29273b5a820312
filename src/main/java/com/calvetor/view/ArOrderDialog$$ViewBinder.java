/*
 * Fills ArOrderDialog's remark field and its two buttons from the source view. Cancel and confirm
 * each get their own click listener object, built from this binder and the dialog; unbind nulls
 * all three fields.
 */
package com.calvetor.view;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class ArOrderDialog$$ViewBinder<T extends ArOrderDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The remark field gets no listener; only the two buttons take clicks.
    view = finder.findRequiredView(source, R.id.et_remark, "field 'etRemark'");
    target.etRemark = finder.castView(view, R.id.et_remark, "field 'etRemark'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
    view.setOnClickListener(new ArOrderDialogClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    view.setOnClickListener(new ArOrderClickListener(this, target));
  }

  /**
   * ButterKnife.unbind, called from ArOrderDialog.onDestroyView, lands here, and after that the
   * fields must not be read.
   */
  @Override public void unbind(T target) {
    target.etRemark = null;
    target.btnCancel = null;
    target.btnConfirm = null;
  }
}
