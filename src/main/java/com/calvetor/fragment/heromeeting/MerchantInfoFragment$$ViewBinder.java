/*
 * Connects the thirteen @Bind fields of MerchantInfoFragment to their views in the layout, and in
 * unbind sets every one of them back to null.
 */
package com.calvetor.fragment.heromeeting;

import android.view.View;

import com.calvetor.R;

public class MerchantInfoFragment$$ViewBinder<T extends com.calvetor.fragment.heromeeting.MerchantInfoFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines looks up one id under source and casts it to the field's type. A missing id
   * or a view of another class throws and names the field, so the layout must contain all thirteen
   * ids with matching classes.
   */
  @Override public void bind(butterknife.ButterKnife.Finder finder, T target, Object source) {
    View view;
    // No click listeners are set in this binder; it only fills fields.
    view = finder.findRequiredView(source, R.id.tv_detail, "field 'tvDetail'");
    target.tvDetail = finder.castView(view, R.id.tv_detail, "field 'tvDetail'");
    view = finder.findRequiredView(source, R.id.ll_detailAddress, "field 'llDetailAddress'");
    target.llDetailAddress = finder.castView(view, R.id.ll_detailAddress, "field 'llDetailAddress'");
    view = finder.findRequiredView(source, R.id.tv_Rating, "field 'tvRating'");
    target.tvRating = finder.castView(view, R.id.tv_Rating, "field 'tvRating'");
    view = finder.findRequiredView(source, R.id.ll_evaluate, "field 'llEvaluate'");
    target.llEvaluate = finder.castView(view, R.id.ll_evaluate, "field 'llEvaluate'");
    view = finder.findRequiredView(source, R.id.tv_introduce, "field 'tvIntroduce'");
    target.tvIntroduce = finder.castView(view, R.id.tv_introduce, "field 'tvIntroduce'");
    // ivPg is cast to ImagesViewPager and imgHead to RoundedImageView, so the layout must use
    // those view classes for these ids.
    view = finder.findRequiredView(source, R.id.ivPg, "field 'ivPg'");
    target.ivPg = finder.castView(view, R.id.ivPg, "field 'ivPg'");
    view = finder.findRequiredView(source, R.id.img_head, "field 'imgHead'");
    target.imgHead = finder.castView(view, R.id.img_head, "field 'imgHead'");
    view = finder.findRequiredView(source, R.id.tvMerchantName, "field 'tvMerchantName'");
    target.tvMerchantName = finder.castView(view, R.id.tvMerchantName, "field 'tvMerchantName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.iv_position, "field 'ivPosition'");
    target.ivPosition = finder.castView(view, R.id.iv_position, "field 'ivPosition'");
    view = finder.findRequiredView(source, R.id.ll_goAddress, "field 'llGoAddress'");
    target.llGoAddress = finder.castView(view, R.id.ll_goAddress, "field 'llGoAddress'");
  }

  /**
   * After unbind, the fragment's view fields stay null until bind runs again for a new view.
   */
  @Override public void unbind(T target) {
    target.tvDetail = null;
    target.llDetailAddress = null;
    target.tvRating = null;
    target.llEvaluate = null;
    target.tvIntroduce = null;
    target.ivPg = null;
    target.imgHead = null;
    target.tvMerchantName = null;
    target.tvPhone = null;
    target.tvType = null;
    target.tvAddress = null;
    target.ivPosition = null;
    target.llGoAddress = null;
  }
}
