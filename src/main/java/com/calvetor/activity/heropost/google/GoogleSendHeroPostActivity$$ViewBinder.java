/*
 * Connects the send-post screen's views to its fields. Each view is found by required id in
 * source, cast and stored on target, and the confirm, nearby-address and next buttons each get
 * their own click listener built with this binder and the target. unbind nulls the six fields but
 * leaves those listeners on the views.
 */
package com.calvetor.activity.heropost.google;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class GoogleSendHeroPostActivity$$ViewBinder<T extends com.calvetor.activity.heropost.google.GoogleSendHeroPostActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with the quoted field description, so the layout
    // must contain all six ids.
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.tv_place, "field 'tvPlace'");
    target.tvPlace = finder.castView(view, R.id.tv_place, "field 'tvPlace'");
    view = finder.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
    target.btnSure = finder.castView(view, R.id.btn_sure, "field 'btnSure'");
    view.setOnClickListener(
      new GoogleSendFirstClickListener(this, target)
      );
    view = finder.findRequiredView(source, R.id.btnAddress, "field 'btnAddress' and method 'onClick'");
    target.btnAddress = finder.castView(view, R.id.btnAddress, "field 'btnAddress'");
    view.setOnClickListener(
      new GoogleSendSecondClickListener(this, target)
      );
    view = finder.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onClick'");
    target.btnNext = finder.castView(view, R.id.btnNext, "field 'btnNext'");
    view.setOnClickListener(
      new GoogleSendThirdClickListener(this, target)
      );
    // llSearch is bound without a listener; initViews toggles its visibility.
    view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'");
    target.llSearch = finder.castView(view, R.id.ll_search, "field 'llSearch'");
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.tvPlace = null;
    target.btnSure = null;
    target.btnAddress = null;
    target.btnNext = null;
    target.llSearch = null;
  }
}
