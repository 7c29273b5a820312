/*
 * Fills the titleBar, tvTotalAmount and plv fields of EarningRecordActivity when
 * ButterKnife.bind(this) runs in onCreate, before initViews uses them. Each view is required by id
 * and cast to the field's type, so an absent id fails with the quoted field name; unbind nulls all
 * three.
 */
package com.calvetor.activity.paiworld;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class EarningRecordActivity$$ViewBinder<T extends com.calvetor.activity.paiworld.EarningRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.tv_total_amount, "field 'tvTotalAmount'");
    target.tvTotalAmount = finder.castView(view, R.id.tv_total_amount, "field 'tvTotalAmount'");
    view = finder.findRequiredView(source, R.id.plv, "field 'plv'");
    target.plv = finder.castView(view, R.id.plv, "field 'plv'");
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.tvTotalAmount = null;
    target.plv = null;
  }
}
