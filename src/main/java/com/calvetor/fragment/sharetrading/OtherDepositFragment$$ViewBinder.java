/*
 * Binds OtherDepositFragment's deposit-mode label, its tappable row and its pager to views found
 * by id, and drops the three references on unbind. A tap on the row calls the fragment's
 * no-argument onClick through a debouncing listener, so quick double taps open the chooser once.
 */
package com.calvetor.fragment.sharetrading;

import android.view.View;

import com.calvetor.R;

public class OtherDepositFragment$$ViewBinder<T extends com.calvetor.fragment.sharetrading.OtherDepositFragment> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tvDepositMode, "field 'tvDepositMode'");
        target.tvDepositMode = finder.castView(view, R.id.tvDepositMode, "field 'tvDepositMode'");
        view = finder.findRequiredView(source, R.id.llDepositMode, "field 'llDepositMode' and method 'onClick'");
        target.llDepositMode = finder.castView(view, R.id.llDepositMode, "field 'llDepositMode'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        // The target's onClick takes no argument, so the tapped view is not passed
                        // on.
                        target.onClick();
                    }
                });
        view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    }

    @Override
    public void unbind(T target) {
        target.tvDepositMode = null;
        target.llDepositMode = null;
        target.viewPager = null;
    }
}
