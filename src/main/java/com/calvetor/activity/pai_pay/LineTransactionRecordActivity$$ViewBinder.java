/*
 * Connects the record screen's three bound fields to their views. bind finds each required id in
 * the source and casts it to the field's type, and ButterKnife throws if a required view is
 * missing. unbind sets the same three fields back to null so the activity keeps no view
 * references.
 */
package com.calvetor.activity.pai_pay;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.R;
import com.calvetor.view.TitleBar;

public class LineTransactionRecordActivity$$ViewBinder<T extends LineTransactionRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.listview = finder.castView(finder.<View>findRequiredView(source, R.id.listview, "field 'listview'"), R.id.listview, "field 'listview'");
    target.tvEmpty = finder.castView(finder.<View>findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'"), R.id.tv_empty, "field 'tvEmpty'");
    target.titleBar = finder.castView(finder.<View>findRequiredView(source, R.id.titleBar, "field 'titleBar'"), R.id.titleBar, "field 'titleBar'");
  }

  @Override public void unbind(T target) {
    target.listview = null;
    target.tvEmpty = null;
    target.titleBar = null;
  }
}
