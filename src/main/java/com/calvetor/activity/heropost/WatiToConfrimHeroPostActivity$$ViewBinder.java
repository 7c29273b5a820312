/*
 * Binds WatiToConfrimHeroPostActivity's list, empty-state text and title bar by id. bind throws
 * with the quoted field name if a view is missing or has the wrong type, and unbind clears the
 * same three fields. None of these views get click listeners here.
 */
package com.calvetor.activity.heropost;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.R;
import com.calvetor.view.TitleBar;

public class WatiToConfrimHeroPostActivity$$ViewBinder<T extends WatiToConfrimHeroPostActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
  }

  @Override public void unbind(T target) {
    target.listview = null;
    target.tvEmpty = null;
    target.titleBar = null;
  }
}
