/*
 * Binds the title bar and four text views of ReceivingInfoActivity by required lookup, attaching
 * no click handlers, and nulls the same five fields on unbind.
 */
package com.calvetor.activity.shop.order;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class ReceivingInfoActivity$$ViewBinder<T extends ReceivingInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each lookup is required, so a layout lacking any of these ids fails at bind time with the
    // quoted field description.
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.tv_receivePeople, "field 'tvReceivePeople'");
    target.tvReceivePeople = finder.castView(view, R.id.tv_receivePeople, "field 'tvReceivePeople'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tvCode'");
    target.tvCode = finder.castView(view, R.id.tv_code, "field 'tvCode'");
    view = finder.findRequiredView(source, R.id.tv_hisLocation, "field 'tvHisLocation'");
    target.tvHisLocation = finder.castView(view, R.id.tv_hisLocation, "field 'tvHisLocation'");
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.tvReceivePeople = null;
    target.tvPhone = null;
    target.tvCode = null;
    target.tvHisLocation = null;
  }
}
