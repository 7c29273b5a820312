/*
 * Binds PaiDepositFragment's seven view fields by id and attaches two debounced listeners,
 * PaiDepositClickListener on the confirm button and PaiDepositCurrencyClickListener on the
 * currency row, both ending in the fragment's onClick(View). unbind clears the same seven fields.
 */
package com.calvetor.fragment.sharetrading;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;

public class PaiDepositFragment$$ViewBinder<T extends PaiDepositFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws if the id is missing from the view tree, and castView throws if the view
    // is not of the field's type; the quoted description names the field in that message.
    view = (View) finder.findRequiredView(source, R.id.tv_pai_username, "field 'tvPaiUsername'");
    target.tvPaiUsername = (TextView) finder.castView(view, R.id.tv_pai_username, "field 'tvPaiUsername'");
    view = (View) finder.findRequiredView(source, R.id.et_amount, "field 'etAmount'");
    target.etAmount = (EditText) finder.castView(view, R.id.et_amount, "field 'etAmount'");
    view = (View) finder.findRequiredView(source, R.id.tv_mark, "field 'tvMark'");
    target.tvMark = (TextView) finder.castView(view, R.id.tv_mark, "field 'tvMark'");
    view = (View) finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = (Button) finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    // view still holds the confirm button here; it is reassigned by the next lookup, so the
    // listener has to be set before it.
    view.setOnClickListener(new PaiDepositClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.tv_currency, "field 'tvCurrency'");
    target.tvCurrency = (TextView) finder.castView(view, R.id.tv_currency, "field 'tvCurrency'");
    view = (View) finder.findRequiredView(source, R.id.ll_chooseCurrency, "field 'llChooseCurrency' and method 'onClick'");
    target.llChooseCurrency = (LinearLayout) finder.castView(view, R.id.ll_chooseCurrency, "field 'llChooseCurrency'");
    view.setOnClickListener(new PaiDepositCurrencyClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.tv_text, "field 'tvText'");
    target.tvText = (TextView) finder.castView(view, R.id.tv_text, "field 'tvText'");
  }

  /**
   * Only the fields are nulled; the click listeners remain attached to the views.
   */
  @Override public void unbind(T target) {
    target.tvPaiUsername = null;
    target.etAmount = null;
    target.tvMark = null;
    target.btnConfirm = null;
    target.tvCurrency = null;
    target.llChooseCurrency = null;
    target.tvText = null;
  }
}
