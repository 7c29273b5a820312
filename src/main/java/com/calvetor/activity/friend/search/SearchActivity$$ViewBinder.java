/*
 * Binds SearchActivity's title bar and its two entry rows from the inflated layout and gives each
 * row a debounced click listener; unbind drops the three view references again.
 */
package com.calvetor.activity.friend.search;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class SearchActivity$$ViewBinder<T extends com.calvetor.activity.friend.search.SearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    // Both rows end in the same activity onClick method, which tells them apart by view id, so the
    // ids here must match the cases there.
    view = finder.findRequiredView(source, R.id.ll_publicNumber, "field 'llPublicNumber' and method 'onClick'");
    target.llPublicNumber = finder.castView(view, R.id.ll_publicNumber, "field 'llPublicNumber'");
    view.setOnClickListener(new PublicNumberClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_friend, "field 'llFriend' and method 'onClick'");
    target.llFriend = finder.castView(view, R.id.ll_friend, "field 'llFriend'");
    view.setOnClickListener(new FriendClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.llPublicNumber = null;
    target.llFriend = null;
  }
}
