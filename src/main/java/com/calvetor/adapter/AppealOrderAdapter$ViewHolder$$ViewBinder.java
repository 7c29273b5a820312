/*
 * Binds the appeal-order row holder to the views of an inflated row. bind looks up each view by
 * resource id and stores it in the matching holder field. unbind clears those same fields so the
 * holder no longer references the row's views. Each lookup is required, so a row layout missing
 * any of these ids fails at bind time rather than leaving a null field.
 */
package com.calvetor.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;

public class AppealOrderAdapter$ViewHolder$$ViewBinder<T extends AppealOrderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The description string names the field and is used in the error if a view is missing or of the
   * wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // viewLine is declared as a plain View, so no cast step is needed.
    target.viewLine = view;
    view = finder.findRequiredView(source, R.id.tvOrderName, "field 'tvOrderName'");
    target.tvOrderName = finder.castView(view, R.id.tvOrderName, "field 'tvOrderName'");
    view = finder.findRequiredView(source, R.id.tv_orderTime, "field 'tvOrderTime'");
    target.tvOrderTime = finder.castView(view, R.id.tv_orderTime, "field 'tvOrderTime'");
    view = finder.findRequiredView(source, R.id.tv_fix_orderId, "field 'tvFixOrderId'");
    target.tvFixOrderId = finder.castView(view, R.id.tv_fix_orderId, "field 'tvFixOrderId'");
    view = finder.findRequiredView(source, R.id.tv_orderId, "field 'tvOrderId'");
    target.tvOrderId = finder.castView(view, R.id.tv_orderId, "field 'tvOrderId'");
    view = finder.findRequiredView(source, R.id.tv_orderCurrency, "field 'tvOrderCurrency'");
    target.tvOrderCurrency = finder.castView(view, R.id.tv_orderCurrency, "field 'tvOrderCurrency'");
    view = finder.findRequiredView(source, R.id.tv_orderMoney, "field 'tvOrderMoney'");
    target.tvOrderMoney = finder.castView(view, R.id.tv_orderMoney, "field 'tvOrderMoney'");
    view = finder.findRequiredView(source, R.id.tv_userName, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_userName, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.tv_orderExplain, "field 'tvOrderExplain'");
    target.tvOrderExplain = finder.castView(view, R.id.tv_orderExplain, "field 'tvOrderExplain'");
  }

  /**
   * Clears exactly the fields that bind sets.
   */
  @Override public void unbind(T target) {
    target.viewLine = null;
    target.tvOrderName = null;
    target.tvOrderTime = null;
    target.tvFixOrderId = null;
    target.tvOrderId = null;
    target.tvOrderCurrency = null;
    target.tvOrderMoney = null;
    target.tvUserName = null;
    target.tvOrderExplain = null;
  }
}
