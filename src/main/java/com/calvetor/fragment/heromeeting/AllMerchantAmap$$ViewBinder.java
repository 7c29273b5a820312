/*
 * Binds the merchant list fragment's views. bind finds each required view in source by its id,
 * casts it into the matching field of target, and gives the back button, sort bar, search bar and
 * search icon a debouncing click listener that forwards the clicked view to target.onClick. unbind
 * nulls the same ten fields that bind sets. The search icon gets a listener but no field. The
 * fields hold views only between bind and unbind.
 */
package com.calvetor.fragment.heromeeting;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calvetor.R;

public class AllMerchantAmap$$ViewBinder<T extends AllMerchantAmap> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names both the field and the method bound to this id, so a missing
    // view reports which binding failed.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The debouncing listener drops a second click that comes before the first one is handled, so
    // a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sort, "field 'tvSort'");
    target.tvSort = finder.castView(view, R.id.tv_sort, "field 'tvSort'");
    view = finder.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow'");
    target.ivArrow = finder.castView(view, R.id.iv_arrow, "field 'ivArrow'");
    view = finder.findRequiredView(source, R.id.ll_allMerchantSort, "field 'llAllMerchantSort' and method 'onClick'");
    target.llAllMerchantSort = finder.castView(view, R.id.ll_allMerchantSort, "field 'llAllMerchantSort'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_top, "field 'llTop'");
    target.llTop = finder.castView(view, R.id.ll_top, "field 'llTop'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
    view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onClick'");
    target.llSearch = finder.castView(view, R.id.ll_search, "field 'llSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_searchResult, "field 'llSearchResult'");
    target.llSearchResult = finder.castView(view, R.id.ll_searchResult, "field 'llSearchResult'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    // iv_search has only a method binding, so it sets no field and unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears every view field that bind assigned, so the target holds no views once its view is
   * destroyed.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvSort = null;
    target.ivArrow = null;
    target.llAllMerchantSort = null;
    target.llTop = null;
    target.listview = null;
    target.tvEmpty = null;
    target.llSearch = null;
    target.llSearchResult = null;
    target.etSearch = null;
  }
}
