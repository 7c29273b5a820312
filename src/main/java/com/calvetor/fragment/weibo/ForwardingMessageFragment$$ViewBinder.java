/*
 * Binds the forwarding fragment's pull-to-refresh list and its empty-state text to views in the
 * inflated layout, and nulls both fields again on unbind.
 */
package com.calvetor.fragment.weibo;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class ForwardingMessageFragment$$ViewBinder<T extends com.calvetor.fragment.weibo.ForwardingMessageFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout, and the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.ptr_forwarding, "field 'ptrForwarding'");
    target.ptrForwarding = finder.castView(view, R.id.ptr_forwarding, "field 'ptrForwarding'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
  }

  /**
   * Only the field references are cleared, so the old views can be released while the fragment
   * lives on.
   */
  @Override public void unbind(T target) {
    target.ptrForwarding = null;
    target.tvEmpty = null;
  }
}
