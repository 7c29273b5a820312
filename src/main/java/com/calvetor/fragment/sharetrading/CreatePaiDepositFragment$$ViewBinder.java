/*
 * Binds the pai-deposit screen's two radio buttons, their RadioGroup and the NoScrollViewPager
 * into a CreatePaiDepositFragment, each as a required view. unbind clears those four fields.
 */
package com.calvetor.fragment.sharetrading;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class CreatePaiDepositFragment$$ViewBinder<T extends CreatePaiDepositFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.rbDeposit = finder.castView((View) finder.findRequiredView(source, R.id.rbDeposit, "field 'rbDeposit'"), R.id.rbDeposit, "field 'rbDeposit'");
        target.rbBuy = finder.castView((View) finder.findRequiredView(source, R.id.rbBuy, "field 'rbBuy'"), R.id.rbBuy, "field 'rbBuy'");
        target.rGroup = finder.castView((View) finder.findRequiredView(source, R.id.rGroup, "field 'rGroup'"), R.id.rGroup, "field 'rGroup'");
        target.viewPager = finder.castView((View) finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");
    }

    @Override
    public void unbind(T target) {
        // Clears the same four fields that bind assigned.
        target.rbDeposit = null;
        target.rbBuy = null;
        target.rGroup = null;
        target.viewPager = null;
    }
}
