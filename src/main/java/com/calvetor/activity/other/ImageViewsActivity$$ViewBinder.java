/*
 * Binds the counter and the pager of ImageViewsActivity and sends clicks on button1 to the
 * activity's onClick() with no arguments; unbind clears the two fields.
 */
package com.calvetor.activity.other;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class ImageViewsActivity$$ViewBinder<T extends com.calvetor.activity.other.ImageViewsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.vp_img, "field 'vpImg'");
    target.vpImg = finder.castView(view, R.id.vp_img, "field 'vpImg'");
    // The button has no field; it is bound only for its click.
    view = finder.findRequiredView(source, R.id.button1, "method 'onClick'");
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
    target.vpImg = null;
  }
}
