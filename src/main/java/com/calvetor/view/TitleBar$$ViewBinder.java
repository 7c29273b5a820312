/*
 * Wires a TitleBar to its inflated layout. bind finds the four child views by id and stores each
 * in the matching TitleBar field. It puts a click listener on the back button, the right text
 * button and the right image, but not on the title. unbind clears the four fields again.
 */
package com.calvetor.view;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class TitleBar$$ViewBinder<T extends TitleBar> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so the layout must
    // hold all four ids before bind runs.
    view = finder.findRequiredView(source, R.id.titleBarLeft, "field 'tvLeft' and method 'onClick'");
    target.tvLeft = finder.castView(view, R.id.titleBarLeft, "field 'tvLeft'");
    view.setOnClickListener(new TitleBarClickListener1(this, target));
    view = finder.findRequiredView(source, R.id.titleBarTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.titleBarTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.titleBarRightBtn, "field 'tvRightBtn' and method 'onClick'");
    target.tvRightBtn = finder.castView(view, R.id.titleBarRightBtn, "field 'tvRightBtn'");
    view.setOnClickListener(new TitleBarClickListener2(this, target));
    view = finder.findRequiredView(source, R.id.titleBarRightImage, "field 'ivRightImage' and method 'onClick'");
    target.ivRightImage = finder.castView(view, R.id.titleBarRightImage, "field 'ivRightImage'");
    view.setOnClickListener(new TitleBarClickListener3(this, target));
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.tvLeft = null;
    target.tvTitle = null;
    target.tvRightBtn = null;
    target.ivRightImage = null;
  }
}
