/*
 * Connects each widget field of a MerchantInfoAdapter.ViewHolder to its view in the inflated row.
 * bind looks up each of the five ids in the source view through ButterKnife's finder, casts the
 * view to the field's declared type and stores it on the target. unbind clears the same five
 * fields. A missing id makes findRequiredView fail, and the quoted field name appears in its
 * message.
 */
package com.calvetor.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class MerchantInfoAdapter$ViewHolder$$ViewBinder<T extends MerchantInfoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_detail, "field 'tvDetail'");
    target.tvDetail = finder.castView(view, R.id.tv_detail, "field 'tvDetail'");
    view = finder.findRequiredView(source, R.id.ll_detailAddress, "field 'llDetailAddress'");
    target.llDetailAddress = finder.castView(view, R.id.ll_detailAddress, "field 'llDetailAddress'");
    view = finder.findRequiredView(source, R.id.ll_evaluate, "field 'llEvaluate'");
    target.llEvaluate = finder.castView(view, R.id.ll_evaluate, "field 'llEvaluate'");
    view = finder.findRequiredView(source, R.id.tv_introduce, "field 'tvIntroduce'");
    target.tvIntroduce = finder.castView(view, R.id.tv_introduce, "field 'tvIntroduce'");
    view = finder.findRequiredView(source, R.id.ivPg, "field 'ivPg'");
    target.ivPg = finder.castView(view, R.id.ivPg, "field 'ivPg'");
  }

  /**
   * Clears every field that bind set, so the holder no longer references the row's views.
   */
  @Override public void unbind(T target) {
    target.tvDetail = null;
    target.llDetailAddress = null;
    target.llEvaluate = null;
    target.tvIntroduce = null;
    target.ivPg = null;
  }
}
