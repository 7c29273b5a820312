/*
 * Binds the five tappable views and the two plain views of the post tabs screen to its fields, and
 * clears them again. bind looks up each view by id, casts it to the field's type, and gives each
 * tappable view a click listener built with this binder and the target. unbind sets every bound
 * field back to null, so the screen holds no views after its layout is gone.
 */
package com.calvetor.activity.weibo;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class WeiBoActivity$$ViewBinder<T extends WeiBoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView uses this description text in the error it raises when the layout lacks
        // the id.
        view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
        target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
        view.setOnClickListener(new WeiBoViewClickListener1(this, target));
        view = finder.findRequiredView(source, R.id.stv_hot, "field 'stvHot' and method 'onClick'");
        target.stvHot = finder.castView(view, R.id.stv_hot, "field 'stvHot'");
        view.setOnClickListener(new WeiBoViewClickListener2(this, target));
        view = finder.findRequiredView(source, R.id.stv_friends, "field 'stvFriends' and method 'onClick'");
        target.stvFriends = finder.castView(view, R.id.stv_friends, "field 'stvFriends'");
        view.setOnClickListener(new WeiBoViewClickListener3(this, target));
        view = finder.findRequiredView(source, R.id.stv_mine, "field 'stvMine' and method 'onClick'");
        target.stvMine = finder.castView(view, R.id.stv_mine, "field 'stvMine'");
        view.setOnClickListener(new WeiBoViewClickListener4(this, target));
        view = finder.findRequiredView(source, R.id.fl_msg, "field 'flMsg' and method 'onClick'");
        target.flMsg = finder.castView(view, R.id.fl_msg, "field 'flMsg'");
        view.setOnClickListener(new WeiBoViewClickListener5(this, target));
        // tvMsg and viewPager get no listener; the screen only reads and sets them.
        target.tvMsg = finder.castView(finder.findRequiredView(source, R.id.tvMsg, "field 'tvMsg'"), R.id.tvMsg, "field 'tvMsg'");
        target.viewPager = finder.castView(finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");
    }

    @Override
    public void unbind(T target) {
        target.ivBack = null;
        target.stvHot = null;
        target.stvFriends = null;
        target.stvMine = null;
        target.flMsg = null;
        target.tvMsg = null;
        target.viewPager = null;
    }
}
