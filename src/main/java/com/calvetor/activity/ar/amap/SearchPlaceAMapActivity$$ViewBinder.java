/*
 * Binds titleBar, listView and etPlace (id et_place) for SearchPlaceAMapActivity and attaches a
 * click listener to btn_confirm, which has no field of its own. unbind clears the three fields and
 * leaves that listener on its view.
 */
package com.calvetor.activity.ar.amap;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class SearchPlaceAMapActivity$$ViewBinder<T extends com.calvetor.activity.ar.amap.SearchPlaceAMapActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.titleBar = finder.castView(finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'"), R.id.titleBar, "field 'titleBar'");
    target.listView = finder.castView(finder.findRequiredView(source, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'");
    target.etPlace = finder.castView(finder.findRequiredView(source, R.id.et_place, "field 'etPlace'"), R.id.et_place, "field 'etPlace'");
    // The description names only the method because btn_confirm is used for its click alone.
    view = finder.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    view.setOnClickListener(new SearchPlaceBindingClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.listView = null;
    target.etPlace = null;
  }
}
