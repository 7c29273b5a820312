/*
 * Connects an AllFriendsActivity to its layout: bind looks up the title bar and the fragment
 * container by id, failing if either is missing, and casts them into the activity's fields, and
 * unbind sets both fields back to null.
 */
package com.calvetor.activity.friend;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class AllFriendsActivity$$ViewBinder<T extends com.calvetor.activity.friend.AllFriendsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.fl_fragment, "field 'flFragment'");
    target.flFragment = finder.castView(view, R.id.fl_fragment, "field 'flFragment'");
  }

  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.flFragment = null;
  }
}
