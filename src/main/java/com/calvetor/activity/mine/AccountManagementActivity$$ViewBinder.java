/*
 * Binds AccountManagementActivity's title bar, and its account list found under the
 * accountListView id, to the fields titleBar and ListView, and nulls both on unbind; a missing id
 * or a view of the wrong type makes binding fail.
 */
package com.calvetor.activity.mine;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.TitleBar;

public class AccountManagementActivity$$ViewBinder<T extends com.calvetor.activity.mine.AccountManagementActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.accountListView, "field 'ListView'");
    target.ListView = finder.castView(view, R.id.accountListView, "field 'ListView'");
  }

  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.ListView = null;
  }
}
