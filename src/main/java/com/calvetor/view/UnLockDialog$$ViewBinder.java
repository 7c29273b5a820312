/*
 * Binds UnLockDialog to its dialog layout. The password field is stored without a listener. The
 * cancel and confirm texts are stored and each gets its own click listener holding this binder and
 * the dialog. unbind clears all three fields.
 */
package com.calvetor.view;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class UnLockDialog$$ViewBinder<T extends UnLockDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The password field is only read, so it gets no click listener; a missing id makes
    // findRequiredView fail with this description.
    view = finder.findRequiredView(source, R.id.et_unlock_password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.et_unlock_password, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.tv_unlock_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = finder.castView(view, R.id.tv_unlock_cancel, "field 'tvCancel'");
    view.setOnClickListener(new UnLockDialogClickListener1(this, target));
    view = finder.findRequiredView(source, R.id.tv_unlock_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = finder.castView(view, R.id.tv_unlock_confirm, "field 'tvConfirm'");
    view.setOnClickListener(new UnLockDialogClickListener2(this, target));
  }

  @Override public void unbind(T target) {
    target.etPassword = null;
    target.tvCancel = null;
    target.tvConfirm = null;
  }
}
