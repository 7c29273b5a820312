/*
 * Connects MerchantCommentFragment's listView and tvNoData fields to their layout views, and
 * throws if either id is missing or has the wrong type. unbind sets both back to null.
 */
package com.calvetor.fragment.heromeeting;

import android.view.View;

import com.calvetor.R;

public class MerchantCommentFragment$$ViewBinder<T extends com.calvetor.fragment.heromeeting.MerchantCommentFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(butterknife.ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.tvNoData, "field 'tvNoData'");
    target.tvNoData = finder.castView(view, R.id.tvNoData, "field 'tvNoData'");
  }

  @Override public void unbind(T target) {
    target.listView = null;
    target.tvNoData = null;
  }
}
