/*
 * Looks up the view with id tvMode in a list row and stores it, cast to TextView, in the holder's
 * tvMode field; unbind clears that field so the holder stops referencing the row's view.
 */
package com.calvetor.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;

public class CommonChooseAdapter$ViewHolder$$ViewBinder<T extends CommonChooseAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvMode, "field 'tvMode'");
    target.tvMode = finder.castView(view, R.id.tvMode, "field 'tvMode'");
  }

  @Override public void unbind(T target) {
    target.tvMode = null;
  }
}
