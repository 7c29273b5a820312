/*
 * Binds HideTreasureRecordActivity's list, empty-state text and title bar to their layout views by
 * id, and clears those fields again on unbind.
 */
package com.calvetor.activity.treasure.hidetreasure;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.R;
import com.calvetor.view.TitleBar;

public class HideTreasureRecordActivity$$ViewBinder<T extends HideTreasureRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is missing from the layout.
    // castView fails if the view has the wrong type, so a renamed id breaks binding at startup.
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
  }

  @Override public void unbind(T target) {
    // Nulling the fields on unbind means the activity no longer holds its views.
    target.listview = null;
    target.tvEmpty = null;
    target.titleBar = null;
  }
}
