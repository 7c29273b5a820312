/*
 * Stores the pull-to-refresh list, the empty-state text and the title bar of the mentions screen
 * into the activity's fields. Each view is looked up as required, so a missing id fails during
 * bind; unbind sets all three fields back to null.
 */
package com.calvetor.activity.weibo;

import butterknife.ButterKnife;

import com.calvetor.R;

public class CallMeMessageActivity$$ViewBinder<T extends CallMeMessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.ptrCallMe = finder.castView(finder.findRequiredView(source, R.id.ptr_callMe, "field 'ptrCallMe'"), R.id.ptr_callMe, "field 'ptrCallMe'");
    target.tvEmpty = finder.castView(finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'"), R.id.tv_empty, "field 'tvEmpty'");
    target.titleBar = finder.castView(finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'"), R.id.titleBar, "field 'titleBar'");
  }

  @Override public void unbind(T target) {
    target.ptrCallMe = null;
    target.tvEmpty = null;
    target.titleBar = null;
  }
}
