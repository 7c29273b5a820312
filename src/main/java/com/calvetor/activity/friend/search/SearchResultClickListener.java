/*
 * Forwards debounced taps on the search button to SearchResultActivity.onClick, which hides the
 * keyboard and starts the search for the current mode.
 */
package com.calvetor.activity.friend.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchResultClickListener extends DebouncingOnClickListener {
  final SearchResultActivity$$ViewBinder binder;
  final SearchResultActivity activity;

  SearchResultClickListener(SearchResultActivity$$ViewBinder binder, SearchResultActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick();
  }
}
