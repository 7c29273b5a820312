/*
 * Binds WeiboMineFragement's list and empty-text fields to the views with ids listview and
 * tv_empty in the given source, and sets both back to null on unbind.
 */
package com.calvetor.fragment.weibo;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.R;

public class WeiboMineFragement$$ViewBinder<T extends WeiboMineFragement> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted field description when the id is missing, so a
    // layout lacking either view fails here at bind time.
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
  }

  @Override public void unbind(T target) {
    target.listview = null;
    target.tvEmpty = null;
  }
}
