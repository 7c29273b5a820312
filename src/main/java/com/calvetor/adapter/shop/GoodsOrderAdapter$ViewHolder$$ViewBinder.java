/*
 * Binds the image, name, quantity and amount views of a GoodsOrderAdapter row holder. bind finds
 * each required id in the row, failing with the quoted field name if one is missing, and casts the
 * view into the holder field. unbind sets all four fields to null, so the holder releases the
 * views.
 */
package com.calvetor.adapter.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;

public class GoodsOrderAdapter$ViewHolder$$ViewBinder<T extends GoodsOrderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_item, "field 'ivItem'");
    target.ivItem = finder.castView(view, R.id.iv_item, "field 'ivItem'");
    view = finder.findRequiredView(source, R.id.tv_good_name, "field 'tvGoodName'");
    target.tvGoodName = finder.castView(view, R.id.tv_good_name, "field 'tvGoodName'");
    view = finder.findRequiredView(source, R.id.tv_mun, "field 'tvMun'");
    target.tvMun = finder.castView(view, R.id.tv_mun, "field 'tvMun'");
    view = finder.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'");
    target.tvAmount = finder.castView(view, R.id.tv_amount, "field 'tvAmount'");
  }

  @Override
  public void unbind(T target) {
    target.ivItem = null;
    target.tvGoodName = null;
    target.tvMun = null;
    target.tvAmount = null;
  }
}
