/*
 * Binds the main pai pay screen's pager and its three bottom tab entries to fields of a
 * PaiPayActivity, then nulls them again in unbind. Each tab entry has an icon, a label and a
 * clickable row. bind finds each view by id in source through the ButterKnife Finder and casts it
 * to the field's type. The description strings name the field in the Finder's error message when a
 * view is missing or has the wrong type.
 */
package com.calvetor.activity.pai_pay;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class PaiPayActivity$$ViewBinder<T extends PaiPayActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vp_viewpager, "field 'vpViewpager'");
    target.vpViewpager = finder.castView(view, R.id.vp_viewpager, "field 'vpViewpager'");
    view = finder.findRequiredView(source, R.id.iv_shopping, "field 'ivShopping'");
    target.ivShopping = finder.castView(view, R.id.iv_shopping, "field 'ivShopping'");
    view = finder.findRequiredView(source, R.id.tv_shopping, "field 'tvShopping'");
    target.tvShopping = finder.castView(view, R.id.tv_shopping, "field 'tvShopping'");
    // The shopping, all-merchant and mine rows each get their own listener built from this binder
    // and the target, and their descriptions tie them to method onClick.
    view = finder.findRequiredView(source, R.id.ll_shopping, "field 'llShopping' and method 'onClick'");
    target.llShopping = finder.castView(view, R.id.ll_shopping, "field 'llShopping'");
    view.setOnClickListener(new PaiPayClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iv_allMerchant, "field 'ivAllMerchant'");
    target.ivAllMerchant = finder.castView(view, R.id.iv_allMerchant, "field 'ivAllMerchant'");
    view = finder.findRequiredView(source, R.id.tv_allMerchant, "field 'tvAllMerchant'");
    target.tvAllMerchant = finder.castView(view, R.id.tv_allMerchant, "field 'tvAllMerchant'");
    view = finder.findRequiredView(source, R.id.ll_allMerchant, "field 'llAllMerchant' and method 'onClick'");
    target.llAllMerchant = finder.castView(view, R.id.ll_allMerchant, "field 'llAllMerchant'");
    view.setOnClickListener(new PaiPayClickListenerAlt(this, target));
    view = finder.findRequiredView(source, R.id.iv_mine, "field 'ivMine'");
    target.ivMine = finder.castView(view, R.id.iv_mine, "field 'ivMine'");
    view = finder.findRequiredView(source, R.id.tv_mine, "field 'tvMine'");
    target.tvMine = finder.castView(view, R.id.tv_mine, "field 'tvMine'");
    view = finder.findRequiredView(source, R.id.ll_mine, "field 'llMine' and method 'onClick'");
    target.llMine = finder.castView(view, R.id.ll_mine, "field 'llMine'");
    view.setOnClickListener(new PaiPayActivityClickListener(this, target));
  }

  /**
   * Clears every field set in bind, so the activity's view references read null after unbinding.
   */
  @Override public void unbind(T target) {
    target.vpViewpager = null;
    target.ivShopping = null;
    target.tvShopping = null;
    target.llShopping = null;
    target.ivAllMerchant = null;
    target.tvAllMerchant = null;
    target.llAllMerchant = null;
    target.ivMine = null;
    target.tvMine = null;
    target.llMine = null;
  }
}
