/*
 * Looks up each view that MyTreasureActivity marks with @Bind in the inflated layout, casts it to
 * the field's type and assigns it; unbind later clears those fields. Each lookup uses
 * findRequiredView, so a layout without one of these ids fails while binding instead of leaving a
 * null field.
 */
package com.calvetor.activity.treasure.treasurehunt;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class MyTreasureActivity$$ViewBinder<T extends com.calvetor.activity.treasure.treasurehunt.MyTreasureActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
        view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
        target.listview = finder.castView(view, R.id.listview, "field 'listview'");
        view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
        target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
        view = finder.findRequiredView(source, R.id.tv_hideAmount, "field 'tvHideAmount'");
        target.tvHideAmount = finder.castView(view, R.id.tv_hideAmount, "field 'tvHideAmount'");
    }

    /**
     * Only the four field references are cleared; the views themselves and any listeners set on
     * them are left as they are.
     */
    @Override
    public void unbind(T target) {
        target.titleBar = null;
        target.listview = null;
        target.tvEmpty = null;
        target.tvHideAmount = null;
    }
}
