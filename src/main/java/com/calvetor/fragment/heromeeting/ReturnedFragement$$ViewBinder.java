/*
 * Fills ReturnedFragement's listview and tvEmpty from the inflated view by id when
 * ButterKnife.bind runs, and sets both to null on unbind. findRequiredView fails with an error
 * naming the field if the layout lacks either id.
 */
package com.calvetor.fragment.heromeeting;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class ReturnedFragement$$ViewBinder<T extends ReturnedFragement> implements ButterKnife.ViewBinder<T> {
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
