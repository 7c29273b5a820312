/*
 * Binds the six views of one order-book price row to the fields of TradePriceAdapter.ViewHolder
 * and clears them again. bind finds each id in the source row and casts it to the field's type,
 * and unbind nulls the same six fields.
 */
package com.calvetor.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class TradePriceAdapter$ViewHolder$$ViewBinder<T extends TradePriceAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id must be present in the row and the view must be of the field's type, or the lookup or
   * cast fails and names the field from the string given.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.fl_bg, "field 'flBg'");
    target.flBg = finder.castView(view, R.id.fl_bg, "field 'flBg'");
    view = finder.findRequiredView(source, R.id.tv_size, "field 'tvSize'");
    target.tvSize = finder.castView(view, R.id.tv_size, "field 'tvSize'");
    view = finder.findRequiredView(source, R.id.tv_Sum, "field 'tvSum'");
    target.tvSum = finder.castView(view, R.id.tv_Sum, "field 'tvSum'");
    view = finder.findRequiredView(source, R.id.tv_bg, "field 'tvBg'");
    target.tvBg = finder.castView(view, R.id.tv_bg, "field 'tvBg'");
    view = finder.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow'");
    target.ivArrow = finder.castView(view, R.id.iv_arrow, "field 'ivArrow'");
  }

  @Override public void unbind(T target) {
    target.tvPrice = null;
    target.flBg = null;
    target.tvSize = null;
    target.tvSum = null;
    target.tvBg = null;
    target.ivArrow = null;
  }
}
