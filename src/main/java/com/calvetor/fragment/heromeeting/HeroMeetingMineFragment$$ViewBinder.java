/*
 * Connects HeroMeetingMineFragment's ivBack, llTop and listview fields to views in its layout and
 * sends back-icon taps to onClick; unbind sets the same three fields back to null.
 */
package com.calvetor.fragment.heromeeting;

import android.view.View;

import com.calvetor.R;

public class HeroMeetingMineFragment$$ViewBinder<T extends com.calvetor.fragment.heromeeting.HeroMeetingMineFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if the id is not found under source, and castView throws if the view
   * is not the field's type; the strings only name the field in that error. The
   * DebouncingOnClickListener drops clicks that follow too closely after one another.
   */
  @Override public void bind(butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick();
        }
      });
    view = finder.findRequiredView(source, R.id.ll_top, "field 'llTop'");
    target.llTop = finder.castView(view, R.id.ll_top, "field 'llTop'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
  }

  @Override public void unbind(T target) {
    target.ivBack = null;
    target.llTop = null;
    target.listview = null;
  }
}
