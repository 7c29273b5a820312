package com.calvetor.fragment.heromeeting;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

/**
 * Binds the map holder and the two buttons of NearMerchantGoogle; both buttons go to its onClick.
 */
public class NearMerchantGoogle$$ViewBinder<T extends NearMerchantGoogle> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fl_map, "field 'flMap'");
    target.flMap = finder.castView(view, R.id.fl_map, "field 'flMap'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new NearMerchantGoogleClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iv_location, "field 'ivLocation' and method 'onClick'");
    target.ivLocation = finder.castView(view, R.id.iv_location, "field 'ivLocation'");
    view.setOnClickListener(new NearMerchantGoogleOnClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.flMap = null;
    target.ivBack = null;
    target.ivLocation = null;
  }
}
