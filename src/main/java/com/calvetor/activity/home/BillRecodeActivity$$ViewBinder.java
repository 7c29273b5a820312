/*
 * Looks up the five views of the bill record screen by id in the given source and stores each one,
 * cast to its declared type, in the matching field of the activity; unbind sets those same fields
 * back to null.
 */
package com.calvetor.activity.home;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.R;
import com.calvetor.view.TitleBar;

// Generated code from Butter Knife. Do not modify!
public class BillRecodeActivity$$ViewBinder<T extends com.calvetor.activity.home.BillRecodeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails instead of returning null when an id is absent, so the activity's
   * layout must contain all five ids. castView likewise fails if the found view is not the field's
   * type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = (TextView) finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = (TitleBar) finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listView'");
    target.listView = (PullToRefreshListView) finder.castView(view, R.id.listview, "field 'listView'");
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = (GridView) finder.castView(view, R.id.gridView, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.ll_filter, "field 'llFilter'");
    target.llFilter = (LinearLayout) finder.castView(view, R.id.ll_filter, "field 'llFilter'");
  }

  @Override public void unbind(T target) {
    target.tvEmpty = null;
    target.titleBar = null;
    target.listView = null;
    target.gridView = null;
    target.llFilter = null;
  }
}
