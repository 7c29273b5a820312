/*
 * Fills ShoppingFragment's eight bound views by id when ButterKnife.bind runs in its onCreateView,
 * and sets them all to null on unbind. Four of them, the back button, the two title views and the
 * sort header, also get a click listener built from this binder and the target, matching the
 * fragment's @OnClick methods; the other four are only assigned.
 */
package com.calvetor.fragment.heromeeting;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class ShoppingFragment$$ViewBinder<T extends ShoppingFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vp_viewpager, "field 'vpViewpager'");
    target.vpViewpager = finder.castView(view, R.id.vp_viewpager, "field 'vpViewpager'");
    // These description strings name both the field and the click method, so if the id is missing
    // the error also mentions onClick.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new ShoppingFragmentClickListener(this, target));
    view = finder.findRequiredView(source, R.id.stvNearMerchant, "field 'stvNearMerchant' and method 'onClick'");
    target.stvNearMerchant = finder.castView(view, R.id.stvNearMerchant, "field 'stvNearMerchant'");
    view.setOnClickListener(new ShoppingFragmentOnClickListener(this, target));
    view = finder.findRequiredView(source, R.id.stvAllMerchant, "field 'stvAllMerchant' and method 'onClick'");
    target.stvAllMerchant = finder.castView(view, R.id.stvAllMerchant, "field 'stvAllMerchant'");
    view.setOnClickListener(new ShoppingFragmentTapListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_sort, "field 'tvSort'");
    target.tvSort = finder.castView(view, R.id.tv_sort, "field 'tvSort'");
    view = finder.findRequiredView(source, R.id.ll_allMerchantSort, "field 'llAllMerchantSort' and method 'onClick'");
    target.llAllMerchantSort = finder.castView(view, R.id.ll_allMerchantSort, "field 'llAllMerchantSort'");
    view.setOnClickListener(new ShoppingFragmentButtonListener(this, target));
    view = finder.findRequiredView(source, R.id.gv_sort, "field 'gvSort'");
    target.gvSort = finder.castView(view, R.id.gv_sort, "field 'gvSort'");
    view = finder.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow'");
    target.ivArrow = finder.castView(view, R.id.iv_arrow, "field 'ivArrow'");
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.vpViewpager = null;
    target.ivBack = null;
    target.stvNearMerchant = null;
    target.stvAllMerchant = null;
    target.tvSort = null;
    target.llAllMerchantSort = null;
    target.gvSort = null;
    target.ivArrow = null;
  }
}
