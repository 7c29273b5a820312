/*
 * Connects the order-detail screen's layout views to the activity's fields. bind looks up each
 * view by resource id, casts it to the field's type, stores it on the target and attaches click
 * listeners to the three action buttons. unbind clears every field that bind set, so both methods
 * must change together when a view is added or removed. Every lookup is required, so bind must run
 * after the target's content view exists.
 */
package com.calvetor.activity.shop.order;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.TitleBar;
import com.calvetor.view.roundedimageview.RoundedImageView;

/**
 * The binder is generic over T, so it serves the activity or any subclass; it writes fields
 * directly on the target, so those fields must be visible from this package.
 */
public class OfflineOrderDetailActivity$$ViewBinder<T extends com.calvetor.activity.shop.order.OfflineOrderDetailActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // findRequiredView throws with the given description when the id is absent from source, and
    // castView throws when the view is not the declared type, so a layout mismatch fails here
    // rather than as a later null.
    target.titleBar = ((TitleBar)finder.castView((View)finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'"), R.id.titleBar, "field 'titleBar'"));
    target.imgHead = ((RoundedImageView)finder.castView((View)finder.findRequiredView(source, R.id.img_head, "field 'imgHead'"), R.id.img_head, "field 'imgHead'"));
    target.tvOrderAmount = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_orderAmount, "field 'tvOrderAmount'"), R.id.tv_orderAmount, "field 'tvOrderAmount'"));
    target.tvReturnRate = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvReturnRate, "field 'tvReturnRate'"), R.id.tvReturnRate, "field 'tvReturnRate'"));
    target.tvReturnMoney = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvReturnMoney, "field 'tvReturnMoney'"), R.id.tvReturnMoney, "field 'tvReturnMoney'"));
    target.tvActualAmount = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvActualAmount, "field 'tvActualAmount'"), R.id.tvActualAmount, "field 'tvActualAmount'"));
    target.tvState = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_state, "field 'tvState'"), R.id.tv_state, "field 'tvState'"));
    target.tvMerchantName = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_merchantName, "field 'tvMerchantName'"), R.id.tv_merchantName, "field 'tvMerchantName'"));
    target.llTop = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_top, "field 'llTop'"), R.id.ll_top, "field 'llTop'"));
    // Each button is kept in a local so the same instance gets both the field and the click
    // listener; the description names the field and onClick together, so a missing view reports
    // both bindings.
    View view = (View)finder.findRequiredView(source, R.id.btn_cancelOrder, "field 'btnCancelOrder' and method 'onClick'");
    target.btnCancelOrder = ((Button)finder.castView(view, R.id.btn_cancelOrder, "field 'btnCancelOrder'"));
    view.setOnClickListener(new OfflineOrderDetailFirstClickListener(this, target));
    view = (View)finder.findRequiredView(source, R.id.btn_payOrder, "field 'btnPayOrder' and method 'onClick'");
    target.btnPayOrder = ((Button)finder.castView(view, R.id.btn_payOrder, "field 'btnPayOrder'"));
    view.setOnClickListener(new OfflineOrderDetailSecondClickListener(this, target));
    target.llWaitPay = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_waitPay, "field 'llWaitPay'"), R.id.ll_waitPay, "field 'llWaitPay'"));
    view = (View)finder.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onClick'");
    target.btnDelete = ((Button)finder.castView(view, R.id.btn_delete, "field 'btnDelete'"));
    view.setOnClickListener(new OfflineOrderDetailThirdClickListener(this, target));
    target.llBottom = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'"), R.id.ll_bottom, "field 'llBottom'"));
  }
  
  @Override
  public void unbind(T target)
  {
    // Nulls the same fourteen fields that bind sets, so the target no longer holds the views.
    target.titleBar = null;
    target.imgHead = null;
    target.tvOrderAmount = null;
    target.tvReturnRate = null;
    target.tvReturnMoney = null;
    target.tvActualAmount = null;
    target.tvState = null;
    target.tvMerchantName = null;
    target.llTop = null;
    target.btnCancelOrder = null;
    target.btnPayOrder = null;
    target.llWaitPay = null;
    target.btnDelete = null;
    target.llBottom = null;
  }
}
