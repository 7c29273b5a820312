/*
 * Binds and clears the one view field of a GifDialogFragment: bind looks up the required gifView
 * id in source and casts it into the field, and unbind sets the field to null.
 */
package com.calvetor.view;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class GifDialogFragment$$ViewBinder<T extends GifDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gifView, "field 'gifView'");
    target.gifView = finder.castView(view, R.id.gifView, "field 'gifView'");
  }

  @Override public void unbind(T target) {
    target.gifView = null;
  }
}
