/*
 * Wires XXXGoogleActivity's title bar and three HTButtons to its fields. Each button also gets its
 * own listener object built from this binder and target, and unbind nulls all four fields. Each
 * required lookup throws when its id is missing from source, naming the field in the message.
 */
package com.calvetor.activity.treasure.hidetreasure.google;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

/**
 * T is bounded by the activity class so its package-private view fields can be assigned directly.
 */
public class XXXGoogleActivity$$ViewBinder<T extends com.calvetor.activity.treasure.hidetreasure.google.XXXGoogleActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.hBtn_buriedTreasure, "field 'hBtnBuriedTreasure' and method 'onClick'");
    target.hBtnBuriedTreasure = finder.castView(view, R.id.hBtn_buriedTreasure, "field 'hBtnBuriedTreasure'");
    view.setOnClickListener(new com.calvetor.activity.treasure.hidetreasure.google.GoogleActivityClickListener(this,target));
    view = finder.findRequiredView(source, R.id.hBtn_myBuriedTreasure, "field 'hBtnMyBuriedTreasure' and method 'onClick'");
    target.hBtnMyBuriedTreasure = finder.castView(view, R.id.hBtn_myBuriedTreasure, "field 'hBtnMyBuriedTreasure'");
    view.setOnClickListener(new com.calvetor.activity.treasure.hidetreasure.google.GoogleActivityClickListener2(this,target));
    view = finder.findRequiredView(source, R.id.hBtn_myTreasureMap, "field 'hBtnMyTreasureMap' and method 'onClick'");
    target.hBtnMyTreasureMap = finder.castView(view, R.id.hBtn_myTreasureMap, "field 'hBtnMyTreasureMap'");
    view.setOnClickListener(new com.calvetor.activity.treasure.hidetreasure.google.GoogleActivityClickListener3(this,target));
  }

  /**
   * Listeners attached in bind stay on the views; only the field references are dropped.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.hBtnBuriedTreasure = null;
    target.hBtnMyBuriedTreasure = null;
    target.hBtnMyTreasureMap = null;
  }
}
