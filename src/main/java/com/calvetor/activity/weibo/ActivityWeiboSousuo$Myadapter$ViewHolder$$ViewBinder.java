/*
 * Fills a result row holder's six view fields from the row view passed as source. Each lookup is
 * required, so a row layout without one of these ids fails during bind instead of leaving a null
 * field. unbind sets the same six fields back to null.
 */
package com.calvetor.activity.weibo;

import butterknife.ButterKnife;

import com.calvetor.R;

public class ActivityWeiboSousuo$Myadapter$ViewHolder$$ViewBinder<T extends ActivityWeiboSousuo.Myadapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.imgHead = finder.castView(finder.findRequiredView(source, R.id.img_head, "field 'imgHead'"), R.id.img_head, "field 'imgHead'");
    target.tvUsername = finder.castView(finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'"), R.id.tv_username, "field 'tvUsername'");
    target.tvTime = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
    target.ivValue = finder.castView(finder.findRequiredView(source, R.id.iv_value, "field 'ivValue'"), R.id.iv_value, "field 'ivValue'");
    target.tvState = finder.castView(finder.findRequiredView(source, R.id.tv_state, "field 'tvState'"), R.id.tv_state, "field 'tvState'");
    target.relaAll = finder.castView(finder.findRequiredView(source, R.id.rela_all, "field 'relaAll'"), R.id.rela_all, "field 'relaAll'");
  }

  /**
   * Only clears the holder's fields and does not change the views themselves.
   */
  @Override public void unbind(T target) {
    target.imgHead = null;
    target.tvUsername = null;
    target.tvTime = null;
    target.ivValue = null;
    target.tvState = null;
    target.relaAll = null;
  }
}
