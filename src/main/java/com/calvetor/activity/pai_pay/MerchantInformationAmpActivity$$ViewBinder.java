/*
 * Attaches the merchant detail screen's views to the fields of MerchantInformationAmpActivity. For
 * each id, bind finds the view in source, casts it to the field's type and assigns it, failing at
 * the first id the layout lacks. Only ll_goAddress gets a click listener, and it calls the
 * activity's no-argument onClick. unbind sets all thirteen fields back to null.
 */
package com.calvetor.activity.pai_pay;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calvetor.R;

public class MerchantInformationAmpActivity$$ViewBinder<T extends MerchantInformationAmpActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    // vpBanner and indicatorBanner are cast to the library pager and indicator types that the
    // activity declares. A layout view of another class makes castView fail.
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
    view = finder.findRequiredView(source, R.id.ll_goAddress, "field 'llGoAddress' and method 'onClick'");
    target.llGoAddress = finder.castView(view, R.id.ll_goAddress, "field 'llGoAddress'");
    // The debouncing listener collapses a quick double tap into one call. The tapped view is not
    // passed on, because onClick takes no parameter.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_detail, "field 'tvDetail'");
    target.tvDetail = finder.castView(view, R.id.tv_detail, "field 'tvDetail'");
    view = finder.findRequiredView(source, R.id.tv_introduce, "field 'tvIntroduce'");
    target.tvIntroduce = finder.castView(view, R.id.tv_introduce, "field 'tvIntroduce'");
    view = finder.findRequiredView(source, R.id.iv_position, "field 'ivPosition'");
    target.ivPosition = finder.castView(view, R.id.iv_position, "field 'ivPosition'");
    view = finder.findRequiredView(source, R.id.ll_detailAddress, "field 'llDetailAddress'");
    target.llDetailAddress = finder.castView(view, R.id.ll_detailAddress, "field 'llDetailAddress'");
  }

  @Override public void unbind(T target) {
    // After this the activity's bound fields are null, so nothing may use them until bind runs
    // again.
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
    target.ivPosition = null;
    target.llDetailAddress = null;
  }
}
