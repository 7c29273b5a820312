/*
 * Binds SearchResultActivity's five views from the inflated layout and attaches a debounced click
 * listener to the search button only; unbind clears all five fields.
 */
package com.calvetor.activity.friend.search;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class SearchResultActivity$$ViewBinder<T extends com.calvetor.activity.friend.search.SearchResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails on a missing id, so the activity's layout must contain every view
    // named here; the quoted text only labels that failure.
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onClick'");
    target.btnSearch = finder.castView(view, R.id.btn_search, "field 'btnSearch'");
    // The search button gets the only listener set here, and it calls the activity's no-argument
    // onClick, which hides the keyboard and searches.
    view.setOnClickListener(new SearchResultClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_searchResult, "field 'tvSearchResult'");
    target.tvSearchResult = finder.castView(view, R.id.tv_searchResult, "field 'tvSearchResult'");
    view = finder.findRequiredView(source, R.id.plv_result, "field 'plvResult'");
    target.plvResult = finder.castView(view, R.id.plv_result, "field 'plvResult'");
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.etSearch = null;
    target.btnSearch = null;
    target.tvSearchResult = null;
    target.plvResult = null;
  }
}
