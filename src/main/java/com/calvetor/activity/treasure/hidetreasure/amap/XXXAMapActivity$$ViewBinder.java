/*
 * Binds the title bar of the plain map screen to its field and clears it on unbind;
 * findRequiredView throws if the layout lacks that id.
 */
package com.calvetor.activity.treasure.hidetreasure.amap;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class XXXAMapActivity$$ViewBinder<T extends XXXAMapActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
  }
}
