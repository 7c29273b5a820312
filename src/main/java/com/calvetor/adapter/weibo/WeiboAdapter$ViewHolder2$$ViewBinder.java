/*
 * Binds the 23 view fields of WeiboAdapter.ViewHolder2 to views in one inflated feed row and
 * clears them again. ButterKnife.bind(this, v) in the holder's constructor reaches bind, which
 * looks up each id in the row view passed as source and stores the cast result in the matching
 * holder field. unbind nulls the same fields so the holder stops referencing the row's views. The
 * two picture adapters in the holder carry no @Bind, so neither method touches them.
 */
package com.calvetor.adapter.weibo;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

/**
 * The type bound T lets ButterKnife call this binder for ViewHolder2 or any subclass of it, with
 * every field assignment checked against the holder's declared field types.
 */
public class WeiboAdapter$ViewHolder2$$ViewBinder<T extends WeiboAdapter.ViewHolder2> implements ButterKnife.ViewBinder<T> {
  /**
   * Each step is a findRequiredView then castView pair. findRequiredView fails with an exception
   * naming the quoted field when the id is absent from the row layout, so a layout edit that drops
   * an id breaks binding at the first missing view. castView converts the found View to the
   * field's declared type, using the same id and description in its error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The local view is reused for every lookup. It only carries the found view from
    // findRequiredView into the castView call on the next line.
    view = finder.findRequiredView(source, R.id.tv_otherShowAll, "field 'tvOtherShowAll'");
    target.tvOtherShowAll = finder.castView(view, R.id.tv_otherShowAll, "field 'tvOtherShowAll'");
    view = finder.findRequiredView(source, R.id.tv_showAll, "field 'tvShowAll'");
    target.tvShowAll = finder.castView(view, R.id.tv_showAll, "field 'tvShowAll'");
    view = finder.findRequiredView(source, R.id.riv_other, "field 'rivOther'");
    target.rivOther = finder.castView(view, R.id.riv_other, "field 'rivOther'");
    view = finder.findRequiredView(source, R.id.tv_otherUserName, "field 'tvOtherUserName'");
    target.tvOtherUserName = finder.castView(view, R.id.tv_otherUserName, "field 'tvOtherUserName'");
    view = finder.findRequiredView(source, R.id.tv_otherTime, "field 'tvOtherTime'");
    target.tvOtherTime = finder.castView(view, R.id.tv_otherTime, "field 'tvOtherTime'");
    view = finder.findRequiredView(source, R.id.tv_otherText, "field 'tvOtherText'");
    target.tvOtherText = finder.castView(view, R.id.tv_otherText, "field 'tvOtherText'");
    view = finder.findRequiredView(source, R.id.iv_attention, "field 'ivAttention'");
    target.ivAttention = finder.castView(view, R.id.iv_attention, "field 'ivAttention'");
    view = finder.findRequiredView(source, R.id.iv_hot, "field 'ivHot'");
    target.ivHot = finder.castView(view, R.id.iv_hot, "field 'ivHot'");
    view = finder.findRequiredView(source, R.id.riv, "field 'riv'");
    target.riv = finder.castView(view, R.id.riv, "field 'riv'");
    view = finder.findRequiredView(source, R.id.tv_userName, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_userName, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_text, "field 'tvText'");
    target.tvText = finder.castView(view, R.id.tv_text, "field 'tvText'");
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tvComment'");
    target.tvComment = finder.castView(view, R.id.tv_comment, "field 'tvComment'");
    view = finder.findRequiredView(source, R.id.tv_comment_num, "field 'tvCommentNum'");
    target.tvCommentNum = finder.castView(view, R.id.tv_comment_num, "field 'tvCommentNum'");
    view = finder.findRequiredView(source, R.id.tv_alike_num, "field 'tvAlikeNum'");
    target.tvAlikeNum = finder.castView(view, R.id.tv_alike_num, "field 'tvAlikeNum'");
    view = finder.findRequiredView(source, R.id.ll_relay, "field 'llRelay'");
    target.llRelay = finder.castView(view, R.id.ll_relay, "field 'llRelay'");
    view = finder.findRequiredView(source, R.id.ll_comment, "field 'llComment'");
    target.llComment = finder.castView(view, R.id.ll_comment, "field 'llComment'");
    view = finder.findRequiredView(source, R.id.iv_alike, "field 'ivAlike'");
    target.ivAlike = finder.castView(view, R.id.iv_alike, "field 'ivAlike'");
    view = finder.findRequiredView(source, R.id.tv_alike, "field 'tvAlike'");
    target.tvAlike = finder.castView(view, R.id.tv_alike, "field 'tvAlike'");
    view = finder.findRequiredView(source, R.id.ll_alike, "field 'llAlike'");
    target.llAlike = finder.castView(view, R.id.ll_alike, "field 'llAlike'");
    view = finder.findRequiredView(source, R.id.rl_from, "field 'rlFrom'");
    target.rlFrom = finder.castView(view, R.id.rl_from, "field 'rlFrom'");
    // gvPicture0 and gvPicture are both bound. Which of the two grids is visible is decided later
    // in WeiboAdapter.getView, not here.
    view = finder.findRequiredView(source, R.id.gv_picture0, "field 'gvPicture0'");
    target.gvPicture0 = finder.castView(view, R.id.gv_picture0, "field 'gvPicture0'");
    view = finder.findRequiredView(source, R.id.gv_picture, "field 'gvPicture'");
    target.gvPicture = finder.castView(view, R.id.gv_picture, "field 'gvPicture'");
  }

  /**
   * Nulls exactly the fields set in bind, in the same order. Any field added to bind needs a
   * matching line here, or the holder keeps a reference to a view of a discarded row.
   */
  @Override public void unbind(T target) {
    target.tvOtherShowAll = null;
    target.tvShowAll = null;
    target.rivOther = null;
    target.tvOtherUserName = null;
    target.tvOtherTime = null;
    target.tvOtherText = null;
    target.ivAttention = null;
    target.ivHot = null;
    target.riv = null;
    target.tvUserName = null;
    target.tvTime = null;
    target.tvText = null;
    target.tvComment = null;
    target.tvCommentNum = null;
    target.tvAlikeNum = null;
    target.llRelay = null;
    target.llComment = null;
    target.ivAlike = null;
    target.tvAlike = null;
    target.llAlike = null;
    target.rlFrom = null;
    target.gvPicture0 = null;
    target.gvPicture = null;
  }
}
