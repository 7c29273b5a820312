/*
 * Binds PiDepositDialog's eight view fields to the layout inflated in onCreateView. Only btnCancel
 * and btnConfirm get click listeners, each built from this binder and the target with onClick
 * named as the handler; the other views are bound as fields only. unbind clears all eight fields,
 * so the dialog keeps no views after onDestroyView.
 */
package com.calvetor.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;

public class PiDepositDialog$$ViewBinder<T extends com.calvetor.view.PiDepositDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvTitle = finder.castView((TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvMessage = finder.castView((TextView) finder.findRequiredView(source, R.id.tv_message, "field 'tvMessage'"), R.id.tv_message, "field 'tvMessage'");
    target.etPayPass = finder.castView((EditText) finder.findRequiredView(source, R.id.et_payPass, "field 'etPayPass'"), R.id.et_payPass, "field 'etPayPass'");
    // llSmsCode and etGoogleCode are required even though the dialog hides them, so the layout
    // must still contain both ids.
    target.llSmsCode = finder.castView((LinearLayout) finder.findRequiredView(source, R.id.ll_SmsCode, "field 'llSmsCode'"), R.id.ll_SmsCode, "field 'llSmsCode'");
    View view;
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
    view.setOnClickListener(
      new PiDepositFirstClickListener(
        this, target));
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    view.setOnClickListener(
      new PiDepositSecondClickListener(
        this, target));
    // These two lookups come after the buttons, so a missing id here still fails bind, but only
    // after the button listeners have already been set.
    target.etSmsCode = finder.castView((EditText) finder.findRequiredView(source, R.id.et_SmsCode, "field 'etSmsCode'"), R.id.et_SmsCode, "field 'etSmsCode'");
    target.etGoogleCode = finder.castView((EditText) finder.findRequiredView(source, R.id.et_googleCode, "field 'etGoogleCode'"), R.id.et_googleCode, "field 'etGoogleCode'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tvMessage = null;
    target.etPayPass = null;
    target.llSmsCode = null;
    target.btnCancel = null;
    target.btnConfirm = null;
    target.etSmsCode = null;
    target.etGoogleCode = null;
  }
}
