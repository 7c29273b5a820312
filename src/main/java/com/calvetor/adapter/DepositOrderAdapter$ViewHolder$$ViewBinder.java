package com.calvetor.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;

/**
 * Fills a DepositOrderAdapter.ViewHolder from an order row. Each of twelve ids is looked up as a
 * required view and stored in the matching field, and unbind sets the same twelve fields back to
 * null. Every field except viewLine is cast to its declared type: ten TextViews and one
 * LinearLayout.
 */
public class DepositOrderAdapter$ViewHolder$$ViewBinder<T extends DepositOrderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If an id is missing from the row, findRequiredView fails, and the description string names
    // the field it was meant for.
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // view_line is kept as a plain View, so no cast is needed; the adapter only toggles its
    // visibility.
    target.viewLine = view;
    view = finder.findRequiredView(source, R.id.tvOrderName, "field 'tvOrderName'");
    target.tvOrderName = finder.castView(view, R.id.tvOrderName, "field 'tvOrderName'");
    view = finder.findRequiredView(source, R.id.tv_orderTime, "field 'tvOrderTime'");
    target.tvOrderTime = finder.castView(view, R.id.tv_orderTime, "field 'tvOrderTime'");
    view = finder.findRequiredView(source, R.id.tv_orderId, "field 'tvOrderId'");
    target.tvOrderId = finder.castView(view, R.id.tv_orderId, "field 'tvOrderId'");
    view = finder.findRequiredView(source, R.id.tv_orderCurrency, "field 'tvOrderCurrency'");
    target.tvOrderCurrency = finder.castView(view, R.id.tv_orderCurrency, "field 'tvOrderCurrency'");
    view = finder.findRequiredView(source, R.id.tv_orderMoney, "field 'tvOrderMoney'");
    target.tvOrderMoney = finder.castView(view, R.id.tv_orderMoney, "field 'tvOrderMoney'");
    view = finder.findRequiredView(source, R.id.tv_userName, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_userName, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.tvWhoGiveMoney, "field 'tvWhoGiveMoney'");
    target.tvWhoGiveMoney = finder.castView(view, R.id.tvWhoGiveMoney, "field 'tvWhoGiveMoney'");
    view = finder.findRequiredView(source, R.id.tv_amountComputer, "field 'tvAmountComputer'");
    target.tvAmountComputer = finder.castView(view, R.id.tv_amountComputer, "field 'tvAmountComputer'");
    view = finder.findRequiredView(source, R.id.tv_computerCurrency, "field 'tvComputerCurrency'");
    target.tvComputerCurrency = finder.castView(view, R.id.tv_computerCurrency, "field 'tvComputerCurrency'");
    view = finder.findRequiredView(source, R.id.ll_amountComputer, "field 'llAmountComputer'");
    // ll_amountComputer is cast to LinearLayout to match its field. The adapter shows or hides
    // this container as one unit.
    target.llAmountComputer = finder.castView(view, R.id.ll_amountComputer, "field 'llAmountComputer'");
    view = finder.findRequiredView(source, R.id.tv_orderExplain, "field 'tvOrderExplain'");
    target.tvOrderExplain = finder.castView(view, R.id.tv_orderExplain, "field 'tvOrderExplain'");
  }

  /**
   * Clears all twelve fields in the order they were bound, so a holder kept after unbinding no
   * longer references the row's views.
   */
  @Override public void unbind(T target) {
    target.viewLine = null;
    target.tvOrderName = null;
    target.tvOrderTime = null;
    target.tvOrderId = null;
    target.tvOrderCurrency = null;
    target.tvOrderMoney = null;
    target.tvUserName = null;
    target.tvWhoGiveMoney = null;
    target.tvAmountComputer = null;
    target.tvComputerCurrency = null;
    target.llAmountComputer = null;
    target.tvOrderExplain = null;
  }
}
