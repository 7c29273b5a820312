/*
 * Binds the AR explore record screen's title bar, list and empty-text views to the activity's
 * fields, and clears them again. bind looks up each view by id through the finder, which requires
 * the view to exist, and casts it to the field's type. unbind sets the same three fields back to
 * null.
 */
package com.calvetor.activity.ar;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.R;
import com.calvetor.view.TitleBar;

public class ArExploreRecordActivity$$ViewBinder<T extends ArExploreRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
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
