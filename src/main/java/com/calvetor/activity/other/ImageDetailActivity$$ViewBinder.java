/*
 * Binds the page counter and the pager of ImageDetailActivity and makes the back icon close the
 * screen through the activity's onClick(); unbind clears the two fields.
 */
package com.calvetor.activity.other;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class ImageDetailActivity$$ViewBinder<T extends com.calvetor.activity.other.ImageDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    // The back icon is bound only for its click, so no field holds it and unbind has nothing of it
    // to clear.
    view = finder.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick();
        }
      });
  }

  @Override public void unbind(T target) {
    target.tvNum = null;
    target.viewPager = null;
  }
}
