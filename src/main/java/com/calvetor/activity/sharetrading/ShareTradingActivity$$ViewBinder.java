/*
 * Binds the trading screen's pager, two tab radio buttons, their group, and the back and search
 * buttons to the activity's fields, sending taps on back and search to its onClick; unbind nulls
 * all six fields.
 */
package com.calvetor.activity.sharetrading;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calvetor.R;

public class ShareTradingActivity$$ViewBinder<T extends ShareTradingActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each findRequiredView throws when its id is missing from the layout, naming the field in
        // the message.
        target.viewPager = finder.castView((View) finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");
        view = finder.findRequiredView(source, R.id.ivBack, "field 'mIvBack' and method 'onClick'");
        target.mIvBack = finder.castView(view, R.id.ivBack, "field 'mIvBack'");
        // Debounced: a tap that follows another too quickly is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The radio buttons and their group are only stored here; tab changes go through the
        // listener the activity sets on the group.
        target.mRbtnDeposit = finder.castView((View) finder.findRequiredView(source, R.id.rbtnDeposit, "field 'mRbtnDeposit'"), R.id.rbtnDeposit, "field 'mRbtnDeposit'");
        target.mRbtnDraw = finder.castView((View) finder.findRequiredView(source, R.id.rbtnDraw, "field 'mRbtnDraw'"), R.id.rbtnDraw, "field 'mRbtnDraw'");
        target.mRadioGroup = finder.castView((View) finder.findRequiredView(source, R.id.radioGroup, "field 'mRadioGroup'"), R.id.radioGroup, "field 'mRadioGroup'");
        view = finder.findRequiredView(source, R.id.btnSearch, "field 'mBtnSearch' and method 'onClick'");
        target.mBtnSearch = finder.castView(view, R.id.btnSearch, "field 'mBtnSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.viewPager = null;
        target.mIvBack = null;
        target.mRbtnDeposit = null;
        target.mRbtnDraw = null;
        target.mRadioGroup = null;
        target.mBtnSearch = null;
    }
}
