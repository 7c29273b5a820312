/*
 * Links OfflineFragment's tvTop, listview and tvEmpty fields to the views with matching ids in its
 * layout, and clears the fields again on unbind.
 */
package com.calvetor.fragment.shop;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class OfflineFragment$$ViewBinder<T extends OfflineFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from the layout, and the quoted text names
    // the field in that error.
    view = finder.findRequiredView(source, R.id.tvTop, "field 'tvTop'");
    target.tvTop = finder.castView(view, R.id.tvTop, "field 'tvTop'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
  }

  /**
   * Nulling the fields lets the old view tree be released after the fragment's view is destroyed.
   */
  @Override public void unbind(T target) {
    target.tvTop = null;
    target.listview = null;
    target.tvEmpty = null;
  }
}
