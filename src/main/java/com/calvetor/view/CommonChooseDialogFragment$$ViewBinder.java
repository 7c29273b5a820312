/*
 * Binds CommonChooseDialogFragment to its layout. It stores the list and the root layout in their
 * fields and attaches a click listener to the root, and unbind clears both fields.
 */
package com.calvetor.view;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class CommonChooseDialogFragment$$ViewBinder<T extends CommonChooseDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.rlRoot, "field 'rlRoot' and method 'onClick'");
    target.rlRoot = finder.castView(view, R.id.rlRoot, "field 'rlRoot'");
    // The listener is built from this binder and the target fragment.
    view.setOnClickListener(
      new CommonChooseDialogClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.listView = null;
    target.rlRoot = null;
  }
}
