/*
 * Connects BuyFragment's tab strip and pager fields to the views with the same ids in its layout.
 * bind looks up each view and casts it to the field's type, and unbind sets both fields back to
 * null.
 */
package com.calvetor.fragment.trade;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class BuyFragment$$ViewBinder<T extends com.calvetor.fragment.trade.BuyFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent from the layout, and the quoted text names
        // the field in that message.
        view = finder.findRequiredView(source, R.id.indicator_filter, "field 'indicatorFilter'");
        target.indicatorFilter = finder.castView(view, R.id.indicator_filter, "field 'indicatorFilter'");
        view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    }

    @Override public void unbind(T target) {
        target.indicatorFilter = null;
        target.viewPager = null;
    }
}
