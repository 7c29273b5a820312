/*
 * Binds the six views of the account form used by BindPaikeActivity by id, stores each on the
 * target's field, and gives the commit button a BindPaikeClickListener. unbind sets those six
 * fields back to null. bind has to finish before initViews runs, since these lookups are what fill
 * the fields.
 */
package com.calvetor.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.TitleBar;

public class BindPaikeActivity$$ViewBinder<T extends BindPaikeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.we_account, "field 'weAccount'");
    target.weAccount = finder.castView(view, R.id.we_account, "field 'weAccount'");
    view = finder.findRequiredView(source, R.id.we_username, "field 'weUsername'");
    target.weUsername = finder.castView(view, R.id.we_username, "field 'weUsername'");
    view = finder.findRequiredView(source, R.id.currency, "field 'etcurrency'");
    target.etcurrency = finder.castView(view, R.id.currency, "field 'etcurrency'");
    view = finder.findRequiredView(source, R.id.weChat_commit, "field 'weChatCommit' and method 'onClick'");
    target.weChatCommit = finder.castView(view, R.id.weChat_commit, "field 'weChatCommit'");
    // The listener is attached before view is reassigned to tv_top. Placing it after the next
    // lookup would put it on the heading text.
    view.setOnClickListener(
      new BindPaikeClickListener(this,target));
    view = finder.findRequiredView(source, R.id.tv_top, "field 'tvTop'");
    target.tvTop = finder.castView(view, R.id.tv_top, "field 'tvTop'");
  }

  @Override
  public void unbind(T target) {
    // Clears all six fields so the activity holds no views after unbinding.
    target.titleBar = null;
    target.weAccount = null;
    target.weUsername = null;
    target.etcurrency = null;
    target.weChatCommit = null;
    target.tvTop = null;
  }
}
