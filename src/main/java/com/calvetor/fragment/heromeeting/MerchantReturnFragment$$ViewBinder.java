/*
 * Connects MerchantReturnFragment's listview and tvEmpty fields to their layout views, and throws
 * if an id is missing or has the wrong type. unbind sets both to null.
 */
package com.calvetor.fragment.heromeeting;

import android.view.View;

import com.calvetor.R;

public class MerchantReturnFragment$$ViewBinder<T extends com.calvetor.fragment.heromeeting.MerchantReturnFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(butterknife.ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
  }

  @Override public void unbind(T target) {
    target.listview = null;
    target.tvEmpty = null;
  }
}
