/*
 * Binds ComplainRecordActivity's titleBar, listview and tvEmpty fields to the views with the
 * matching resource ids in source, and unbind sets the same three fields back to null. Each lookup
 * passes a field description, which ButterKnife puts in its error when a required id is absent.
 */
package com.calvetor.activity.treasure.treasurehunt;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.R;
import com.calvetor.view.TitleBar;

public class ComplainRecordActivity$$ViewBinder<T extends ComplainRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    // castView converts the found view to the field's type. The description is reused for its
    // error text.
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.listview = null;
    target.tvEmpty = null;
  }
}
