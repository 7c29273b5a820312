/*
 * Copies the reply screen's title bar, input field, counter and confirm button into the target
 * activity's fields, and attaches a click listener to the confirm button. unbind sets those four
 * fields back to null. Every view is required, so a missing id makes binding fail, and the quoted
 * field name is used in that failure message.
 */
package com.calvetor.activity.weibo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.TitleBar;

public class ReplyCommentActivity$$ViewBinder<T extends com.calvetor.activity.weibo.ReplyCommentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.et_reply, "field 'etReply'");
    target.etReply = finder.castView(view, R.id.et_reply, "field 'etReply'");
    view = finder.findRequiredView(source, R.id.tv_inputNum, "field 'tvInputNum'");
    target.tvInputNum = finder.castView(view, R.id.tv_inputNum, "field 'tvInputNum'");
    // One view serves as both the btnConfirm field and the click target, which is why its
    // description names both the field and the method.
    view = finder.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = finder.castView(view, R.id.btnConfirm, "field 'btnConfirm'");
    view.setOnClickListener(new ReplyCommentClickListener(this, target));
  }

  /**
   * The listener attached during bind is not removed here; only the field references are dropped.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.etReply = null;
    target.tvInputNum = null;
    target.btnConfirm = null;
  }
}
