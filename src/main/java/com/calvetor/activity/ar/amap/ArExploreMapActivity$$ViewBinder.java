/*
 * Binds six views of ArExploreMapActivity to its fields by resource id and attaches click
 * listeners to ivBack and btnRecord, each listener built from this binder and the target; unbind
 * clears the same six fields.
 */
package com.calvetor.activity.ar.amap;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class ArExploreMapActivity$$ViewBinder<T extends com.calvetor.activity.ar.amap.ArExploreMapActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView reports the given description when the id is missing from the layout, so
    // every id bound here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
    view.setOnClickListener(new ArExploreMapBindingClickListener(this, target));
    target.btnHide = finder.castView(finder.findRequiredView(source, R.id.btnHide, "field 'btnHide'"), R.id.btnHide, "field 'btnHide'");
    target.btnFind = finder.castView(finder.findRequiredView(source, R.id.btnFind, "field 'btnFind'"), R.id.btnFind, "field 'btnFind'");
    target.radioGroup = finder.castView(finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'"), R.id.radioGroup, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.btnRecord, "field 'btnRecord' and method 'onClick'");
    target.btnRecord = finder.castView(view, R.id.btnRecord, "field 'btnRecord'");
    view.setOnClickListener(new ArExploreMapClickListener(this, target));
    target.viewPager = finder.castView(finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners set in bind stay on their views.
    target.ivBack = null;
    target.btnHide = null;
    target.btnFind = null;
    target.radioGroup = null;
    target.btnRecord = null;
    target.viewPager = null;
  }
}
