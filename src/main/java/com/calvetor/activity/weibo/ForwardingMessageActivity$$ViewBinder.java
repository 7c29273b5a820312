/*
 * Looks up the pull-to-refresh list, empty-state text and title bar of a ForwardingMessageActivity
 * by id and assigns them to its fields, failing if any is missing from the layout.
 */
package com.calvetor.activity.weibo;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class ForwardingMessageActivity$$ViewBinder<T extends com.calvetor.activity.weibo.ForwardingMessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ptr_forwarding, "field 'ptrForwarding'");
    target.ptrForwarding = finder.castView(view, R.id.ptr_forwarding, "field 'ptrForwarding'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
  }

  @Override
  public void unbind(T target) {
    // Nulls the same three fields bind set, so the activity no longer references its views.
    target.ptrForwarding = null;
    target.tvEmpty = null;
    target.titleBar = null;
  }
}
