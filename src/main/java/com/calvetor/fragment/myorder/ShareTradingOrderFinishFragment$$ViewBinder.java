/*
 * Binds the deposit and withdraw SwitchTitleView tabs and the NoScrollViewPager of a
 * ShareTradingOrderFinishFragment. Each tab view also gets its own click listener object,
 * constructed from this binder and the target; unbind clears the three fields.
 */
package com.calvetor.fragment.myorder;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.NoScrollViewPager;
import com.calvetor.view.SwitchTitleView;

public class ShareTradingOrderFinishFragment$$ViewBinder<T extends ShareTradingOrderFinishFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and onClick, so a missing tab view reports both in the
    // thrown error.
    view = finder.findRequiredView(source, R.id.stv_deposit, "field 'stvDeposit' and method 'onClick'");
    target.stvDeposit = finder.castView(view, R.id.stv_deposit, "field 'stvDeposit'");
    view.setOnClickListener(new ShareTradingFinishDepositClickListener(this, target));
    view = finder.findRequiredView(source, R.id.stv_withdraw, "field 'stvWithdraw' and method 'onClick'");
    target.stvWithdraw = finder.castView(view, R.id.stv_withdraw, "field 'stvWithdraw'");
   view.setOnClickListener(new ShareTradingFinishDrawClickListener(this, target));
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.stvDeposit = null;
    target.stvWithdraw = null;
    target.viewPager = null;
  }
}
