/*
 * Binds the image, name, price and adder views of a GoodsAdapter row holder. bind finds each
 * required id in the row, failing with the field's name when one is absent, and casts the view
 * into the holder field. unbind nulls all four fields, so the holder no longer keeps the row
 * views.
 */
package com.calvetor.adapter.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.GoodsAdderView;

public class GoodsAdapter$ViewHolder$$ViewBinder<T extends GoodsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_item, "field 'ivItem'");
    target.ivItem = finder.castView(view, R.id.iv_item, "field 'ivItem'");
    view = finder.findRequiredView(source, R.id.tv_good_name, "field 'tvGoodName'");
    target.tvGoodName = finder.castView(view, R.id.tv_good_name, "field 'tvGoodName'");
    view = finder.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'");
    target.tvAmount = finder.castView(view, R.id.tv_amount, "field 'tvAmount'");
    view = finder.findRequiredView(source, R.id.gav, "field 'gav'");
    target.gav = finder.castView(view, R.id.gav, "field 'gav'");
  }

  @Override
  public void unbind(T target) {
    target.ivItem = null;
    target.tvGoodName = null;
    target.tvAmount = null;
    target.gav = null;
  }
}
