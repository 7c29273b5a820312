/*
 * Binds the five views of one transaction-record row to the fields of
 * TranscationAdapter.ViewHolder and clears them again. bind finds and casts each id in the source
 * row, and unbind nulls the same five fields.
 */
package com.calvetor.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class TranscationAdapter$ViewHolder$$ViewBinder<T extends TranscationAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The field tv binds to the id tv_. A missing id, or a view of another type, makes binding fail
   * with that field's name.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_time1, "field 'tvTime1'");
    target.tvTime1 = finder.castView(view, R.id.tv_time1, "field 'tvTime1'");
    view = finder.findRequiredView(source, R.id.tv_, "field 'tv'");
    target.tv = finder.castView(view, R.id.tv_, "field 'tv'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.btn_pay, "field 'btnPay'");
    target.btnPay = finder.castView(view, R.id.btn_pay, "field 'btnPay'");
    view = finder.findRequiredView(source, R.id.tv_showtime, "field 'tvShowtime'");
    target.tvShowtime = finder.castView(view, R.id.tv_showtime, "field 'tvShowtime'");
  }

  @Override public void unbind(T target) {
    target.tvTime1 = null;
    target.tv = null;
    target.tvPrice = null;
    target.btnPay = null;
    target.tvShowtime = null;
  }
}
