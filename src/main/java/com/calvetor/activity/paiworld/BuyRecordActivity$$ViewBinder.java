/*
 * Fills the titleBar, listView and tvNoData fields of BuyRecordActivity from its layout when
 * ButterKnife.bind(this) runs in onCreate. Each view is found by id in source and cast to the
 * field's declared type, and a missing id fails with the quoted field name; unbind sets all three
 * fields back to null.
 */
package com.calvetor.activity.paiworld;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class BuyRecordActivity$$ViewBinder<T extends com.calvetor.activity.paiworld.BuyRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.tv_no_data, "field 'tvNoData'");
    target.tvNoData = finder.castView(view, R.id.tv_no_data, "field 'tvNoData'");
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.listView = null;
    target.tvNoData = null;
  }
}
