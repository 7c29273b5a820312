/*
 * On bind, finds the view with id vp_splash in the source and stores it as SplashActivity's
 * mViewPager, failing if that id is absent; unbind sets the field back to null.
 */
package com.calvetor.activity.other;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class SplashActivity$$ViewBinder<T extends SplashActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vp_splash, "field 'mViewPager'");
    target.mViewPager = (ViewPager) finder.castView(view, R.id.vp_splash, "field 'mViewPager'");
  }

  @Override public void unbind(T target) {
    target.mViewPager = null;
  }
}
