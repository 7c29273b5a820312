/*
 * Binds the sell-market fragment's six fields to views found in the inflated layout, failing
 * through findRequiredView if any id is absent, and unbind nulls the same six fields. The sell
 * button's view also gets a listener that calls the fragment's onClick.
 */
package com.calvetor.fragment.trade;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class SellMarketPriceFragment$$ViewBinder<T extends SellMarketPriceFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_AskAmount, "field 'etAskAmount'");
    target.etAskAmount = finder.castView(view, R.id.et_AskAmount, "field 'etAskAmount'");
    view = finder.findRequiredView(source, R.id.tv_currency, "field 'tvCurrency'");
    target.tvCurrency = finder.castView(view, R.id.tv_currency, "field 'tvCurrency'");
    view = finder.findRequiredView(source, R.id.tv_orderValue, "field 'tvOrderValue'");
    target.tvOrderValue = finder.castView(view, R.id.tv_orderValue, "field 'tvOrderValue'");
    view = finder.findRequiredView(source, R.id.btn_sell, "field 'btnSell' and method 'onClick'");
    target.btnSell = finder.castView(view, R.id.btn_sell, "field 'btnSell'");
    // The listener is attached before the remaining views are looked up, so if a later lookup
    // fails the button already carries it.
    view.setOnClickListener(new SellMarketClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_paiBalance, "field 'tvPaiBalance'");
    target.tvPaiBalance = finder.castView(view, R.id.tv_paiBalance, "field 'tvPaiBalance'");
    view = finder.findRequiredView(source, R.id.tv_max, "field 'tvMax'");
    target.tvMax = finder.castView(view, R.id.tv_max, "field 'tvMax'");
  }

  @Override
  public void unbind(T target) {
    target.etAskAmount = null;
    target.tvCurrency = null;
    target.tvOrderValue = null;
    target.btnSell = null;
    target.tvPaiBalance = null;
    target.tvMax = null;
  }
}
