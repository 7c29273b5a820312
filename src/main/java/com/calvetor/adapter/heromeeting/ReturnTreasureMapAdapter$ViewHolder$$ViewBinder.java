/*
 * Binds the id, amount and return-count views of one treasure-map row to
 * ReturnTreasureMapAdapter.ViewHolder. Each required view is found by id and cast, and unbind
 * clears the three fields.
 */
package com.calvetor.adapter.heromeeting;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;

public class ReturnTreasureMapAdapter$ViewHolder$$ViewBinder<T extends ReturnTreasureMapAdapter.ViewHolder>
  implements ButterKnife.ViewBinder<T> {
  /**
   * A layout missing any of these ids fails at findRequiredView, and the quoted field name appears
   * in the error.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_tractionId, "field 'tvTractionId'");
    target.tvTractionId = finder.castView(view, R.id.tv_tractionId, "field 'tvTractionId'");
    view = finder.findRequiredView(source, R.id.tv_tractionAmount, "field 'tvTractionAmount'");
    target.tvTractionAmount = finder.castView(view, R.id.tv_tractionAmount, "field 'tvTractionAmount'");
    view = finder.findRequiredView(source, R.id.tv_returnAmount, "field 'tvReturnAmount'");
    target.tvReturnAmount = finder.castView(view, R.id.tv_returnAmount, "field 'tvReturnAmount'");
  }

  @Override
  public void unbind(T target) {
    target.tvTractionId = null;
    target.tvTractionAmount = null;
    target.tvReturnAmount = null;
  }
}
