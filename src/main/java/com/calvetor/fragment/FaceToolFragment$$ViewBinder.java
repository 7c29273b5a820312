/*
 * Wires FaceToolFragment for ButterKnife. bind stores the two grid views and attaches a debounced
 * listener on iv_setting that calls the no-argument onClick; unbind nulls only the two grids.
 */
package com.calvetor.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class FaceToolFragment$$ViewBinder<T extends com.calvetor.fragment.FaceToolFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.groupGridView, "field 'groupGridView'");
    target.groupGridView = finder.castView(view, R.id.groupGridView, "field 'groupGridView'");
    // iv_setting has no field, so it is looked up only to attach the listener, and unbind leaves
    // it untouched.
    view = finder.findRequiredView(source, R.id.iv_setting, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick();
        }
      });
  }

  @Override public void unbind(T target) {
    target.gridView = null;
    target.groupGridView = null;
  }
}
