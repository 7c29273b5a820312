/*
 * Binds the views of AppealDetailActivity's layout to its fields and attaches click listeners to
 * the submit and cancel buttons. bind looks up each view by id with findRequiredView, which in
 * ButterKnife throws when the view is absent, and then casts it to the field's type. unbind clears
 * the same twelve fields that bind set.
 */
package com.calvetor.activity.appeal;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common_library.pulltorefresh.PullToRefreshScrollView;
import com.calvetor.R;
import com.calvetor.view.NoScrollListView;
import com.calvetor.view.TitleBar;

/**
 * Generated-style binder: ButterKnife.bind(this) in the activity ends up calling bind with the
 * activity as both target and source.
 */
public class AppealDetailActivity$$ViewBinder<T extends AppealDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each castView result goes to a field, so the local
    // only matters for the two buttons that also get listeners.
    View view;
    // The description string appears in the error message when the id is missing from the layout,
    // so it names the field being filled.
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.tvOrderName, "field 'tvOrderName'");
    target.tvOrderName = finder.castView(view, R.id.tvOrderName, "field 'tvOrderName'");
    view = finder.findRequiredView(source, R.id.tvOrderTime, "field 'tvOrderTime'");
    target.tvOrderTime = finder.castView(view, R.id.tvOrderTime, "field 'tvOrderTime'");
    view = finder.findRequiredView(source, R.id.tv_currency, "field 'tvCurrency'");
    target.tvCurrency = finder.castView(view, R.id.tv_currency, "field 'tvCurrency'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_orderId, "field 'tvOrderId'");
    target.tvOrderId = finder.castView(view, R.id.tv_orderId, "field 'tvOrderId'");
    view = finder.findRequiredView(source, R.id.tv_orderExplain, "field 'tvOrderExplain'");
    target.tvOrderExplain = finder.castView(view, R.id.tv_orderExplain, "field 'tvOrderExplain'");
    view = finder.findRequiredView(source, R.id.tv_userName, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_userName, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.ptrAppealDetail, "field 'ptrAppealDetail'");
    target.ptrAppealDetail = finder.castView(view, R.id.ptrAppealDetail, "field 'ptrAppealDetail'");
    // The description names both the field and the onClick method, because this view serves the
    // field assignment and the click wiring.
    view = finder.findRequiredView(source, R.id.btn_submitAppeal, "field 'btnSubmitAppeal' and method 'onClick'");
    target.btnSubmitAppeal = finder.castView(view, R.id.btn_submitAppeal, "field 'btnSubmitAppeal'");
    // The listener gets this binder and the target activity; both buttons share the target's
    // onClick, which switches on the view id.
    view.setOnClickListener(new AppealDetailViewClickListener(this,target));
    view = finder.findRequiredView(source, R.id.btn_cancelAppeal, "field 'btnCancelAppeal' and method 'onClick'");
    target.btnCancelAppeal = finder.castView(view, R.id.btn_cancelAppeal, "field 'btnCancelAppeal'");
    view.setOnClickListener(new AppealDetailButtonClickListener(this,target));
  }

  /**
   * Only the fields are nulled; the click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.tvOrderName = null;
    target.tvOrderTime = null;
    target.tvCurrency = null;
    target.tvMoney = null;
    target.tvOrderId = null;
    target.tvOrderExplain = null;
    target.tvUserName = null;
    target.listView = null;
    target.ptrAppealDetail = null;
    target.btnSubmitAppeal = null;
    target.btnCancelAppeal = null;
  }
}
