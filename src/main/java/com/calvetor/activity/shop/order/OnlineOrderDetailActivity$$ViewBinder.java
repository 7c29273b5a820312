/*
 * Wires OnlineOrderDetailActivity's views into its fields for ButterKnife. bind looks up each view
 * by resource id in source, casts it to the field's type and stores it on target. For eleven of
 * those views it also attaches a click listener built from this binder and the target. unbind sets
 * the same twenty-nine fields back to null. bind can only succeed once the layout holding all
 * these ids exists, because every lookup is required.
 */
package com.calvetor.activity.shop.order;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

/**
 * T is bounded by the activity type so the binder can assign the activity's package-private view
 * fields directly.
 */
public class OnlineOrderDetailActivity$$ViewBinder<T extends com.calvetor.activity.shop.order.OnlineOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * finder performs the lookups and source is the object searched, while target receives the
   * fields. Each pair of steps can fail: findRequiredView throws with the description text if the
   * id is absent, and castView throws if the view does not match the field's type. A layout edit
   * that drops or retypes any of these ids therefore breaks binding at once rather than leaving a
   * null field.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // One local is reused for every id so that the listener step that follows a lookup acts on the
    // view just found.
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    // The description names both the field and method 'onClick' because this id also gets a
    // listener; the text only shows up in the failure message.
    view = finder.findRequiredView(source, R.id.rl_postageInfo, "field 'rlPostageInfo' and method 'onClick'");
    target.rlPostageInfo = finder.castView(view, R.id.rl_postageInfo, "field 'rlPostageInfo'");
    // The listener is attached to the view right after its field is set. Each listener object
    // receives this binder and the target, and the same pattern repeats for ten more ids below.
    view.setOnClickListener(
      new OnlineOrderDetailFirstClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.tv_orderNun, "field 'tvOrderNun'");
    target.tvOrderNun = finder.castView(view, R.id.tv_orderNun, "field 'tvOrderNun'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.tv_sellerName, "field 'tvSellerName'");
    target.tvSellerName = finder.castView(view, R.id.tv_sellerName, "field 'tvSellerName'");
    view = finder.findRequiredView(source, R.id.ll_postage, "field 'llPostage' and method 'onClick'");
    target.llPostage = finder.castView(view, R.id.ll_postage, "field 'llPostage'");
    view.setOnClickListener(
      new OnlineOrderDetailFourthClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.tv_allgoods, "field 'tvAllgoods'");
    target.tvAllgoods = finder.castView(view, R.id.tv_allgoods, "field 'tvAllgoods'");
    // castView takes its type from the field, so the view under this id must fit the
    // NoScrollListView field.
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.tv_logistics, "field 'tvLogistics'");
    target.tvLogistics = finder.castView(view, R.id.tv_logistics, "field 'tvLogistics'");
    view = finder.findRequiredView(source, R.id.rl_logistics, "field 'rlLogistics' and method 'onClick'");
    target.rlLogistics = finder.castView(view, R.id.rl_logistics, "field 'rlLogistics'");
    view.setOnClickListener(
      new OnlineOrderDetailFifthClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.tv_PostageAmounr, "field 'tvPostageAmounr'");
    target.tvPostageAmounr = finder.castView(view, R.id.tv_PostageAmounr, "field 'tvPostageAmounr'");
    view = finder.findRequiredView(source, R.id.tv_returnAmount, "field 'tvReturnAmount'");
    target.tvReturnAmount = finder.castView(view, R.id.tv_returnAmount, "field 'tvReturnAmount'");
    view = finder.findRequiredView(source, R.id.tv_AllAmount, "field 'tvAllAmount'");
    target.tvAllAmount = finder.castView(view, R.id.tv_AllAmount, "field 'tvAllAmount'");
    view = finder.findRequiredView(source, R.id.tv_pai, "field 'tvPai'");
    target.tvPai = finder.castView(view, R.id.tv_pai, "field 'tvPai'");
    view = finder.findRequiredView(source, R.id.llTop, "field 'llTop'");
    target.llTop = finder.castView(view, R.id.llTop, "field 'llTop'");
    // sl is cast to the field's NoAutoScrollView type, so the layout view under this id must be of
    // that kind.
    view = finder.findRequiredView(source, R.id.sl, "field 'sl'");
    target.sl = finder.castView(view, R.id.sl, "field 'sl'");
    view = finder.findRequiredView(source, R.id.btn_cancelOrder, "field 'btnCancelOrder' and method 'onClick'");
    target.btnCancelOrder = finder.castView(view, R.id.btn_cancelOrder, "field 'btnCancelOrder'");
    view.setOnClickListener(
      new OnlineOrderDetailSixthClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.btn_payOrder, "field 'btnPayOrder' and method 'onClick'");
    target.btnPayOrder = finder.castView(view, R.id.btn_payOrder, "field 'btnPayOrder'");
    view.setOnClickListener(
      new OnlineOrderDetailSeventhClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.btn_remind, "field 'btnRemind' and method 'onClick'");
    target.btnRemind = finder.castView(view, R.id.btn_remind, "field 'btnRemind'");
    view.setOnClickListener(
      new OnlineOrderDetailEighthClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.btn_Confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = finder.castView(view, R.id.btn_Confirm, "field 'btnConfirm'");
    view.setOnClickListener(
      new OnlineOrderDetailNinthClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onClick'");
    target.btnDelete = finder.castView(view, R.id.btn_delete, "field 'btnDelete'");
    view.setOnClickListener(
      new OnlineOrderDetailTenthClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.ll_waitPay, "field 'llWaitPay' and method 'onClick'");
    target.llWaitPay = finder.castView(view, R.id.ll_waitPay, "field 'llWaitPay'");
    view.setOnClickListener(
      new OnlineOrderDetailEleventhClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.ll_waitReceived, "field 'llWaitReceived' and method 'onClick'");
    target.llWaitReceived = finder.castView(view, R.id.ll_waitReceived, "field 'llWaitReceived'");
    view.setOnClickListener(
      new OnlineOrderDetailSecondClickListener(this, target)
    );
    // btnCancel and btn_cancelOrder are distinct ids, each with its own field and listener.
    view = finder.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = finder.castView(view, R.id.btnCancel, "field 'btnCancel'");
    view.setOnClickListener(
      new OnlineOrderDetailThirdClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.tv_logisticsId, "field 'tvLogisticsId'");
    target.tvLogisticsId = finder.castView(view, R.id.tv_logisticsId, "field 'tvLogisticsId'");
    view = finder.findRequiredView(source, R.id.tv_expressName, "field 'tvExpressName'");
    target.tvExpressName = finder.castView(view, R.id.tv_expressName, "field 'tvExpressName'");
  }

  /**
   * Clears every field that bind assigned, in the same order. The click listeners set in bind stay
   * on the views. A field added to bind but not nulled here keeps its view referenced after
   * unbind.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.rlPostageInfo = null;
    target.tvOrderNun = null;
    target.tvState = null;
    target.tvSellerName = null;
    target.llPostage = null;
    target.tvAllgoods = null;
    target.listview = null;
    target.tvLogistics = null;
    target.rlLogistics = null;
    target.tvPostageAmounr = null;
    target.tvReturnAmount = null;
    target.tvAllAmount = null;
    target.tvPai = null;
    target.llTop = null;
    target.sl = null;
    target.btnCancelOrder = null;
    target.btnPayOrder = null;
    target.btnRemind = null;
    target.btnConfirm = null;
    target.btnDelete = null;
    target.llWaitPay = null;
    target.llWaitReceived = null;
    target.btnCancel = null;
    target.tvLogisticsId = null;
    target.tvExpressName = null;
  }
}
