/*
 * Binds the title bar, list view and place edit box of a SearchPlaceGoogleActivity, and gives the
 * confirm button a SearchPlaceClickListener; unbind clears the three fields but leaves the
 * listener.
 */
package com.calvetor.activity.ar.google;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class SearchPlaceGoogleActivity$$ViewBinder<T extends SearchPlaceGoogleActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.titleBar = finder.castView((View) finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'"), R.id.titleBar, "field 'titleBar'");
    target.listView = finder.castView((View) finder.findRequiredView(source, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'");
    target.etPlace = finder.castView((View) finder.findRequiredView(source, R.id.et_place, "field 'etPlace'"), R.id.et_place, "field 'etPlace'");
    View view;
    // The confirm button is found only to take the listener and has no field of its own.
    view = finder.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    view.setOnClickListener(new SearchPlaceClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.listView = null;
    target.etPlace = null;
  }
}
