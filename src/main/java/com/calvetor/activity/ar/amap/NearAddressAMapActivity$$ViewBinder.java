/*
 * Binds titleBar and listView for NearAddressAMapActivity and attaches a click listener to
 * ll_search, which has no field of its own; unbind clears only the two fields.
 */
package com.calvetor.activity.ar.amap;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class NearAddressAMapActivity$$ViewBinder<T extends com.calvetor.activity.ar.amap.NearAddressAMapActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.titleBar = finder.castView(finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'"), R.id.titleBar, "field 'titleBar'");
    target.listView = finder.castView(finder.findRequiredView(source, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'");
    // The description names only the method because ll_search is used for its click alone.
    view = finder.findRequiredView(source, R.id.ll_search, "method 'onClick'");
    view.setOnClickListener(new NearAddressBindingClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.listView = null;
  }
}
