/*
 * Fills the fragment's tab and pager fields from the inflated layout, and attaches debounced click
 * listeners to both tabs that forward to onClick. unbind clears the same three fields.
 */
package com.calvetor.fragment.myorder;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.NoScrollViewPager;
import com.calvetor.view.SwitchTitleView;

public class ShareTradingOrderFragment$$ViewBinder<T extends ShareTradingOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Finds the view and fails with this description if the id is absent from the layout; the
    // listener goes on the found view.
    view = finder.findRequiredView(source, R.id.stv_deposit, "field 'stvDeposit' and method 'onClick'");
    target.stvDeposit = finder.castView(view, R.id.stv_deposit, "field 'stvDeposit'");
    view.setOnClickListener(new ShareTradingDepositClickListener(this, target));
    view = finder.findRequiredView(source, R.id.stv_withdraw, "field 'stvWithdraw' and method 'onClick'");
    target.stvWithdraw = finder.castView(view, R.id.stv_withdraw, "field 'stvWithdraw'");
    view.setOnClickListener(new ShareTradingWithdrawClickListener(this, target));
    // The pager needs no listener; it only has to exist and be castable to the declared field
    // type.
    target.viewPager = finder.castView(finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");
  }

  /**
   * Nulling the fields drops references to views that belong to a destroyed view tree.
   */
  @Override public void unbind(T target) {
    target.stvDeposit = null;
    target.stvWithdraw = null;
    target.viewPager = null;
  }
}
