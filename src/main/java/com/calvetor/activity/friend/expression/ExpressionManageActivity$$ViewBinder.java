/*
 * Looks up the title bar and list view by id in the source and assigns them to the activity's
 * fields, with findRequiredView failing if either is absent; unbind clears both fields.
 */
package com.calvetor.activity.friend.expression;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class ExpressionManageActivity$$ViewBinder<T extends ExpressionManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.listView = null;
  }
}
