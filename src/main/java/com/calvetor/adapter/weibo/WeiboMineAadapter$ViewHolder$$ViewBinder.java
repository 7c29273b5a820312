/*
 * Wires every field of a WeiboMineAadapter row holder to its view in the row layout, and clears
 * them again. bind looks up each view by id in source, the inflated row, and casts it to the
 * field's type; unbind nulls the same fields so the holder stops referencing those views. The
 * fields fall into the poster header, the post body with its image grid, the reposted post block,
 * and the bottom reply, comment and like bar.
 */
package com.calvetor.adapter.weibo;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

/**
 * ButterKnife injector for {@link com.calvetor.adapter.weibo.WeiboMineAadapter.ViewHolder}.
 */
public class WeiboMineAadapter$ViewHolder$$ViewBinder<T extends WeiboMineAadapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required lookup throws if the row layout has no view with that id, so a missing id fails
   * on the first bind instead of later on use; the quoted text names the field in that error.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each value is consumed by the cast on the next line
    // before it is replaced.
    View view;
    // Header views: the poster's avatar, name, menu arrow and time.
    view = finder.findRequiredView(source, R.id.image_head, "field 'imageHead'");
    target.imageHead = finder.castView(view, R.id.image_head, "field 'imageHead'");
    view = finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'");
    target.tvUsername = finder.castView(view, R.id.tv_username, "field 'tvUsername'");
    view = finder.findRequiredView(source, R.id.ll_arrow, "field 'llArrow'");
    target.llArrow = finder.castView(view, R.id.ll_arrow, "field 'llArrow'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    // Post text, then the two count views and the comment label that the adapter shows in place of
    // a zero comment count.
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_praiseNum, "field 'tvPraiseNum'");
    target.tvPraiseNum = finder.castView(view, R.id.tv_praiseNum, "field 'tvPraiseNum'");
    view = finder.findRequiredView(source, R.id.tv_commentNum, "field 'tvCommentNum'");
    target.tvCommentNum = finder.castView(view, R.id.tv_commentNum, "field 'tvCommentNum'");
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tvComment'");
    target.tvComment = finder.castView(view, R.id.tv_comment, "field 'tvComment'");
    // Image grid for the post's own pictures.
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.ll_mineRela, "field 'llMineRela'");
    target.llMineRela = finder.castView(view, R.id.ll_mineRela, "field 'llMineRela'");
    // Reposted post block: avatar, name, time, text and image grid, then its container
    // llFirstRela, which the adapter hides when a post has no repost.
    view = finder.findRequiredView(source, R.id.first_image_head, "field 'firstImageHead'");
    target.firstImageHead = finder.castView(view, R.id.first_image_head, "field 'firstImageHead'");
    view = finder.findRequiredView(source, R.id.tv_first_username, "field 'tvFirstUsername'");
    target.tvFirstUsername = finder.castView(view, R.id.tv_first_username, "field 'tvFirstUsername'");
    view = finder.findRequiredView(source, R.id.tv_first_time, "field 'tvFirstTime'");
    target.tvFirstTime = finder.castView(view, R.id.tv_first_time, "field 'tvFirstTime'");
    view = finder.findRequiredView(source, R.id.tv_first_content, "field 'tvFirstContent'");
    target.tvFirstContent = finder.castView(view, R.id.tv_first_content, "field 'tvFirstContent'");
    view = finder.findRequiredView(source, R.id.first_gridView, "field 'firstGridView'");
    target.firstGridView = finder.castView(view, R.id.first_gridView, "field 'firstGridView'");
    view = finder.findRequiredView(source, R.id.ll_firstRela, "field 'llFirstRela'");
    target.llFirstRela = finder.castView(view, R.id.ll_firstRela, "field 'llFirstRela'");
    // Row-wide containers bound under the ids rela_all and ll_.
    view = finder.findRequiredView(source, R.id.rela_all, "field 'RelaAll'");
    target.RelaAll = finder.castView(view, R.id.rela_all, "field 'RelaAll'");
    view = finder.findRequiredView(source, R.id.ll_, "field 'll'");
    target.ll = finder.castView(view, R.id.ll_, "field 'll'");
    // greyLine is declared as a plain View, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.greyLine, "field 'greyLine'");
    target.greyLine = view;
    // Bottom bar: reply, comment and like containers, then llMineBottom.
    view = finder.findRequiredView(source, R.id.ll_reply, "field 'llReply'");
    target.llReply = finder.castView(view, R.id.ll_reply, "field 'llReply'");
    view = finder.findRequiredView(source, R.id.ll_comment, "field 'llComment'");
    target.llComment = finder.castView(view, R.id.ll_comment, "field 'llComment'");
    view = finder.findRequiredView(source, R.id.ll_clickALike, "field 'llClickALike'");
    target.llClickALike = finder.castView(view, R.id.ll_clickALike, "field 'llClickALike'");
    view = finder.findRequiredView(source, R.id.ll_mineBottom, "field 'llMineBottom'");
    target.llMineBottom = finder.castView(view, R.id.ll_mineBottom, "field 'llMineBottom'");
    // Like icon and label, which the adapter switches between a selected and a normal look.
    view = finder.findRequiredView(source, R.id.iv_like, "field 'ivLike'");
    target.ivLike = finder.castView(view, R.id.iv_like, "field 'ivLike'");
    view = finder.findRequiredView(source, R.id.tv_like, "field 'tvLike'");
    target.tvLike = finder.castView(view, R.id.tv_like, "field 'tvLike'");
    // Show-all labels for the post text and the reposted text, each handed to bindExpandableText
    // with its text view.
    view = finder.findRequiredView(source, R.id.tv_showAll, "field 'tvShowAll'");
    target.tvShowAll = finder.castView(view, R.id.tv_showAll, "field 'tvShowAll'");
    view = finder.findRequiredView(source, R.id.tv_firstShowAll, "field 'tvFirstShowAll'");
    target.tvFirstShowAll = finder.castView(view, R.id.tv_firstShowAll, "field 'tvFirstShowAll'");
  }

  /**
   * Nulls every field bound above, in the same order, so the holder no longer keeps the row's
   * views alive; the fields must not be used again until bind runs.
   */
  @Override
  public void unbind(T target) {
    target.imageHead = null;
    target.tvUsername = null;
    target.llArrow = null;
    target.tvTime = null;
    target.tvContent = null;
    target.tvPraiseNum = null;
    target.tvCommentNum = null;
    target.tvComment = null;
    target.gridView = null;
    target.llMineRela = null;
    target.firstImageHead = null;
    target.tvFirstUsername = null;
    target.tvFirstTime = null;
    target.tvFirstContent = null;
    target.firstGridView = null;
    target.llFirstRela = null;
    target.RelaAll = null;
    target.ll = null;
    target.greyLine = null;
    target.llReply = null;
    target.llComment = null;
    target.llClickALike = null;
    target.llMineBottom = null;
    target.ivLike = null;
    target.tvLike = null;
    target.tvShowAll = null;
    target.tvFirstShowAll = null;
  }
}
