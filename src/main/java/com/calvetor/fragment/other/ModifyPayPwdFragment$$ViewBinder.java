/*
 * Fills ModifyPayPwdFragment's view fields from its layout and attaches a click forwarder to each
 * button. The fragment's onCreateView calls bind, and its onDestroyView calls unbind. Between
 * those calls, each field set here is non-null.
 */
package com.calvetor.fragment.other;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class ModifyPayPwdFragment$$ViewBinder<T extends ModifyPayPwdFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout missing any id makes bind fail instead of leaving a null
   * field. castView converts each view to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.etOldPwd, "field 'etOldPwd'");
    target.etOldPwd = finder.castView(view, R.id.etOldPwd, "field 'etOldPwd'");
    view = finder.findRequiredView(source, R.id.etNewPwd, "field 'etNewPwd'");
    target.etNewPwd = finder.castView(view, R.id.etNewPwd, "field 'etNewPwd'");
    view = finder.findRequiredView(source, R.id.etConfirmPwd, "field 'etConfirmPwd'");
    target.etConfirmPwd = finder.castView(view, R.id.etConfirmPwd, "field 'etConfirmPwd'");
    view = finder.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = finder.castView(view, R.id.btnConfirm, "field 'btnConfirm'");
    // The confirm, get-code and find-password listeners are separate objects. Each sends the tap
    // to the fragment's onClick, which switches on the view id.
    view.setOnClickListener(
      new PayConfirmClickListener(this,target));
    view = finder.findRequiredView(source, R.id.etVerifyCode, "field 'etVerifyCode'");
    target.etVerifyCode = finder.castView(view, R.id.etVerifyCode, "field 'etVerifyCode'");
    view = finder.findRequiredView(source, R.id.btnGetVerifyCode, "field 'btnGetVerifyCode' and method 'onClick'");
    target.btnGetVerifyCode = finder.castView(view, R.id.btnGetVerifyCode, "field 'btnGetVerifyCode'");
    view.setOnClickListener(
      new PayVerifyCodeClickListener(this,target));
    view = finder.findRequiredView(source, R.id.btnFindLoginPwd, "field 'btnFindLoginPwd' and method 'onClick'");
    target.btnFindLoginPwd = finder.castView(view, R.id.btnFindLoginPwd, "field 'btnFindLoginPwd'");
    view.setOnClickListener(
      new PayFindPwdClickListener(this,target));
  }

  /**
   * Nulls all seven fields that bind set, so the fragment drops its references to the destroyed
   * views.
   */
  @Override public void unbind(T target) {
    target.etOldPwd = null;
    target.etNewPwd = null;
    target.etConfirmPwd = null;
    target.btnConfirm = null;
    target.etVerifyCode = null;
    target.btnGetVerifyCode = null;
    target.btnFindLoginPwd = null;
  }
}
