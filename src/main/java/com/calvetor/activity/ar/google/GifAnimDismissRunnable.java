/*
 * Dismisses the near-treasure radar dialog when run; it pairs with GifAnimShowRunnable, which
 * shows that dialog.
 */
package com.calvetor.activity.ar.google;

class GifAnimDismissRunnable implements Runnable {
  private final NearArTreasureGoogleActivity activity;

  GifAnimDismissRunnable(NearArTreasureGoogleActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.radarDialog.dismiss();
  }
}
