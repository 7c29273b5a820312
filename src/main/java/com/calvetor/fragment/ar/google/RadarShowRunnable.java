package com.calvetor.fragment.ar.google;

class RadarShowRunnable implements Runnable {
    final ArExploreFindGoogleFragment fragment;

    RadarShowRunnable(ArExploreFindGoogleFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void run() {
        // Needs hostActivity set. It shows under the tag "gifAnim" in the activity's fragment
        // manager.
        fragment.radarDialog.show(fragment.hostActivity.getFragmentManager(), "gifAnim");
    }
}
