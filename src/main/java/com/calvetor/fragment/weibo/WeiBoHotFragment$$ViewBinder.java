/*
 * Binds the hot fragment's no-data text and attaches a debounced click listener to the confirm
 * button that calls onClick. Only tvNoData is stored, so unbind clears just that one field.
 */
package com.calvetor.fragment.weibo;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calvetor.R;

public class WeiBoHotFragment$$ViewBinder<T extends com.calvetor.fragment.weibo.WeiBoHotFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_no_data, "field 'tvNoData'");
    target.tvNoData = finder.castView(view, R.id.tv_no_data, "field 'tvNoData'");
    // The button is looked up only to receive the listener; no field keeps it.
    view = finder.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvNoData = null;
  }
}
