/*
 * Binds the five @Bind views of MyTreasureMapActivity, wires the three SwitchTitleView tabs to its
 * onClick, and nulls the fields on unbind. Each tab gets its own DebouncingOnClickListener that
 * forwards the clicked view to target.onClick, which chooses the pager page by view id.
 */
package com.calvetor.activity.treasure.treasurehunt;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calvetor.R;

public class MyTreasureMapActivity$$ViewBinder<T extends com.calvetor.activity.treasure.treasurehunt.MyTreasureMapActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description names both the field and the method, so the error for a missing id says
        // that both depend on it.
        view = finder.findRequiredView(source, R.id.stv_alreadyUnlocked, "field 'stvAlreadyUnlocked' and method 'onClick'");
        target.stvAlreadyUnlocked = finder.castView(view, R.id.stv_alreadyUnlocked, "field 'stvAlreadyUnlocked'");
        // ButterKnife's debouncing listener ignores a click that arrives before the previous one
        // has been handled, so a quick double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.stv_NotUnlocked, "field 'stvNotUnlocked' and method 'onClick'");
        target.stvNotUnlocked = finder.castView(view, R.id.stv_NotUnlocked, "field 'stvNotUnlocked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
        view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
        view = finder.findRequiredView(source, R.id.stv_Finish, "field 'stvFinish' and method 'onClick'");
        target.stvFinish = finder.castView(view, R.id.stv_Finish, "field 'stvFinish'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.stvAlreadyUnlocked = null;
        target.stvNotUnlocked = null;
        target.viewPager = null;
        target.titleBar = null;
        target.stvFinish = null;
    }
}
