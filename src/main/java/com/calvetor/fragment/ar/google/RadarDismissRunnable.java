/*
 * Closes the radar dialog; it is posted 3000 ms after each response or error.
 */
package com.calvetor.fragment.ar.google;

class RadarDismissRunnable implements Runnable {
    final ArExploreFindGoogleFragment fragment;

    RadarDismissRunnable(ArExploreFindGoogleFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void run() {
        fragment.radarDialog.dismiss();
    }
}
