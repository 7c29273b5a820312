/*
 * Wires BuyLimitPriceFragment's seven view fields to its layout and routes taps on the buy button
 * to the fragment's onClick. bind fetches each required view by id, casts it to the field's
 * declared type, and also installs a click listener on btn_buy. unbind nulls every field, so the
 * fragment keeps no references to a destroyed view.
 */
package com.calvetor.fragment.trade;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calvetor.R;

public class BuyLimitPriceFragment$$ViewBinder<T extends com.calvetor.fragment.trade.BuyLimitPriceFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_usdBalance, "field 'tvUsdBalance'");
        target.tvUsdBalance = finder.castView(view, R.id.tv_usdBalance, "field 'tvUsdBalance'");
        view = finder.findRequiredView(source, R.id.et_bidPrice, "field 'etBidPrice'");
        target.etBidPrice = finder.castView(view, R.id.et_bidPrice, "field 'etBidPrice'");
        view = finder.findRequiredView(source, R.id.tv_amountTooMuch, "field 'tvAmountTooMuch'");
        target.tvAmountTooMuch = finder.castView(view, R.id.tv_amountTooMuch, "field 'tvAmountTooMuch'");
        view = finder.findRequiredView(source, R.id.et_bidAmount, "field 'etBidAmount'");
        target.etBidAmount = finder.castView(view, R.id.et_bidAmount, "field 'etBidAmount'");
        view = finder.findRequiredView(source, R.id.tv_currency, "field 'tvCurrency'");
        target.tvCurrency = finder.castView(view, R.id.tv_currency, "field 'tvCurrency'");
        view = finder.findRequiredView(source, R.id.tv_orderValue, "field 'tvOrderValue'");
        target.tvOrderValue = finder.castView(view, R.id.tv_orderValue, "field 'tvOrderValue'");
        // The description names both the field and the method because this one view serves both,
        // and a missing btn_buy fails with that text.
        view = finder.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onClick'");
        target.btnBuy = finder.castView(view, R.id.btn_buy, "field 'btnBuy'");
        // DebouncingOnClickListener ignores further taps until the main looper runs its posted
        // re-enable, so a rapid double tap on buy normally reaches onClick only once.
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
              target.onClick();
            }
          });
    }

    @Override public void unbind(T target) {
        target.tvUsdBalance = null;
        target.etBidPrice = null;
        target.tvAmountTooMuch = null;
        target.etBidAmount = null;
        target.tvCurrency = null;
        target.tvOrderValue = null;
        target.btnBuy = null;
    }
}
