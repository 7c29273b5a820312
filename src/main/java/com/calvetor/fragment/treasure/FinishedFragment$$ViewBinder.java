/*
 * Wires the fragment's listview and tvEmpty fields to the views with ids listview and tv_empty in
 * the given source, and unbind sets both back to null.
 */
package com.calvetor.fragment.treasure;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class FinishedFragment$$ViewBinder<T extends FinishedFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, so both views must exist in
    // fragment_already_unlocked.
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
