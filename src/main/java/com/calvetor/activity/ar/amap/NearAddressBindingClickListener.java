/*
 * Passes debounced clicks to NearAddressAMapActivity.onClick(), which takes no view, so that
 * handler cannot tell which bound view was pressed; the base class drops rapid repeat taps.
 */
package com.calvetor.activity.ar.amap;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NearAddressBindingClickListener extends DebouncingOnClickListener {
    final NearAddressAMapActivity$$ViewBinder binder;
    final NearAddressAMapActivity activity;

    NearAddressBindingClickListener(NearAddressAMapActivity$$ViewBinder binder, NearAddressAMapActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick();
    }
}
