/*
 * Binds the views of one trade-list row to the fields of TradeListAdapter.ViewHolder and releases
 * them again. bind looks up each of the eleven ids in the given source view and stores the cast
 * view in the matching holder field. unbind sets the same eleven fields back to null. ButterKnife
 * runs bind when the holder constructor passes itself and its row view to ButterKnife.bind, so
 * every id here must exist in the inflated row layout.
 */
package com.calvetor.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class TradeListAdapter$ViewHolder$$ViewBinder<T extends TradeListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookup and cast run in pairs for each field, and the string names the field so a failure can
   * say which one. findRequiredView fails when the id is absent from source, and castView fails
   * when the view is not of the field's declared type. A layout change that drops or retypes any
   * of these views therefore breaks binding for the whole row.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.IvOrderName, "field 'IvOrderName'");
    target.IvOrderName = finder.castView(view, R.id.IvOrderName, "field 'IvOrderName'");
    view = finder.findRequiredView(source, R.id.tv_orderTime, "field 'tvOrderTime'");
    target.tvOrderTime = finder.castView(view, R.id.tv_orderTime, "field 'tvOrderTime'");
    view = finder.findRequiredView(source, R.id.tv_paiNum, "field 'tvPaiNum'");
    target.tvPaiNum = finder.castView(view, R.id.tv_paiNum, "field 'tvPaiNum'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_currency, "field 'tvCurrency'");
    target.tvCurrency = finder.castView(view, R.id.tv_currency, "field 'tvCurrency'");
    view = finder.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'");
    target.tvAmount = finder.castView(view, R.id.tv_amount, "field 'tvAmount'");
    view = finder.findRequiredView(source, R.id.tv_orderId, "field 'tvOrderId'");
    target.tvOrderId = finder.castView(view, R.id.tv_orderId, "field 'tvOrderId'");
    view = finder.findRequiredView(source, R.id.tv_progress, "field 'tvProgress'");
    target.tvProgress = finder.castView(view, R.id.tv_progress, "field 'tvProgress'");
    view = finder.findRequiredView(source, R.id.pb_progressbar, "field 'pbProgressbar'");
    target.pbProgressbar = finder.castView(view, R.id.pb_progressbar, "field 'pbProgressbar'");
  }

  /**
   * Clearing the fields drops the holder's references to the row's views, so this set of fields
   * must stay the same as the one bind fills.
   */
  @Override public void unbind(T target) {
    target.tvTime = null;
    target.IvOrderName = null;
    target.tvOrderTime = null;
    target.tvPaiNum = null;
    target.price = null;
    target.tvPrice = null;
    target.tvCurrency = null;
    target.tvAmount = null;
    target.tvOrderId = null;
    target.tvProgress = null;
    target.pbProgressbar = null;
  }
}
