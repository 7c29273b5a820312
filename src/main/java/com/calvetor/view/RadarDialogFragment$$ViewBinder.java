/*
 * Wires the radar dialog's radarView field to the view with id radarView when bound, and nulls it
 * on unbind so the fragment drops the destroyed view.
 */
package com.calvetor.view;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class RadarDialogFragment$$ViewBinder<T extends com.calvetor.view.RadarDialogFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the layout lacks radarView; the string only labels the field
        // in that error.
        view = finder.findRequiredView(source, R.id.radarView, "field 'radarView'");
        target.radarView = finder.castView(view, R.id.radarView, "field 'radarView'");
    }

    @Override public void unbind(T target) {
        target.radarView = null;
    }
}
