/*
 * Binds the new-password screen's title bar, two password inputs, visibility icon and confirm
 * button to InputNewPasswordActivity. Each is looked up as a required view and cast to its field's
 * type, and clicks on the icon and the button are forwarded to one onClick(View).
 */
package com.calvetor.activity.other;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class InputNewPasswordActivity$$ViewBinder<T extends com.calvetor.activity.other.InputNewPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.etPassword, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.etPassword, "field 'etPassword'");
    // The icon is both stored in a field and given a click listener, so the description names both
    // uses.
    view = finder.findRequiredView(source, R.id.ivShowPwd, "field 'ivShowPwd' and method 'onClick'");
    target.ivShowPwd = finder.castView(view, R.id.ivShowPwd, "field 'ivShowPwd'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.etPayPwd, "field 'etPayPwd'");
    target.etPayPwd = finder.castView(view, R.id.etPayPwd, "field 'etPayPwd'");
    // The confirm button is wired like the icon, sending its view to the same handler, which
    // switches on the view's id.
    view = finder.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = finder.castView(view, R.id.btnConfirm, "field 'btnConfirm'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
  }

  /**
   * Clears all five fields; the listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.etPassword = null;
    target.ivShowPwd = null;
    target.etPayPwd = null;
    target.btnConfirm = null;
  }
}
