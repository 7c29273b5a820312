/*
 * Connects MerchantInfoActivity4's title bar and two tab views to its fields. Taps on both tabs go
 * through a debouncing listener to the activity's onClick, which receives the tapped view. unbind
 * resets those three fields to null.
 */
package com.calvetor.activity.pai_pay;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calvetor.R;

public class MerchantInfoActivity4$$ViewBinder<T extends MerchantInfoActivity4> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    // The description string names both the field and the click method. It appears in
    // ButterKnife's error if stv_merchantInfo is missing from the layout.
    view = finder.findRequiredView(source, R.id.stv_merchantInfo, "field 'stvMerchantInfo' and method 'onClick'");
    target.stvMerchantInfo = finder.castView(view, R.id.stv_merchantInfo, "field 'stvMerchantInfo'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.stv_merchantComment, "field 'stvMerchantComment' and method 'onClick'");
    target.stvMerchantComment = finder.castView(view, R.id.stv_merchantComment, "field 'stvMerchantComment'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.stvMerchantInfo = null;
    target.stvMerchantComment = null;
  }
}
