/*
 * Binds only the title bar of an AllGroupsActivity: bind finds the required view by id and casts
 * it into titleBar, and unbind nulls it. The activity looks up its list and index views itself.
 */
package com.calvetor.activity.friend;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class AllGroupsActivity$$ViewBinder<T extends com.calvetor.activity.friend.AllGroupsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
  }

  @Override
  public void unbind(T target) {
    target.titleBar = null;
  }
}
