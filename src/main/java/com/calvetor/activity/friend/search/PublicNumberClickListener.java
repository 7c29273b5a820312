/*
 * Forwards debounced taps on the public-number entry of the search screen to
 * SearchActivity.onClick, which opens the matching result screen.
 */
package com.calvetor.activity.friend.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PublicNumberClickListener extends DebouncingOnClickListener {
  final SearchActivity$$ViewBinder binder;
  final SearchActivity activity;

  PublicNumberClickListener(SearchActivity$$ViewBinder binder, SearchActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
