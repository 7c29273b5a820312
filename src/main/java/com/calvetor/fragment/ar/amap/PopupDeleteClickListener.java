/*
 * Dismisses the fragment's explore popup when its delete icon is tapped; the popup stays built for
 * reuse.
 */
package com.calvetor.fragment.ar.amap;

import android.view.View;

class PopupDeleteClickListener implements View.OnClickListener {
  private final ArExploreFindAMapFragment fragment;

  PopupDeleteClickListener(ArExploreFindAMapFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.popupWindow.dismiss();
  }
}
