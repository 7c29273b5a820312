/*
 * Wires the six views of an online order row into OnlineOrderAdapter.ViewHolder. bind finds each
 * id under source, casts it to the matching field's type and stores it, and unbind nulls the same
 * six fields. It is reached through ButterKnife.bind(this, view) in the holder's constructor.
 */
package com.calvetor.adapter.shop;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class OnlineOrderAdapter$ViewHolder$$ViewBinder<T extends OnlineOrderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each id must exist in item_online_order, or findRequiredView fails with the quoted field
    // description.
    view = finder.findRequiredView(source, R.id.tv_sellerName, "field 'tvSellerName'");
    target.tvSellerName = finder.castView(view, R.id.tv_sellerName, "field 'tvSellerName'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.tv_orderNum, "field 'tvOrderNum'");
    target.tvOrderNum = finder.castView(view, R.id.tv_orderNum, "field 'tvOrderNum'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_allMoney, "field 'tvAllMoney'");
    target.tvAllMoney = finder.castView(view, R.id.tv_allMoney, "field 'tvAllMoney'");
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
  }

  @Override public void unbind(T target) {
    target.tvSellerName = null;
    target.tvState = null;
    target.tvOrderNum = null;
    target.tvTime = null;
    target.tvAllMoney = null;
    target.gridView = null;
  }
}
