/*
 * Binds the deposit-or-withdraw screen: three tab views, the menu icon, the pager and the title
 * bar. Each tab and the menu icon get a listener that passes the clicked view to the activity's
 * onClick, which tells them apart by id; unbind clears all six fields.
 */
package com.calvetor.activity.home;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calvetor.R;
import com.calvetor.view.NoScrollViewPager;
import com.calvetor.view.SwitchTitleView;
import com.calvetor.view.TitleBar;

public class RechargeOrDrawActivity$$ViewBinder<T extends RechargeOrDrawActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.stv_deposit, "field 'stvDeposit' and method 'onClick'");
    target.stvDeposit = finder.castView(view, R.id.stv_deposit, "field 'stvDeposit'");
    // The debouncing listener ignores repeat clicks that come in quick succession, so a double tap
    // switches the tab only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, and onClick uses its id to pick the action.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stv_withdraw, "field 'stvWithdraw' and method 'onClick'");
    target.stvWithdraw = finder.castView(view, R.id.stv_withdraw, "field 'stvWithdraw'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The pager and title bar are bound without listeners; the activity wires them itself.
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'onClick'");
    target.ivMenu = finder.castView(view, R.id.iv_menu, "field 'ivMenu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stv_paiDeposit, "field 'stvPaiDeposit' and method 'onClick'");
    target.stvPaiDeposit = finder.castView(view, R.id.stv_paiDeposit, "field 'stvPaiDeposit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields stops the activity from holding the views after unbind.
    target.stvDeposit = null;
    target.stvWithdraw = null;
    target.viewPager = null;
    target.titleBar = null;
    target.ivMenu = null;
    target.stvPaiDeposit = null;
  }
}
