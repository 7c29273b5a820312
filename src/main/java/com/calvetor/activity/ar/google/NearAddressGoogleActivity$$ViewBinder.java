/*
 * Binds the title bar and list view fields of a NearAddressGoogleActivity, and gives the search
 * row a NearAddressClickListener; unbind clears the two fields.
 */
package com.calvetor.activity.ar.google;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class NearAddressGoogleActivity$$ViewBinder<T extends NearAddressGoogleActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.titleBar = finder.castView((View) finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'"), R.id.titleBar, "field 'titleBar'");
    target.listView = finder.castView((View) finder.findRequiredView(source, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'");
    View view;
    // The search row is looked up only to take the listener; it has no field, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.ll_search, "method 'onClick'");
    view.setOnClickListener(new NearAddressClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.listView = null;
  }
}
