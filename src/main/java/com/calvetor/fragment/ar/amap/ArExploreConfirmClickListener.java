/*
 * Handles the popup's confirm button by calling AppUtils.startYoyoPai with the fragment's host
 * activity and a new cancel listener, created on every click.
 */
package com.calvetor.fragment.ar.amap;

import android.view.View;

import com.calvetor.utils.AppUtils;

class ArExploreConfirmClickListener implements View.OnClickListener {
  private final ArExploreFindAMapFragment fragment;

  ArExploreConfirmClickListener(ArExploreFindAMapFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    AppUtils.startYoyoPai(fragment.getActivity(), new ArExploreConfirmCancelListener(this));
  }
}
