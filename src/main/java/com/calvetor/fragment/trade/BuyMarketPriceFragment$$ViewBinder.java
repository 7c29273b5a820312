/*
 * Binds BuyMarketPriceFragment's six view fields by id and makes the buy button call the
 * fragment's onClick through a debouncing listener; unbind nulls the same six fields.
 */
package com.calvetor.fragment.trade;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calvetor.R;

public class BuyMarketPriceFragment$$ViewBinder<T extends com.calvetor.fragment.trade.BuyMarketPriceFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_usdBalance, "field 'tvUsdBalance'");
        target.tvUsdBalance = finder.castView(view, R.id.tv_usdBalance, "field 'tvUsdBalance'");
        view = finder.findRequiredView(source, R.id.et_principal, "field 'etPrincipal'");
        target.etPrincipal = finder.castView(view, R.id.et_principal, "field 'etPrincipal'");
        view = finder.findRequiredView(source, R.id.tv_currency, "field 'tvCurrency'");
        target.tvCurrency = finder.castView(view, R.id.tv_currency, "field 'tvCurrency'");
        view = finder.findRequiredView(source, R.id.tv_orderValue, "field 'tvOrderValue'");
        target.tvOrderValue = finder.castView(view, R.id.tv_orderValue, "field 'tvOrderValue'");
        // The listener goes on the view found here, before the view variable is reused for tv_max
        // below.
        view = finder.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onClick'");
        target.btnBuy = finder.castView(view, R.id.btn_buy, "field 'btnBuy'");
        // DebouncingOnClickListener ignores taps until the main looper runs its posted re-enable,
        // so a fast double tap normally submits one order.
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
              target.onClick();
            }
          });
        // tv_max is required as well: if it is missing, bind fails, even though the view is only
        // shown after some price checks.
        view = finder.findRequiredView(source, R.id.tv_max, "field 'tvMax'");
        target.tvMax = finder.castView(view, R.id.tv_max, "field 'tvMax'");
    }

    @Override public void unbind(T target) {
        target.tvUsdBalance = null;
        target.etPrincipal = null;
        target.tvCurrency = null;
        target.tvOrderValue = null;
        target.btnBuy = null;
        target.tvMax = null;
    }
}
