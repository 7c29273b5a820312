/*
 * ButterKnife binder that fills ArExploreAdapter.ViewHolder's ivExplore and tvStatus from the cell
 * view and clears both on unbind.
 */
package com.calvetor.adapter.ar;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class ArExploreAdapter$ViewHolder$$ViewBinder<T extends ArExploreAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field name if the id is missing, and castView
        // fails if the view is not of the field's type.
        view = finder.findRequiredView(source, R.id.ivExplore, "field 'ivExplore'");
        target.ivExplore = finder.castView(view, R.id.ivExplore, "field 'ivExplore'");
        view = finder.findRequiredView(source, R.id.tvStatus, "field 'tvStatus'");
        target.tvStatus = finder.castView(view, R.id.tvStatus, "field 'tvStatus'");
    }

    @Override
    public void unbind(T target) {
        target.ivExplore = null;
        target.tvStatus = null;
    }
}
