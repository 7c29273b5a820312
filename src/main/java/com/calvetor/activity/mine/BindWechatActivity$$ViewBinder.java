/*
 * Binds BindWechatActivity's views to its fields through ButterKnife's Finder. bind looks up each
 * required view by id, casts it into the matching target field, and gives the commit button a
 * click listener that calls target.onClick(). unbind nulls the same six fields so the activity
 * stops holding the views.
 */
package com.calvetor.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.TitleBar;

public class BindWechatActivity$$ViewBinder<T extends BindWechatActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.we_account, "field 'weAccount'");
    target.weAccount = finder.castView(view, R.id.we_account, "field 'weAccount'");
    view = finder.findRequiredView(source, R.id.we_username, "field 'weUsername'");
    target.weUsername = finder.castView(view, R.id.we_username, "field 'weUsername'");
    // The currency id fills the field named etcurrency. The quoted description names the field in
    // the error findRequiredView raises when the layout lacks that id.
    view = finder.findRequiredView(source, R.id.currency, "field 'etcurrency'");
    target.etcurrency = finder.castView(view, R.id.currency, "field 'etcurrency'");
    // One lookup serves two purposes: the view is stored in weChatCommit and also receives the
    // listener. DebouncingOnClickListener ignores taps that follow too closely, so a quick double
    // tap submits once.
    view = finder.findRequiredView(source, R.id.weChat_commit, "field 'weChatCommit' and method 'onClick'");
    target.weChatCommit = finder.castView(view, R.id.weChat_commit, "field 'weChatCommit'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_top, "field 'tvTop'");
    target.tvTop = finder.castView(view, R.id.tv_top, "field 'tvTop'");
  }

  /**
   * Clears exactly the fields bind set.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.weAccount = null;
    target.weUsername = null;
    target.etcurrency = null;
    target.weChatCommit = null;
    target.tvTop = null;
  }
}
