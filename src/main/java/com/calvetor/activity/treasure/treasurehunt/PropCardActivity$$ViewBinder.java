/*
 * Binds PropCardActivity's title bar, pager and two tab views, and routes clicks on both tabs to
 * target.onClick through DebouncingOnClickListener. Unbind nulls the four fields.
 */
package com.calvetor.activity.treasure.treasurehunt;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calvetor.R;

public class PropCardActivity$$ViewBinder<T extends com.calvetor.activity.treasure.treasurehunt.PropCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.stv_unOverdue, "field 'stvUnOverdue' and method 'onClick'");
    target.stvUnOverdue = finder.castView(view, R.id.stv_unOverdue, "field 'stvUnOverdue'");
    // Both tabs share one onClick; the activity tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.stv_used, "field 'stvUsed' and method 'onClick'");
    target.stvUsed = finder.castView(view, R.id.stv_used, "field 'stvUsed'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.stvUnOverdue = null;
    target.viewPager = null;
    target.stvUsed = null;
  }
}
