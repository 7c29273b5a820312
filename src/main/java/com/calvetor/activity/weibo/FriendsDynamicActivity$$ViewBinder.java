/*
 * Assigns the title bar, pull-to-refresh list and no-data text of a FriendsDynamicActivity from
 * its layout by id, failing on any missing view, and nulls the same three fields in unbind.
 */
package com.calvetor.activity.weibo;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class FriendsDynamicActivity$$ViewBinder<T extends com.calvetor.activity.weibo.FriendsDynamicActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.plv, "field 'plv'");
    target.plv = finder.castView(view, R.id.plv, "field 'plv'");
    view = finder.findRequiredView(source, R.id.tv_no_data, "field 'tvNoData'");
    target.tvNoData = finder.castView(view, R.id.tv_no_data, "field 'tvNoData'");
  }

  @Override
  public void unbind(T target) {
    // Mirrors bind field for field.
    target.titleBar = null;
    target.plv = null;
    target.tvNoData = null;
  }
}
