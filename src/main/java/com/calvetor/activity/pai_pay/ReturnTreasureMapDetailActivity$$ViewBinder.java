/*
 * Attaches the views of a ReturnTreasureMapDetailActivity: it finds each required view by id,
 * stores the cast view in the target field and gives the two status tabs their click listeners.
 * unbind nulls the fields.
 */
package com.calvetor.activity.pai_pay;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class ReturnTreasureMapDetailActivity$$ViewBinder<T extends ReturnTreasureMapDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
        // If stv_UnReturn is missing from the layout, findRequiredView fails, and the description
        // string names both the field and the onClick method.
        view = finder.findRequiredView(source, R.id.stv_UnReturn, "field 'stvUnReturn' and method 'onClick'");
        target.stvUnReturn = finder.castView(view, R.id.stv_UnReturn, "field 'stvUnReturn'");
        // The two tabs get separate listener objects, each built from this binder and the target.
        view.setOnClickListener(new ReturnTreasureMapDetailClickListener(this, target));
        view = finder.findRequiredView(source, R.id.stv_Return, "field 'stvReturn' and method 'onClick'");
        target.stvReturn = finder.castView(view, R.id.stv_Return, "field 'stvReturn'");
        view.setOnClickListener(new ReturnTreasureMapDetailSecondClickListener(this, target));
        view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    }

    @Override
    public void unbind(T target) {
        target.titleBar = null;
        target.stvUnReturn = null;
        target.stvReturn = null;
        target.viewPager = null;
    }
}
