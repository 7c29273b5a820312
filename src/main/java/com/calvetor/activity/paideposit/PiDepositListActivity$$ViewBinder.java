/*
 * ButterKnife binder for PiDepositListActivity. bind finds and casts the title bar and the
 * pull-to-refresh list into their fields, failing if either id is missing. unbind sets both back
 * to null.
 */
package com.calvetor.activity.paideposit;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class PiDepositListActivity$$ViewBinder<T extends com.calvetor.activity.paideposit.PiDepositListActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.plv, "field 'plv'");
    target.plv = finder.castView(view, R.id.plv, "field 'plv'");
  }

  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.plv = null;
  }
}
