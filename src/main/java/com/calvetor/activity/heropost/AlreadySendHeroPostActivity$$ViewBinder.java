/*
 * Copies the title bar, the three tab views and the pager from the inflated layout into the
 * activity's fields. Each of the three tabs also gets a click listener built from this binder and
 * the target. findRequiredView fails on any id missing from the layout, so a layout edit that
 * drops an id breaks binding at startup. unbind clears the same five fields.
 */
package com.calvetor.activity.heropost;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.NoScrollViewPager;
import com.calvetor.view.SwitchTitleView;
import com.calvetor.view.TitleBar;

public class AlreadySendHeroPostActivity$$ViewBinder<T extends com.calvetor.activity.heropost.AlreadySendHeroPostActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        target.titleBar = finder.castView((View) finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'"), R.id.titleBar, "field 'titleBar'");
        View view;
        // The description names both the field and the click method, so a lookup failure reports
        // both uses of this view.
        view = (View) finder.findRequiredView(source, R.id.stv_unSend, "field 'stvUnSend' and method 'onClick'");
        target.stvUnSend = finder.castView(view, R.id.stv_unSend, "field 'stvUnSend'");
        view.setOnClickListener(new AlreadySendHeroPostClickListener(this,target));
        view = (View) finder.findRequiredView(source, R.id.stv_send, "field 'stvSend' and method 'onClick'");
        target.stvSend = finder.castView(view, R.id.stv_send, "field 'stvSend'");
        view.setOnClickListener(new AlreadySendHeroPostClickListener1(this,target));
        // The pager has no click binding, so it is cast straight from the lookup without going
        // through the shared view variable.
        target.viewPager = finder.castView((View) finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");
        view = (View) finder.findRequiredView(source, R.id.stv_getPost, "field 'stvGetPost' and method 'onClick'");
        target.stvGetPost = finder.castView(view, R.id.stv_getPost, "field 'stvGetPost'");
        view.setOnClickListener(new AlreadySendHeroPostClickListener2(this,target));
    }

    /**
     * Only the fields are nulled; the listeners set in bind stay attached to the views.
     */
    @Override public void unbind(T target) {


        target.titleBar = null;
        target.stvUnSend = null;
        target.stvSend = null;
        target.viewPager = null;
        target.stvGetPost = null;
    }
}
