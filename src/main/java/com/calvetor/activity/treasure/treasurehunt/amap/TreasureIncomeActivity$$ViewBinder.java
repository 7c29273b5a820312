/*
 * Connects TreasureIncomeActivity's list, empty-state text and title bar to its fields by id,
 * casting each view to the field's type and throwing with the given description when a view is
 * missing; unbind nulls those three fields so the activity stops referring to the views.
 */
package com.calvetor.activity.treasure.treasurehunt.amap;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class TreasureIncomeActivity$$ViewBinder<T extends TreasureIncomeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
        target.listview = finder.castView(view, R.id.listview, "field 'listview'");
        view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
        target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
        view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    }

    @Override
    public void unbind(T target) {
        target.listview = null;
        target.tvEmpty = null;
        target.titleBar = null;
    }
}
