/*
 * Binds the merchant detail screen's views to fields of a MerchantInformationGoogleActivity, or a
 * subclass, and clears them again. bind looks up each view by id in source through the ButterKnife
 * Finder, casts it to the field's type and stores it on target. unbind sets every one of those
 * fields back to null, so the two methods must list the same fields when one is added or removed.
 */
package com.calvetor.activity.pai_pay;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class MerchantInformationGoogleActivity$$ViewBinder<T extends MerchantInformationGoogleActivity>
    implements ButterKnife.ViewBinder<T> {
  /**
   * The description strings go into the Finder's error message when a required id is missing or a
   * view has the wrong type, so each should name the field it fills.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.vp_banner, "field 'vpBanner'");
    target.vpBanner = finder.castView(view, R.id.vp_banner, "field 'vpBanner'");
    view = finder.findRequiredView(source, R.id.indicator_banner, "field 'indicatorBanner'");
    target.indicatorBanner = finder.castView(view, R.id.indicator_banner, "field 'indicatorBanner'");
    view = finder.findRequiredView(source, R.id.fl_viewpager, "field 'flViewpager'");
    target.flViewpager = finder.castView(view, R.id.fl_viewpager, "field 'flViewpager'");
    view = finder.findRequiredView(source, R.id.tvMerchantName, "field 'tvMerchantName'");
    target.tvMerchantName = finder.castView(view, R.id.tvMerchantName, "field 'tvMerchantName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    // The go-to-address row is the one view here that also gets a click listener, built from this
    // binder and the target. Its description ties the view to method onClick as well as to the
    // field.
    view = finder.findRequiredView(source, R.id.ll_goAddress, "field 'llGoAddress' and method 'onClick'");
    target.llGoAddress = finder.castView(view, R.id.ll_goAddress, "field 'llGoAddress'");
    view.setOnClickListener(new MerchantInformationGoogleClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_detail, "field 'tvDetail'");
    target.tvDetail = finder.castView(view, R.id.tv_detail, "field 'tvDetail'");
    view = finder.findRequiredView(source, R.id.tv_introduce, "field 'tvIntroduce'");
    target.tvIntroduce = finder.castView(view, R.id.tv_introduce, "field 'tvIntroduce'");
  }

  /**
   * After this runs, the activity's view fields read null, so nothing may use them until bind is
   * called again.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.vpBanner = null;
    target.indicatorBanner = null;
    target.flViewpager = null;
    target.tvMerchantName = null;
    target.tvPhone = null;
    target.tvType = null;
    target.tvAddress = null;
    target.llGoAddress = null;
    target.tvDetail = null;
    target.tvIntroduce = null;
  }
}
