/*
 * Stores the comment list, its empty-state text and the title bar into the activity's fields,
 * failing during bind if an id is missing. unbind sets all three fields back to null.
 */
package com.calvetor.activity.weibo;

import butterknife.ButterKnife;

import com.calvetor.R;

public class CommentMeActivity$$ViewBinder<T extends CommentMeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.ptrComment = finder.castView(finder.findRequiredView(source, R.id.ptr_comment, "field 'ptrComment'"), R.id.ptr_comment, "field 'ptrComment'");
    target.tvEmpty = finder.castView(finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'"), R.id.tv_empty, "field 'tvEmpty'");
    target.titleBar = finder.castView(finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'"), R.id.titleBar, "field 'titleBar'");
  }

  @Override public void unbind(T target) {
    target.ptrComment = null;
    target.tvEmpty = null;
    target.titleBar = null;
  }
}
