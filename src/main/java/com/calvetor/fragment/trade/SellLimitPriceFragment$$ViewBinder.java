/*
 * Connects the sell-limit fragment's fields to views in the inflated layout. bind looks up each id
 * through the ButterKnife finder, casts the view into the matching field, and wires the button to
 * a listener that calls the fragment's onClick. unbind sets the same eight fields back to null.
 * findRequiredView fails when an id is absent, so every id bound here must exist in the layout.
 */
package com.calvetor.fragment.trade;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class SellLimitPriceFragment$$ViewBinder<T extends SellLimitPriceFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_paiBalance, "field 'tvPaiBalance'");
    target.tvPaiBalance = finder.castView(view, R.id.tv_paiBalance, "field 'tvPaiBalance'");
    view = finder.findRequiredView(source, R.id.et_principal, "field 'etPrincipal'");
    target.etPrincipal = finder.castView(view, R.id.et_principal, "field 'etPrincipal'");
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
    target.tvTips = finder.castView(view, R.id.tv_tips, "field 'tvTips'");
    view = finder.findRequiredView(source, R.id.tv_amountTooMuch, "field 'tvAmountTooMuch'");
    target.tvAmountTooMuch = finder.castView(view, R.id.tv_amountTooMuch, "field 'tvAmountTooMuch'");
    view = finder.findRequiredView(source, R.id.et_amount, "field 'etAmount'");
    target.etAmount = finder.castView(view, R.id.et_amount, "field 'etAmount'");
    view = finder.findRequiredView(source, R.id.tv_currency, "field 'tvCurrency'");
    target.tvCurrency = finder.castView(view, R.id.tv_currency, "field 'tvCurrency'");
    view = finder.findRequiredView(source, R.id.tv_orderValue, "field 'tvOrderValue'");
    target.tvOrderValue = finder.castView(view, R.id.tv_orderValue, "field 'tvOrderValue'");
    // The button is looked up once, and that same view receives both the field assignment and the
    // click listener.
    view = finder.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onClick'");
    target.btnBuy = finder.castView(view, R.id.btn_buy, "field 'btnBuy'");
    // The listener is given this binder and the target, but its click only uses the target.
    view.setOnClickListener(new SellLimitClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // After this the fields are null while the fragment may still exist, so any code touching them
    // after onDestroyView will throw.
    target.tvPaiBalance = null;
    target.etPrincipal = null;
    target.tvTips = null;
    target.tvAmountTooMuch = null;
    target.etAmount = null;
    target.tvCurrency = null;
    target.tvOrderValue = null;
    target.btnBuy = null;
  }
}
