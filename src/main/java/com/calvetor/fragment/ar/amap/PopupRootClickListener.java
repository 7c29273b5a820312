/*
 * Dismisses the fragment's explore popup when its root layout is tapped, so tapping the popup's
 * background closes it.
 */
package com.calvetor.fragment.ar.amap;

import android.view.View;

class PopupRootClickListener implements View.OnClickListener {
  private final ArExploreFindAMapFragment fragment;

  PopupRootClickListener(ArExploreFindAMapFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.popupWindow.dismiss();
  }
}
