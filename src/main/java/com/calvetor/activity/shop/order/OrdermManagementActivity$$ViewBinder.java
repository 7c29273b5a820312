/*
 * Binds OrdermManagementActivity's six view fields from the layout and gives each of the four
 * clickable views its own click listener built from this binder and the target; the three listener
 * types defined alongside forward to the activity's onClick.
 */
package com.calvetor.activity.shop.order;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class OrdermManagementActivity$$ViewBinder<T extends OrdermManagementActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing, so each id here
    // must exist in the inflated layout; castView then converts the view to the field's type.
    view = finder.findRequiredView(source, R.id.stv_online, "field 'stvOnline' and method 'onClick'");
    target.stvOnline = finder.castView(view, R.id.stv_online, "field 'stvOnline'");
    view.setOnClickListener(
      new OrderManagementClickListener(
      this, target));
    view = finder.findRequiredView(source, R.id.stv_offline, "field 'stvOffline' and method 'onClick'");
    target.stvOffline = finder.castView(view, R.id.stv_offline, "field 'stvOffline'");
    view.setOnClickListener(
      new OfflineTabClickListener(
      this, target));
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(
      new OrderBackClickListener(
      this, target));
    view = finder.findRequiredView(source, R.id.btn_filter, "field 'btnFilter' and method 'onClick'");
    target.btnFilter = finder.castView(view, R.id.btn_filter, "field 'btnFilter'");
    view.setOnClickListener(
      new FilterButtonClickListener(
      this, target));
    view = finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
    target.llTitle = finder.castView(view, R.id.ll_title, "field 'llTitle'");
  }

  /**
   * Clears only the six fields; the listeners set in bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.stvOnline = null;
    target.stvOffline = null;
    target.viewpager = null;
    target.ivBack = null;
    target.btnFilter = null;
    target.llTitle = null;
  }
}
