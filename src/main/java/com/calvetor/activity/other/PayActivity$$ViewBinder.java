/*
 * Copies each required view of a PayActivity into its matching field, and clears those fields
 * again on unbind. bind looks up every view in source by resource id, casts it to the field's
 * declared type and assigns it, so the layout holding all these ids must already be set on source
 * before bind runs. Only the forget-password button and the commit button get click listeners,
 * each built from this binder and the target. unbind sets to null every field that bind assigns,
 * after which the activity must not touch those views.
 */
package com.calvetor.activity.other;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

/**
 * Typed on T so one binder serves PayActivity and any subclass of it; fields are assigned
 * directly, which needs them visible to this package rather than private.
 */
public class PayActivity$$ViewBinder<T extends com.calvetor.activity.other.PayActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * One local view is reused for every lookup, and every lookup is required, so a missing id stops
   * binding at that point and the fields after it stay unset; the quoted text names the field in
   * the resulting error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.et_paymentPassword, "field 'etPaymentPassword'");
    target.etPaymentPassword = finder.castView(view, R.id.et_paymentPassword, "field 'etPaymentPassword'");
    // The description names both the field and method 'onClick' because this view is cast into a
    // field and also given a listener below.
    view = finder.findRequiredView(source, R.id.btn_forgetPass, "field 'btnForgetPass' and method 'onClick'");
    target.btnForgetPass = finder.castView(view, R.id.btn_forgetPass, "field 'btnForgetPass'");
    // The listener goes on the same view just cast into btnForgetPass and is handed both this
    // binder and the target activity.
    view.setOnClickListener(new PayFirstClickListener(this,target));
    view = finder.findRequiredView(source, R.id.ll_paymentPassword, "field 'llPaymentPassword'");
    target.llPaymentPassword = finder.castView(view, R.id.ll_paymentPassword, "field 'llPaymentPassword'");
    view = finder.findRequiredView(source, R.id.et_googleCode, "field 'etGoogleCode'");
    target.etGoogleCode = finder.castView(view, R.id.et_googleCode, "field 'etGoogleCode'");
    view = finder.findRequiredView(source, R.id.ll_googleCode, "field 'llGoogleCode'");
    target.llGoogleCode = finder.castView(view, R.id.ll_googleCode, "field 'llGoogleCode'");
    view = finder.findRequiredView(source, R.id.et_sms, "field 'etSms'");
    target.etSms = finder.castView(view, R.id.et_sms, "field 'etSms'");
    view = finder.findRequiredView(source, R.id.ll_sms, "field 'llSms'");
    target.llSms = finder.castView(view, R.id.ll_sms, "field 'llSms'");
    view = finder.findRequiredView(source, R.id.commit_button, "field 'commitButton' and method 'onClick'");
    target.commitButton = finder.castView(view, R.id.commit_button, "field 'commitButton'");
    // Second listener, on the commit button, built the same way as the one on the forget-password
    // button.
    view.setOnClickListener(new PaySecondClickListener(this,target));
    view = finder.findRequiredView(source, R.id.view_line1, "field 'viewLine1'");
    // The three divider views are stored as plain View, so no cast is needed.
    target.viewLine1 = view;
    view = finder.findRequiredView(source, R.id.view_line2, "field 'viewLine2'");
    target.viewLine2 = view;
    view = finder.findRequiredView(source, R.id.view_line3, "field 'viewLine3'");
    target.viewLine3 = view;
    view = finder.findRequiredView(source, R.id.tv_amount_partPayment, "field 'tvAmountPartPayment'");
    target.tvAmountPartPayment = finder.castView(view, R.id.tv_amount_partPayment, "field 'tvAmountPartPayment'");
    view = finder.findRequiredView(source, R.id.tv_currency_partPayment, "field 'tvCurrencyPartPayment'");
    target.tvCurrencyPartPayment = finder.castView(view, R.id.tv_currency_partPayment, "field 'tvCurrencyPartPayment'");
    view = finder.findRequiredView(source, R.id.iv_partPayment, "field 'ivPartPayment'");
    target.ivPartPayment = finder.castView(view, R.id.iv_partPayment, "field 'ivPartPayment'");
    view = finder.findRequiredView(source, R.id.tv_nickname_partPayment, "field 'tvNicknamePartPayment'");
    target.tvNicknamePartPayment = finder.castView(view, R.id.tv_nickname_partPayment, "field 'tvNicknamePartPayment'");
    view = finder.findRequiredView(source, R.id.tv_address_partPayment, "field 'tvAddressPartPayment'");
    target.tvAddressPartPayment = finder.castView(view, R.id.tv_address_partPayment, "field 'tvAddressPartPayment'");
    view = finder.findRequiredView(source, R.id.ll_partPayment, "field 'llPartPayment'");
    target.llPartPayment = finder.castView(view, R.id.ll_partPayment, "field 'llPartPayment'");
    view = finder.findRequiredView(source, R.id.ll_partPayOder, "field 'llPartPayOder'");
    target.llPartPayOder = finder.castView(view, R.id.ll_partPayOder, "field 'llPartPayOder'");
    view = finder.findRequiredView(source, R.id.tv_amount_partPayOder, "field 'tvAmountPartPayOder'");
    target.tvAmountPartPayOder = finder.castView(view, R.id.tv_amount_partPayOder, "field 'tvAmountPartPayOder'");
    view = finder.findRequiredView(source, R.id.tv_currency_partPayOder, "field 'tvCurrencyPartPayOder'");
    target.tvCurrencyPartPayOder = finder.castView(view, R.id.tv_currency_partPayOder, "field 'tvCurrencyPartPayOder'");
    view = finder.findRequiredView(source, R.id.tv_type_partPayOder, "field 'tvTypePartPayOder'");
    target.tvTypePartPayOder = finder.castView(view, R.id.tv_type_partPayOder, "field 'tvTypePartPayOder'");
  }

  /**
   * Clears the same 22 fields in the order bind set them; the listeners attached in bind stay on
   * the views.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.etPaymentPassword = null;
    target.btnForgetPass = null;
    target.llPaymentPassword = null;
    target.etGoogleCode = null;
    target.llGoogleCode = null;
    target.etSms = null;
    target.llSms = null;
    target.commitButton = null;
    target.viewLine1 = null;
    target.viewLine2 = null;
    target.viewLine3 = null;
    target.tvAmountPartPayment = null;
    target.tvCurrencyPartPayment = null;
    target.ivPartPayment = null;
    target.tvNicknamePartPayment = null;
    target.tvAddressPartPayment = null;
    target.llPartPayment = null;
    target.llPartPayOder = null;
    target.tvAmountPartPayOder = null;
    target.tvCurrencyPartPayOder = null;
    target.tvTypePartPayOder = null;
  }
}
