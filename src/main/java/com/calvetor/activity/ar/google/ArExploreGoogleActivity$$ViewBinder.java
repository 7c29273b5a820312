/*
 * Binds the six annotated view fields of an ArExploreGoogleActivity to views in its layout, and
 * clears them again. bind looks up each id as a required view and casts it to the field's type.
 * For the back icon and the record button it also attaches a click listener built from this binder
 * and the target. unbind sets every field back to null.
 */
package com.calvetor.activity.ar.google;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class ArExploreGoogleActivity$$ViewBinder<T extends ArExploreGoogleActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The found view is kept in a local so the same lookup serves both the field cast and the
    // click listener.
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
    view.setOnClickListener(new ExploreButtonClickListener(this, target));

    target.btnHide = finder.castView((View) finder.findRequiredView(source, R.id.btnHide, "field 'btnHide'"), R.id.btnHide, "field 'btnHide'");
    target.btnFind = finder.castView((View) finder.findRequiredView(source, R.id.btnFind, "field 'btnFind'"), R.id.btnFind, "field 'btnFind'");
    target.radioGroup = finder.castView((View) finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'"), R.id.radioGroup, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.btnRecord, "field 'btnRecord' and method 'onClick'");
    target.btnRecord = finder.castView(view, R.id.btnRecord, "field 'btnRecord'");
    view.setOnClickListener(new ExploreViewClickListener(this, target));

    target.viewPager = finder.castView((View) finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here; the click listeners set in bind stay on their views.
    target.ivBack = null;
    target.btnHide = null;
    target.btnFind = null;
    target.radioGroup = null;
    target.btnRecord = null;
    target.viewPager = null;
  }
}
