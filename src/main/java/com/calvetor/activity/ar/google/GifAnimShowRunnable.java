/*
 * Shows the near-treasure radar dialog through the activity's fragment manager under the tag
 * "gifAnim"; GifAnimDismissRunnable closes it again.
 */
package com.calvetor.activity.ar.google;

class GifAnimShowRunnable implements Runnable {
  private final NearArTreasureGoogleActivity activity;

  GifAnimShowRunnable(NearArTreasureGoogleActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.radarDialog.show(activity.getFragmentManager(), "gifAnim");
  }
}
