/*
 * Binds the boss draw-order screen. The pager, the rate labels, the modify button and both tab
 * titles are found with findRequiredView, which fails with the description if an id is missing,
 * and are cast into target's fields. The modify button and the two tabs each get a click listener
 * object built from this binder and target, attached while view still holds that widget. Unlike
 * the deposit binder, btn_modify is kept as the btnModify field, so there are six fields.
 */
package com.calvetor.fragment.sharetrading;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.calvetor.R;

public class BossDrawOrderFragment$$ViewBinder<T extends BossDrawOrderFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.tv_rateType, "field 'tvRateType'");
    target.tvRateType = finder.castView(view, R.id.tv_rateType, "field 'tvRateType'");
    view = finder.findRequiredView(source, R.id.tv_feeRate, "field 'tvFeeRate'");
    target.tvFeeRate = finder.castView(view, R.id.tv_feeRate, "field 'tvFeeRate'");
    view = finder.findRequiredView(source, R.id.btn_modify, "field 'btnModify' and method 'onClick'");
    target.btnModify = finder.castView(view, R.id.btn_modify, "field 'btnModify'");
    view.setOnClickListener(new BossDrawOrderFirstClickListener(this, target));
    view = finder.findRequiredView(source, R.id.stvProcessing, "field 'mStvProcessing' and method 'onClick'");
    target.mStvProcessing = finder.castView(view, R.id.stvProcessing, "field 'mStvProcessing'");
    view.setOnClickListener(new BossDrawOrderSecondClickListener(this, target));
    view = finder.findRequiredView(source, R.id.stvCompleted, "field 'mStvCompleted' and method 'onClick'");
    target.mStvCompleted = finder.castView(view, R.id.stvCompleted, "field 'mStvCompleted'");
    view.setOnClickListener(new BossDrawOrderThirdClickListener(this, target));
  }

  /**
   * Clears the same six fields that bind set. The click listeners stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.viewPager = null;
    target.tvRateType = null;
    target.tvFeeRate = null;
    target.btnModify = null;
    target.mStvProcessing = null;
    target.mStvCompleted = null;
  }
}
