/*
 * Binds the six text views of one record row to a HideRecodeAdapter ViewHolder, looking each one
 * up in the row view passed as source. All six fields are nulled again on unbind.
 */
package com.calvetor.activity.treasure.hidetreasure;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;

public class HideTreasureRecordActivity$HideRecodeAdapter$ViewHolder$$ViewBinder<T extends HideTreasureRecordActivity.HideRecodeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so a row layout lacking any of these ids fails when the holder is
    // built, not later when getView sets text.
    view = finder.findRequiredView(source, R.id.tv_showtime, "field 'tvShowtime'");
    target.tvShowtime = finder.castView(view, R.id.tv_showtime, "field 'tvShowtime'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_currency, "field 'tvCurrency'");
    target.tvCurrency = finder.castView(view, R.id.tv_currency, "field 'tvCurrency'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    // The id tv_ is bound to the field tv; the description string is what the error names if that
    // id is missing from the row layout.
    view = finder.findRequiredView(source, R.id.tv_, "field 'tv'");
    target.tv = finder.castView(view, R.id.tv_, "field 'tv'");
    view = finder.findRequiredView(source, R.id.tv_payState, "field 'tvPayState'");
    target.tvPayState = finder.castView(view, R.id.tv_payState, "field 'tvPayState'");
  }

  @Override public void unbind(T target) {
    target.tvShowtime = null;
    target.tvTime = null;
    target.tvCurrency = null;
    target.tvPrice = null;
    target.tv = null;
    target.tvPayState = null;
  }
}
