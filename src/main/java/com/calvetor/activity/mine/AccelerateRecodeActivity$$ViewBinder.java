/*
 * Connects AccelerateRecodeActivity's four layout views to its fields: bind finds each id in the
 * source and casts the view to the field's type, and unbind sets the same fields back to null.
 * Every lookup is required, so binding fails with an error naming the field if the layout lacks
 * one of these ids or holds a view of another type.
 */
package com.calvetor.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.R;
import com.calvetor.view.TitleBar;

public class AccelerateRecodeActivity$$ViewBinder<T extends com.calvetor.activity.mine.AccelerateRecodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.recode_listView, "field 'recodeListView'");
    target.recodeListView = finder.castView(view, R.id.recode_listView, "field 'recodeListView'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
    view = finder.findRequiredView(source, R.id.tv_allDay, "field 'tvAllDay'");
    target.tvAllDay = finder.castView(view, R.id.tv_allDay, "field 'tvAllDay'");
  }

  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.recodeListView = null;
    target.tvEmpty = null;
    target.tvAllDay = null;
  }
}
