/*
 * Binds the claim screen's views. bind looks up each required view by its id and casts it into the
 * target's field, and gives btn_get a debouncing listener. unbind nulls the same five fields.
 */
package com.calvetor.fragment.heromeeting;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calvetor.R;

public class GetReturnMoneyActivity$$ViewBinder<T extends GetReturnMoneyActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.btn_get, "field 'btnGet' and method 'onClick'");
    target.btnGet = finder.castView(view, R.id.btn_get, "field 'btnGet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        // The bound method takes no parameter, so the clicked view is not passed on.
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
    target.tvTips = finder.castView(view, R.id.tv_tips, "field 'tvTips'");
    view = finder.findRequiredView(source, R.id.bg, "field 'bg'");
    target.bg = finder.castView(view, R.id.bg, "field 'bg'");
  }

  /**
   * Clears each field bind assigned.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.tvMoney = null;
    target.btnGet = null;
    target.tvTips = null;
    target.bg = null;
  }
}
