/*
 * Fills one accelerate record row's ViewHolder with its four text views, looked up inside the row
 * view given as source, and clears them again on unbind. The ViewHolder constructor starts this
 * binding once per inflated row, and every id is required, so the row layout must contain all
 * four.
 */
package com.calvetor.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;

public class AccelerateRecodeActivity$Myadapter$ViewHolder$$ViewBinder<T extends com.calvetor.activity.mine.AccelerateRecodeActivity.Myadapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_time1, "field 'tvTime1'");
    target.tvTime1 = finder.castView(view, R.id.tv_time1, "field 'tvTime1'");
    view = finder.findRequiredView(source, R.id.tv_, "field 'tv'");
    target.tv = finder.castView(view, R.id.tv_, "field 'tv'");
    view = finder.findRequiredView(source, R.id.tv_day, "field 'tvDay'");
    target.tvDay = finder.castView(view, R.id.tv_day, "field 'tvDay'");
    view = finder.findRequiredView(source, R.id.tvDays, "field 'tvDays'");
    target.tvDays = finder.castView(view, R.id.tvDays, "field 'tvDays'");
  }

  @Override
  public void unbind(T target) {
    target.tvTime1 = null;
    target.tv = null;
    target.tvDay = null;
    target.tvDays = null;
  }
}
