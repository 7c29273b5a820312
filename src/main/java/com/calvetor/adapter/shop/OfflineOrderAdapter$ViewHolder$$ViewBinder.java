/*
 * Wires the nine views of an offline order row into OfflineOrderAdapter.ViewHolder. bind finds
 * each id inside source, casts it to the type of the matching field and stores it there. unbind
 * clears the same nine fields to null. ButterKnife.bind(this, view) in the holder's constructor is
 * what reaches bind.
 */
package com.calvetor.adapter.shop;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class OfflineOrderAdapter$ViewHolder$$ViewBinder<T extends OfflineOrderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when an id is absent from the row,
    // so every id here must exist in item_offline_order. castView reports a type mismatch with the
    // same description.
    view = finder.findRequiredView(source, R.id.tv_orderNum, "field 'tvOrderNum'");
    target.tvOrderNum = finder.castView(view, R.id.tv_orderNum, "field 'tvOrderNum'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_sellerName, "field 'tvSellerName'");
    target.tvSellerName = finder.castView(view, R.id.tv_sellerName, "field 'tvSellerName'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
    // The view found here is cast to the field's declared type, NoScrollGridView, so the layout
    // must use that class for this id.
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.tv_returnAmount, "field 'tvReturnAmount'");
    target.tvReturnAmount = finder.castView(view, R.id.tv_returnAmount, "field 'tvReturnAmount'");
    view = finder.findRequiredView(source, R.id.tv_orderAmount, "field 'tvOrderAmount'");
    target.tvOrderAmount = finder.castView(view, R.id.tv_orderAmount, "field 'tvOrderAmount'");
    view = finder.findRequiredView(source, R.id.tvActualAmount, "field 'tvActualAmount'");
    target.tvActualAmount = finder.castView(view, R.id.tvActualAmount, "field 'tvActualAmount'");
    view = finder.findRequiredView(source, R.id.tvpai, "field 'tvpai'");
    target.tvpai = finder.castView(view, R.id.tvpai, "field 'tvpai'");
  }

  /**
   * Drops every view reference, so after unbinding the holder no longer points at the row's views.
   */
  @Override public void unbind(T target) {
    target.tvOrderNum = null;
    target.tvTime = null;
    target.tvSellerName = null;
    target.tvState = null;
    target.gridView = null;
    target.tvReturnAmount = null;
    target.tvOrderAmount = null;
    target.tvActualAmount = null;
    target.tvpai = null;
  }
}
