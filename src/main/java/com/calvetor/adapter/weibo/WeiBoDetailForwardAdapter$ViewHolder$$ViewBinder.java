/*
 * Connects the forward adapter's row holder to its four row views: avatar, name, text and time.
 * bind finds each required id under the source and casts it to the field type. The field name
 * labels any failure. unbind sets the same four fields back to null.
 */
package com.calvetor.adapter.weibo;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class WeiBoDetailForwardAdapter$ViewHolder$$ViewBinder<T extends WeiBoDetailForwardAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookup order does not matter. Every view is required, so a layout missing any of these ids
   * fails at bind time.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivHead, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.ivHead, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvReply, "field 'tvReply'");
    target.tvReply = finder.castView(view, R.id.tvReply, "field 'tvReply'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
  }

  /**
   * Clears exactly the fields that bind set.
   */
  @Override public void unbind(T target) {
    target.ivHead = null;
    target.tvName = null;
    target.tvReply = null;
    target.tvTime = null;
  }
}
