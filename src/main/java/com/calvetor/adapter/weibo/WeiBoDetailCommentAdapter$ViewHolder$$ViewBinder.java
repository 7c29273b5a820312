/*
 * Connects the comment adapter's row holder to its row views and later releases them. bind looks
 * up seven child views by id under the given source and casts each one to its field's type. The
 * quoted field name appears in the error if a view is missing or has the wrong type. unbind clears
 * the same seven fields.
 */
package com.calvetor.adapter.weibo;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class WeiBoDetailCommentAdapter$ViewHolder$$ViewBinder<T extends WeiBoDetailCommentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is required, so a row layout without one of these ids fails here instead of leaving
   * a null field. The shared local view is reused for each lookup before its cast.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivHead, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.ivHead, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tvReply, "field 'tvReply'");
    target.tvReply = finder.castView(view, R.id.tvReply, "field 'tvReply'");
    view = finder.findRequiredView(source, R.id.ivPraise, "field 'ivPraise'");
    target.ivPraise = finder.castView(view, R.id.ivPraise, "field 'ivPraise'");
    view = finder.findRequiredView(source, R.id.tvPraiseNum, "field 'tvPraiseNum'");
    target.tvPraiseNum = finder.castView(view, R.id.tvPraiseNum, "field 'tvPraiseNum'");
    view = finder.findRequiredView(source, R.id.llPraise, "field 'llPraise'");
    target.llPraise = finder.castView(view, R.id.llPraise, "field 'llPraise'");
  }

  /**
   * Sets every field that bind filled back to null, so the holder no longer keeps those views.
   */
  @Override public void unbind(T target) {
    target.ivHead = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvReply = null;
    target.ivPraise = null;
    target.tvPraiseNum = null;
    target.llPraise = null;
  }
}
