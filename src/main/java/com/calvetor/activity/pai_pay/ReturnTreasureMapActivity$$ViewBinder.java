/*
 * Attaches the views of a ReturnTreasureMapActivity: it looks up each required view by id, casts
 * it into the matching field and sets click listeners on the two switch tabs. unbind clears the
 * fields again.
 */
package com.calvetor.activity.pai_pay;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class ReturnTreasureMapActivity$$ViewBinder<T extends ReturnTreasureMapActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from the source, and the quoted description
        // names the missing field or method in that error.
        view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
        view = finder.findRequiredView(source, R.id.tv_returnTips, "field 'tvReturnTips'");
        target.tvReturnTips = finder.castView(view, R.id.tv_returnTips, "field 'tvReturnTips'");
        view = finder.findRequiredView(source, R.id.stv_merchant, "field 'stvMerchant' and method 'onClick'");
        target.stvMerchant = finder.castView(view, R.id.stv_merchant, "field 'stvMerchant'");
        // Each tab gets its own listener object built from this binder and the target, so taps on
        // stv_merchant and stv_user reach the activity separately.
        view.setOnClickListener(new ReturnTreasureMapClickListener(this, target));
        view = finder.findRequiredView(source, R.id.stv_user, "field 'stvUser' and method 'onClick'");
        target.stvUser = finder.castView(view, R.id.stv_user, "field 'stvUser'");
        view.setOnClickListener(new ReturnTreasureMapSecondClickListener(this, target));
        view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    }

    @Override
    public void unbind(T target) {
        target.titleBar = null;
        target.tvReturnTips = null;
        target.stvMerchant = null;
        target.stvUser = null;
        target.viewPager = null;
    }
}
