/*
 * Binds the five views of a transaction row (id, time, traction amount, return amount, order
 * amount) to the fields of LineTranscationRecordAdapter.ViewHolder. bind finds each required view
 * by id in the source and casts it to the field's type, and unbind sets all five fields back to
 * null.
 */
package com.calvetor.adapter.heromeeting;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;

public class LineTranscationRecordAdapter$ViewHolder$$ViewBinder<T extends LineTranscationRecordAdapter.ViewHolder>
  implements ButterKnife.ViewBinder<T> {
  /**
   * If the row layout lacks any of these ids, findRequiredView throws, and the quoted field name
   * only labels that error.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_tractionId, "field 'tvTractionId'");
    target.tvTractionId = finder.castView(view, R.id.tv_tractionId, "field 'tvTractionId'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_TractionAmount, "field 'tvTractionAmount'");
    target.tvTractionAmount = finder.castView(view, R.id.tv_TractionAmount, "field 'tvTractionAmount'");
    view = finder.findRequiredView(source, R.id.tv_returnAmount, "field 'tvReturnAmount'");
    target.tvReturnAmount = finder.castView(view, R.id.tv_returnAmount, "field 'tvReturnAmount'");
    view = finder.findRequiredView(source, R.id.tv_orderAmount, "field 'tvOrderAmount'");
    target.tvOrderAmount = finder.castView(view, R.id.tv_orderAmount, "field 'tvOrderAmount'");
  }

  /**
   * Clearing every field means the holder no longer points at the row's views.
   */
  @Override
  public void unbind(T target) {
    target.tvTractionId = null;
    target.tvTime = null;
    target.tvTractionAmount = null;
    target.tvReturnAmount = null;
    target.tvOrderAmount = null;
  }
}
