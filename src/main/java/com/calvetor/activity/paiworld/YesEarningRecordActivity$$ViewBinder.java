/*
 * Binds YesEarningRecordActivity's title bar and pull-to-refresh list by id onto target, and
 * unbind sets both fields back to null.
 */
package com.calvetor.activity.paiworld;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class YesEarningRecordActivity$$ViewBinder<T extends YesEarningRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    // plv must be bound before initViews sets its mode, listener and adapter.
    view = finder.findRequiredView(source, R.id.plv, "field 'plv'");
    target.plv = finder.castView(view, R.id.plv, "field 'plv'");
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.plv = null;
  }
}
