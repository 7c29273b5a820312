/*
 * Posted 50 ms after lazyLoad to show the radar dialog through the host activity's fragment
 * manager, under the tag gifAnim.
 */
package com.calvetor.fragment.ar.amap;

class ShowRadarRunnable implements Runnable {
  private final ArExploreFindAMapFragment fragment;

  ShowRadarRunnable(ArExploreFindAMapFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.radarDialog.show(fragment.mapActivity.getFragmentManager(), "gifAnim");
  }
}
