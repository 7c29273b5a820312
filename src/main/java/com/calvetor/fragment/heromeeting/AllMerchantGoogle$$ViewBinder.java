/*
 * Binds the grid-based merchant fragment's views. bind finds each required view by its id and
 * casts it into the target's field. The back button and sort bar get a debouncing listener that
 * calls target.onClick with the clicked view. unbind nulls all five fields that bind set.
 */
package com.calvetor.fragment.heromeeting;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calvetor.R;

public class AllMerchantGoogle$$ViewBinder<T extends AllMerchantGoogle> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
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
    // gvSort is bound as a field only. Its item clicks are wired in the fragment's initViews.
    view = finder.findRequiredView(source, R.id.gv_sort, "field 'gvSort'");
    target.gvSort = finder.castView(view, R.id.gv_sort, "field 'gvSort'");
  }

  /**
   * Clears each field bind assigned, so the fragment holds no views after its view is destroyed.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvSort = null;
    target.ivArrow = null;
    target.llAllMerchantSort = null;
    target.gvSort = null;
  }
}
