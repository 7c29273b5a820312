/*
 * Binds the list and the title bar of the message menu screen to the activity's fields, with
 * required lookups that fail during bind if an id is missing; unbind sets both back to null.
 */
package com.calvetor.activity.weibo;

import butterknife.ButterKnife;

import com.calvetor.R;

public class DynamicMessageActivity$$ViewBinder<T extends DynamicMessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.listview = finder.castView(finder.findRequiredView(source, R.id.listview, "field 'listview'"), R.id.listview, "field 'listview'");
    target.titleBar = finder.castView(finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'"), R.id.titleBar, "field 'titleBar'");
  }

  @Override public void unbind(T target) {
    target.listview = null;
    target.titleBar = null;
  }
}
