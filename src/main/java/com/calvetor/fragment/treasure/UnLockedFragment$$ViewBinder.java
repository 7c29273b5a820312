/*
 * Connects UnLockedFragment to its layout. bind finds the list view and the empty-state text view
 * by id, requires both, and casts them into the fragment's fields. unbind sets those two fields
 * back to null.
 */
package com.calvetor.fragment.treasure;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class UnLockedFragment$$ViewBinder<T extends UnLockedFragment> implements ButterKnife.ViewBinder<T> {
    @Override 
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
        target.listview = finder.castView(view, R.id.listview, "field 'listview'");
        view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
        target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
    }

    @Override 
    public void unbind(T target) {
        target.listview = null;
        target.tvEmpty = null;
    }
}
