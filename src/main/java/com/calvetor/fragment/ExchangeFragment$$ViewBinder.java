/*
 * Wires ExchangeFragment's view fields and click handlers to its inflated layout for ButterKnife.
 * bind looks up each view by resource id in source, casts it to the field's declared type and
 * stores it on the target. For four clickable views it also attaches a listener that forwards to
 * target.onClick. unbind only clears the fields, so it belongs after bind and before the
 * fragment's views are discarded; the listeners stay on the views themselves.
 */
package com.calvetor.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class ExchangeFragment$$ViewBinder<T extends com.calvetor.fragment.ExchangeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout lacking any of these ids fails here, with the
   * quoted field description in the error, instead of leaving a null field. The 22 lookups run in
   * this fixed order, and the first missing id stops the rest.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.tv_pai, "field 'tvPai'");
    target.tvPai = finder.castView(view, R.id.tv_pai, "field 'tvPai'");
    view = finder.findRequiredView(source, R.id.tv_paiBalances, "field 'tvPaiBalances'");
    target.tvPaiBalances = finder.castView(view, R.id.tv_paiBalances, "field 'tvPaiBalances'");
    view = finder.findRequiredView(source, R.id.tv_USD, "field 'tvUSD'");
    target.tvUSD = finder.castView(view, R.id.tv_USD, "field 'tvUSD'");
    view = finder.findRequiredView(source, R.id.tv_usdBalances, "field 'tvUsdBalances'");
    target.tvUsdBalances = finder.castView(view, R.id.tv_usdBalances, "field 'tvUsdBalances'");
    view = finder.findRequiredView(source, R.id.tv_HValue, "field 'tvHValue'");
    target.tvHValue = finder.castView(view, R.id.tv_HValue, "field 'tvHValue'");
    view = finder.findRequiredView(source, R.id.tv_LValue, "field 'tvLValue'");
    target.tvLValue = finder.castView(view, R.id.tv_LValue, "field 'tvLValue'");
    view = finder.findRequiredView(source, R.id.rl_value, "field 'rlValue'");
    target.rlValue = finder.castView(view, R.id.rl_value, "field 'rlValue'");
    // This view is both stored as btnBuy and wired to onClick, which is why its description names
    // the field and the method.
    view = finder.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onClick'");
    target.btnBuy = finder.castView(view, R.id.btn_buy, "field 'btnBuy'");
    // DebouncingOnClickListener ignores a repeat click that arrives before it resets, so a fast
    // double tap reaches onClick once. The clicked view is passed on as p0 so that onClick can
    // switch on its id.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_sell, "field 'btnSell' and method 'onClick'");
    target.btnSell = finder.castView(view, R.id.btn_sell, "field 'btnSell'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.rl_sellOrBuy, "field 'rlSellOrBuy'");
    target.rlSellOrBuy = finder.castView(view, R.id.rl_sellOrBuy, "field 'rlSellOrBuy'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.expandView, "field 'expandView'");
    target.expandView = finder.castView(view, R.id.expandView, "field 'expandView'");
    // The bottom bar here and the arrow below are wired like the two buttons. All four reach the
    // same onClick, which tells them apart only by getId.
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom' and method 'onClick'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow' and method 'onClick'");
    target.ivArrow = finder.castView(view, R.id.iv_arrow, "field 'ivArrow'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_new, "field 'tvNew'");
    target.tvNew = finder.castView(view, R.id.tv_new, "field 'tvNew'");
    view = finder.findRequiredView(source, R.id.tv_newPrice, "field 'tvNewPrice'");
    target.tvNewPrice = finder.castView(view, R.id.tv_newPrice, "field 'tvNewPrice'");
    view = finder.findRequiredView(source, R.id.tvH, "field 'tvH'");
    target.tvH = finder.castView(view, R.id.tvH, "field 'tvH'");
    view = finder.findRequiredView(source, R.id.tvL, "field 'tvL'");
    target.tvL = finder.castView(view, R.id.tvL, "field 'tvL'");
    // This is the last binding. The id is ll_ while the field is ll, so in this layout id names
    // and field names do not always match.
    view = finder.findRequiredView(source, R.id.ll_, "field 'll'");
    target.ll = finder.castView(view, R.id.ll_, "field 'll'");
  }

  /**
   * Sets the same 22 fields to null so the fragment keeps no views after its layout is destroyed.
   * The click listeners set in bind are not removed here.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.tvPai = null;
    target.tvPaiBalances = null;
    target.tvUSD = null;
    target.tvUsdBalances = null;
    target.tvHValue = null;
    target.tvLValue = null;
    target.rlValue = null;
    target.btnBuy = null;
    target.btnSell = null;
    target.tvPrice = null;
    target.rlSellOrBuy = null;
    target.viewPager = null;
    target.expandView = null;
    target.llBottom = null;
    target.listView = null;
    target.ivArrow = null;
    target.tvNew = null;
    target.tvNewPrice = null;
    target.tvH = null;
    target.tvL = null;
    target.ll = null;
  }
}
