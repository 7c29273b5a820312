/*
 * Wires MerchantInfoActivity3's views into its annotated fields once the layout is set. bind looks
 * up each id in source through the finder, casts the view to the field's type and stores it on
 * target; it also attaches click listeners to the two tab views. unbind clears the same ten
 * fields, so after it runs every one of them on target is null.
 */
package com.calvetor.activity.pai_pay;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calvetor.R;

public class MerchantInfoActivity3$$ViewBinder<T extends MerchantInfoActivity3> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted text names the
    // field in ButterKnife's error message. A layout that lacks any of these ids therefore stops
    // binding at that view.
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
    view = finder.findRequiredView(source, R.id.stv_merchantInfo, "field 'stvMerchantInfo' and method 'onClick'");
    target.stvMerchantInfo = finder.castView(view, R.id.stv_merchantInfo, "field 'stvMerchantInfo'");
    // Both tab views use this pattern. The debouncing listener forwards the clicked view to
    // target.onClick, which switches on its id, so a quick double tap reaches onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.stv_merchantComment, "field 'stvMerchantComment' and method 'onClick'");
    target.stvMerchantComment = finder.castView(view, R.id.stv_merchantComment, "field 'stvMerchantComment'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
  }

  @Override public void unbind(T target) {
    target.imgHead = null;
    target.tvMerchantName = null;
    target.tvPhone = null;
    target.tvType = null;
    target.tvAddress = null;
    target.ivPosition = null;
    target.llGoAddress = null;
    target.stvMerchantInfo = null;
    target.stvMerchantComment = null;
    target.rv = null;
  }
}
