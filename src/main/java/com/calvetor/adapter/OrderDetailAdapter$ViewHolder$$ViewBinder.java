/*
 * Connects the ten widget fields of an OrderDetailAdapter.ViewHolder to the views in an
 * item_order_details row. bind finds each id in the source view with findRequiredView, then casts
 * it with castView to the type the holder declares. For viewLine1 and viewLine2 that type is
 * TextView, and for tvOrderStatue it is ImageView, so the layout must hold views of those types at
 * those ids. A missing or wrongly typed view fails, and the error message names the field. unbind
 * resets the same ten fields to null.
 */
package com.calvetor.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class OrderDetailAdapter$ViewHolder$$ViewBinder<T extends OrderDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_line1, "field 'viewLine1'");
    target.viewLine1 = finder.castView(view, R.id.view_line1, "field 'viewLine1'");
    view = finder.findRequiredView(source, R.id.tv_orderStatue, "field 'tvOrderStatue'");
    target.tvOrderStatue = finder.castView(view, R.id.tv_orderStatue, "field 'tvOrderStatue'");
    view = finder.findRequiredView(source, R.id.view_line2, "field 'viewLine2'");
    target.viewLine2 = finder.castView(view, R.id.view_line2, "field 'viewLine2'");
    // The quoted name matches the holder's field as declared, ll_step, which keeps its underscore.
    view = finder.findRequiredView(source, R.id.ll_step, "field 'll_step'");
    target.ll_step = finder.castView(view, R.id.ll_step, "field 'll_step'");
    view = finder.findRequiredView(source, R.id.tv_stepTitle, "field 'tvStepTitle'");
    target.tvStepTitle = finder.castView(view, R.id.tv_stepTitle, "field 'tvStepTitle'");
    view = finder.findRequiredView(source, R.id.tv_stepMsg, "field 'tvStepMsg'");
    target.tvStepMsg = finder.castView(view, R.id.tv_stepMsg, "field 'tvStepMsg'");
    view = finder.findRequiredView(source, R.id.tv_colorMsg, "field 'tvColorMsg'");
    target.tvColorMsg = finder.castView(view, R.id.tv_colorMsg, "field 'tvColorMsg'");
    view = finder.findRequiredView(source, R.id.tvCopy, "field 'tvCopy'");
    target.tvCopy = finder.castView(view, R.id.tvCopy, "field 'tvCopy'");
    view = finder.findRequiredView(source, R.id.tvQrCode, "field 'tvQrCode'");
    target.tvQrCode = finder.castView(view, R.id.tvQrCode, "field 'tvQrCode'");
    view = finder.findRequiredView(source, R.id.tvBtcAccount, "field 'tvBtcAccount'");
    target.tvBtcAccount = finder.castView(view, R.id.tvBtcAccount, "field 'tvBtcAccount'");
  }

  /**
   * Clears every field bind assigned.
   */
  @Override public void unbind(T target) {
    target.viewLine1 = null;
    target.tvOrderStatue = null;
    target.viewLine2 = null;
    target.ll_step = null;
    target.tvStepTitle = null;
    target.tvStepMsg = null;
    target.tvColorMsg = null;
    target.tvCopy = null;
    target.tvQrCode = null;
    target.tvBtcAccount = null;
  }
}
