/*
 * Connects MyFansActivity's fields to its layout: bind looks up each required view by id in
 * source, casts it into the matching target field, and gives the search row a click listener built
 * from this binder and the target. unbind sets the same four fields back to null.
 */
package com.calvetor.activity.weibo;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class MyFansActivity$$ViewBinder<T extends MyFansActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onClick'");
    target.llSearch = finder.castView(view, R.id.ll_search, "field 'llSearch'");
    view.setOnClickListener(new MyFansDebouncedClickListener(this,target));
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
  }

  /**
   * Each field that bind sets must be cleared here, or the activity keeps holding its views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.llSearch = null;
    target.listview = null;
    target.tvEmpty = null;
    target.titleBar = null;
  }
}
