package com.calvetor.activity.sharetrading;

import android.view.View;

import com.calvetor.R;

public class WithdrawOrderDetailActivity$$ViewBinder<T extends com.calvetor.activity.sharetrading.WithdrawOrderDetailActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.ptr_order_detail, "field 'ptrOrderDetail'");
    target.ptrOrderDetail = finder.castView(view, R.id.ptr_order_detail, "field 'ptrOrderDetail'");
    view = finder.findRequiredView(source, R.id.tvOrderName, "field 'tvOrderName'");
    target.tvOrderName = finder.castView(view, R.id.tvOrderName, "field 'tvOrderName'");
    view = finder.findRequiredView(source, R.id.tv_userName, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_userName, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_orderId, "field 'tvOrderId'");
    target.tvOrderId = finder.castView(view, R.id.tv_orderId, "field 'tvOrderId'");
    view = finder.findRequiredView(source, R.id.tv_currency, "field 'tvCurrency'");
    target.tvCurrency = finder.castView(view, R.id.tv_currency, "field 'tvCurrency'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_orderExplain, "field 'tvOrderExplain'");
    target.tvOrderExplain = finder.castView(view, R.id.tv_orderExplain, "field 'tvOrderExplain'");
    view = finder.findRequiredView(source, R.id.btn_appeal, "field 'btnAppeal' and method 'onClick'");
    target.btnAppeal = finder.castView(view, R.id.btn_appeal, "field 'btnAppeal'");
    view.setOnClickListener(
      new WithdrawOrderDetailClickListener1(this, target));
    view = finder.findRequiredView(source, R.id.btn_provideEvidence, "field 'btnProvideEvidence' and method 'onClick'");
    target.btnProvideEvidence = finder.castView(view, R.id.btn_provideEvidence, "field 'btnProvideEvidence'");
    view.setOnClickListener(
      new WithdrawOrderDetailClickListener2(this, target));
    view = finder.findRequiredView(source, R.id.btn_appealDetail, "field 'btnAppealDetail' and method 'onClick'");
    target.btnAppealDetail = finder.castView(view, R.id.btn_appealDetail, "field 'btnAppealDetail'");
    view.setOnClickListener(
      new WithdrawOrderDetailClickListener3(this, target));
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
    view.setOnClickListener(
      new WithdrawOrderDetailClickListener4(this, target));
    view = finder.findRequiredView(source, R.id.btn_contact, "field 'btnContact' and method 'onClick'");
    target.btnContact = finder.castView(view, R.id.btn_contact, "field 'btnContact'");
    view.setOnClickListener(
      new WithdrawOrderDetailClickListener5(this, target));
    view = finder.findRequiredView(source, R.id.btn_confirmCash, "field 'btnConfirmCash' and method 'onClick'");
    target.btnConfirmCash = finder.castView(view, R.id.btn_confirmCash, "field 'btnConfirmCash'");
    view.setOnClickListener(
      new WithdrawOrderDetailClickListener6(this, target));
    view = finder.findRequiredView(source, R.id.btn_chooseAgency, "field 'btnChooseAgency' and method 'onClick'");
    target.btnChooseAgency = finder.castView(view, R.id.btn_chooseAgency, "field 'btnChooseAgency'");
    view.setOnClickListener(
      new WithdrawOrderDetailClickListener7(this, target));
    view = finder.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onClick'");
    target.btnPay = finder.castView(view, R.id.btn_pay, "field 'btnPay'");
    view.setOnClickListener(
      new WithdrawOrderDetailClickListener8(this, target));
    view = finder.findRequiredView(source, R.id.tvWhoGiveMoney, "field 'tvWhoGiveMoney'");
    target.tvWhoGiveMoney = finder.castView(view, R.id.tvWhoGiveMoney, "field 'tvWhoGiveMoney'");
    view = finder.findRequiredView(source, R.id.tv_amountComputer, "field 'tvAmountComputer'");
    target.tvAmountComputer = finder.castView(view, R.id.tv_amountComputer, "field 'tvAmountComputer'");
    view = finder.findRequiredView(source, R.id.tv_computerCurrency, "field 'tvComputerCurrency'");
    target.tvComputerCurrency = finder.castView(view, R.id.tv_computerCurrency, "field 'tvComputerCurrency'");
    view = finder.findRequiredView(source, R.id.ll_amountComputer, "field 'llAmountComputer'");
    target.llAmountComputer = finder.castView(view, R.id.ll_amountComputer, "field 'llAmountComputer'");
    view = finder.findRequiredView(source, R.id.lineBottom, "field 'lineBottom'");
    target.lineBottom = view;
    view = finder.findRequiredView(source, R.id.btnRefused, "field 'btnRefused' and method 'onClick'");
    target.btnRefused = finder.castView(view, R.id.btnRefused, "field 'btnRefused'");
    view.setOnClickListener(
      new WithdrawOrderDetailClickListener9(this, target));
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.listView = null;
    target.ptrOrderDetail = null;
    target.tvOrderName = null;
    target.tvUserName = null;
    target.tvTime = null;
    target.tvOrderId = null;
    target.tvCurrency = null;
    target.tvMoney = null;
    target.tvOrderExplain = null;
    target.btnAppeal = null;
    target.btnProvideEvidence = null;
    target.btnAppealDetail = null;
    target.btnCancel = null;
    target.btnContact = null;
    target.btnConfirmCash = null;
    target.btnChooseAgency = null;
    target.btnPay = null;
    target.tvWhoGiveMoney = null;
    target.tvAmountComputer = null;
    target.tvComputerCurrency = null;
    target.llAmountComputer = null;
    target.lineBottom = null;
    target.btnRefused = null;
    target.llBottom = null;
  }
}
