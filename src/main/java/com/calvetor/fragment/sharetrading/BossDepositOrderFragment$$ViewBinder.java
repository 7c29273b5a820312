/*
 * Binds the boss deposit-order screen. The pager, the two rate labels and the two tab titles are
 * found with findRequiredView and cast into target's fields. The two tabs and the modify button
 * each get their own click listener object built from this binder and the target. The modify
 * button is looked up only to attach a listener, so it has no field, and unbind nulls just the
 * five bound fields.
 */
package com.calvetor.fragment.sharetrading;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.calvetor.R;

public class BossDepositOrderFragment$$ViewBinder<T extends BossDepositOrderFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.tv_rateType, "field 'tvRateType'");
    target.tvRateType = finder.castView(view, R.id.tv_rateType, "field 'tvRateType'");
    view = finder.findRequiredView(source, R.id.tv_feeRate, "field 'tvFeeRate'");
    target.tvFeeRate = finder.castView(view, R.id.tv_feeRate, "field 'tvFeeRate'");
    view = finder.findRequiredView(source, R.id.stvProcessing, "field 'mStvProcessing' and method 'onClick'");
    target.mStvProcessing = finder.castView(view, R.id.stvProcessing, "field 'mStvProcessing'");
    view.setOnClickListener(new BossDepositOrderFirstClickListener(this, target));
    view = finder.findRequiredView(source, R.id.stvCompleted, "field 'mStvCompleted' and method 'onClick'");
    target.mStvCompleted = finder.castView(view, R.id.stvCompleted, "field 'mStvCompleted'");
    view.setOnClickListener(new BossDepositOrderSecondClickListener(this, target));
    // A missing btn_modify still fails the bind, because findRequiredView is used even though no
    // field is kept.
    view = finder.findRequiredView(source, R.id.btn_modify, "method 'onClick'");
    view.setOnClickListener(new BossDepositOrderThirdClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.viewPager = null;
    target.tvRateType = null;
    target.tvFeeRate = null;
    target.mStvProcessing = null;
    target.mStvCompleted = null;
  }
}
