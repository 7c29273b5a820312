/*
 * Binds only the title bar field of a NearArTreasureGoogleActivity and clears it on unbind; the
 * activity finds its other views by hand.
 */
package com.calvetor.activity.ar.google;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class NearArTreasureGoogleActivity$$ViewBinder<T extends NearArTreasureGoogleActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.titleBar = finder.castView((View) finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'"), R.id.titleBar, "field 'titleBar'");
  }

  @Override
  public void unbind(T target) {
    target.titleBar = null;
  }
}
