/*
 * Fills DetailForwardingFragment's two view fields: bind finds the list and the empty-state text
 * by id and fails if either is missing, and unbind sets both fields back to null when the fragment
 * lets its views go.
 */
package com.calvetor.fragment.weibo;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class DetailForwardingFragment$$ViewBinder<T extends DetailForwardingFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
  }

  @Override public void unbind(T target) {
    target.listView = null;
    target.tvEmpty = null;
  }
}
