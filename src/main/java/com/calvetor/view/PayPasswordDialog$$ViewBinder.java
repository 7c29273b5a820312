/*
 * Binds PayPasswordDialog's password field and confirm button to its inflated layout and gives the
 * button a listener built from this binder and the target, with onClick named as the handler.
 * unbind clears both fields, matching ButterKnife.unbind in the dialog's onDestroyView.
 */
package com.calvetor.view;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.calvetor.R;

public class PayPasswordDialog$$ViewBinder<T extends com.calvetor.view.PayPasswordDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.etPayPwd = finder.castView((EditText) finder.findRequiredView(source, R.id.etPayPwd, "field 'etPayPwd'"), R.id.etPayPwd, "field 'etPayPwd'");
    View view;
    view = finder.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = finder.castView(view, R.id.btnConfirm, "field 'btnConfirm'");
    view.setOnClickListener(
      new PayPasswordClickListener(
        this, target));
  }

  @Override
  public void unbind(T target) {
    target.etPayPwd = null;
    target.btnConfirm = null;
  }
}
