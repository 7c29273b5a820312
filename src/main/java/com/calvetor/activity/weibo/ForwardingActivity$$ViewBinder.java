/*
 * Binds the views of a ForwardingActivity to its fields by resource id and wires the confirm
 * button to the activity's onClick, then clears those fields in unbind. Each findRequiredView
 * fails if the id is absent from source, and its string names the field in that error. castView
 * then converts the found view to the field's declared type.
 */
package com.calvetor.activity.weibo;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calvetor.R;

public class ForwardingActivity$$ViewBinder<T extends com.calvetor.activity.weibo.ForwardingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.et_text, "field 'etText'");
    target.etText = finder.castView(view, R.id.et_text, "field 'etText'");
    view = finder.findRequiredView(source, R.id.tv_textNum, "field 'tvTextNum'");
    target.tvTextNum = finder.castView(view, R.id.tv_textNum, "field 'tvTextNum'");
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = finder.castView(view, R.id.iv, "field 'iv'");
    view = finder.findRequiredView(source, R.id.tv_userName, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_userName, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.tv_blogContent, "field 'tvBlogContent'");
    target.tvBlogContent = finder.castView(view, R.id.tv_blogContent, "field 'tvBlogContent'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    // DebouncingOnClickListener ignores taps that arrive before the previous one has been handled,
    // so a quick double tap on confirm calls onClick once and sends one publish request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the seven fields bind assigned, so the activity stops holding its views; a
    // field added to bind needs a matching line here.
    target.titleBar = null;
    target.etText = null;
    target.tvTextNum = null;
    target.iv = null;
    target.tvUserName = null;
    target.tvBlogContent = null;
    target.btnConfirm = null;
  }
}
