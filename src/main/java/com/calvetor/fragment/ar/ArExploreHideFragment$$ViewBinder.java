/*
 * Binds ArExploreHideFragment's fields and click listeners to its layout by view id, and clears
 * the fields again on unbind. Each findRequiredView call fails with the given description when its
 * id is missing, so the layout must contain all five views.
 */
package com.calvetor.fragment.ar;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.NoScrollViewPager;
import com.calvetor.view.SwitchTitleView;

public class ArExploreHideFragment$$ViewBinder<T extends ArExploreHideFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view = (View) finder.findRequiredView(source, R.id.stvUnFinish, "field 'stvUnFinish' and method 'onClick'");
        target.stvUnFinish = (SwitchTitleView) finder.castView(view, R.id.stvUnFinish, "field 'stvUnFinish'");
        view.setOnClickListener(new ArExploreHideStvUnFinishListener(this, target));

        view = (View) finder.findRequiredView(source, R.id.stvFinish, "field 'stvFinish' and method 'onClick'");
        target.stvFinish = (SwitchTitleView) finder.castView(view, R.id.stvFinish, "field 'stvFinish'");
        view.setOnClickListener(new ArExploreHideStvFinishListener(this, target));

        // The pager is only assigned to its field; it gets no click listener.
        target.viewPager = (NoScrollViewPager) finder.castView((View) finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");

        view = (View) finder.findRequiredView(source, R.id.btnTreasure, "field 'btnTreasure' and method 'onClick'");
        target.btnTreasure = (Button) finder.castView(view, R.id.btnTreasure, "field 'btnTreasure'");
        view.setOnClickListener(new ArExploreHideFirstClickListener(this, target));

        ((View) finder.findRequiredView(source, R.id.ll_goPaiAndAr, "method 'onClick'")).setOnClickListener(new ArExploreHideSecondClickListener(this, target));
    }

    /**
     * Clears the four bound fields so the fragment holds no views once unbound. The click
     * listeners set in bind stay on their views.
     */
    @Override
    public void unbind(T target) {
        target.stvUnFinish = null;
        target.stvFinish = null;
        target.viewPager = null;
        target.btnTreasure = null;
    }
}
