/*
 * Connects the two view fields of UnLockedGoogleFragment to its inflated layout and clears them
 * again. bind finds each required view by resource id and casts it to the field's type, and unbind
 * sets both fields back to null.
 */
package com.calvetor.fragment.treasure;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.R;

public class UnLockedGoogleFragment$$ViewBinder<T extends UnLockedGoogleFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.listview = finder.castView((View) finder.findRequiredView(source, R.id.listview, "field 'listview'"), R.id.listview, "field 'listview'");
    target.tvEmpty = finder.castView((View) finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'"), R.id.tv_empty, "field 'tvEmpty'");
  }

  @Override public void unbind(T target) {
    target.listview = null;
    target.tvEmpty = null;
  }
}
