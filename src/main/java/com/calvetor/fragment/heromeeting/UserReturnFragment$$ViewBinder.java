/*
 * Fills UserReturnFragment's listview and tvEmpty from the R.id.listview and R.id.tv_empty views
 * in source through ButterKnife's Finder. unbind nulls both, and UserReturnFragment.onDestroyView
 * reaches it via ButterKnife.unbind.
 */
package com.calvetor.fragment.heromeeting;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class UserReturnFragment$$ViewBinder<T extends UserReturnFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
