/*
 * Connects the three widget fields of an OtherInfoAdapter.ViewHolder to the views in an
 * item_other_info_agency row. bind finds each required id in the source view, casts it to the
 * field's declared type and assigns it. unbind nulls the same three fields. A missing view makes
 * findRequiredView fail, naming the field.
 */
package com.calvetor.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class OtherInfoAdapter$ViewHolder$$ViewBinder<T extends OtherInfoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_otherInfoType, "field 'tvOtherInfoType'");
    target.tvOtherInfoType = finder.castView(view, R.id.tv_otherInfoType, "field 'tvOtherInfoType'");
    view = finder.findRequiredView(source, R.id.tv_otherInfoText, "field 'tvOtherInfoText'");
    target.tvOtherInfoText = finder.castView(view, R.id.tv_otherInfoText, "field 'tvOtherInfoText'");
    view = finder.findRequiredView(source, R.id.iv_deleteOtherInfo, "field 'ivDeleteOtherInfo'");
    target.ivDeleteOtherInfo = finder.castView(view, R.id.iv_deleteOtherInfo, "field 'ivDeleteOtherInfo'");
  }

  @Override public void unbind(T target) {
    target.tvOtherInfoType = null;
    target.tvOtherInfoText = null;
    target.ivDeleteOtherInfo = null;
  }
}
