/*
 * Posted 4000 ms after a response or error to dismiss the fragment's radar dialog.
 */
package com.calvetor.fragment.ar.amap;

class DismissRadarRunnable implements Runnable {
  private final ArExploreFindAMapFragment fragment;

  DismissRadarRunnable(ArExploreFindAMapFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.radarDialog.dismiss();
  }
}
