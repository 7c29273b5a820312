/*
 * Binds the friends fragment's confirm button and no-data text from the layout, and sends button
 * clicks to the fragment's onClick; unbind nulls both fields.
 */
package com.calvetor.fragment.weibo;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calvetor.R;

public class WeiBoFriendsFragment$$ViewBinder<T extends com.calvetor.fragment.weibo.WeiBoFriendsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    // DebouncingOnClickListener drops further clicks that come in quick succession after one has
    // been handled, so a double tap does not fire onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_no_data, "field 'tvNoData'");
    target.tvNoData = finder.castView(view, R.id.tv_no_data, "field 'tvNoData'");
  }

  /**
   * The click listener stays attached to the view; only the field references are cleared.
   */
  @Override public void unbind(T target) {
    target.btnConfirm = null;
    target.tvNoData = null;
  }
}
