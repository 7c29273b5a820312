/*
 * ButterKnife binder for PaiDepositActivity. bind assigns eight view fields from the source and
 * attaches debounced listeners to the confirm button and the currency chooser, both calling the
 * target's onClick. unbind nulls the eight fields but does not remove those listeners from the
 * views.
 */
package com.calvetor.activity.paideposit;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class PaiDepositActivity$$ViewBinder<T extends com.calvetor.activity.paideposit.PaiDepositActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.tv_pai_username, "field 'tvPaiUsername'");
    target.tvPaiUsername = finder.castView(view, R.id.tv_pai_username, "field 'tvPaiUsername'");
    view = finder.findRequiredView(source, R.id.et_amount, "field 'etAmount'");
    target.etAmount = finder.castView(view, R.id.et_amount, "field 'etAmount'");
    view = finder.findRequiredView(source, R.id.tv_mark, "field 'tvMark'");
    target.tvMark = finder.castView(view, R.id.tv_mark, "field 'tvMark'");
    // The listener must be set on the view just found before the view variable is reused. Moving
    // this block after the next findRequiredView would attach the listener to the tv_currency view
    // instead.
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    // The binder and the target are handed to the listener, and only the target is used to route
    // clicks.
    view.setOnClickListener(new ConfirmClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_currency, "field 'tvCurrency'");
    target.tvCurrency = finder.castView(view, R.id.tv_currency, "field 'tvCurrency'");
    view = finder.findRequiredView(source, R.id.ll_chooseCurrency, "field 'llChooseCurrency' and method 'onClick'");
    target.llChooseCurrency = finder.castView(view, R.id.ll_chooseCurrency, "field 'llChooseCurrency'");
    // Same pattern as the confirm button: the listener goes onto ll_chooseCurrency before view is
    // reassigned.
    view.setOnClickListener(new ChooseCurrencyClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_text, "field 'tvText'");
    target.tvText = finder.castView(view, R.id.tv_text, "field 'tvText'");
  }

  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.tvPaiUsername = null;
    target.etAmount = null;
    target.tvMark = null;
    target.btnConfirm = null;
    target.tvCurrency = null;
    target.llChooseCurrency = null;
    target.tvText = null;
  }
}
