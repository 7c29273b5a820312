/*
 * Fills a row holder's tvTime, tvPosition and tvValue from the row view passed as source, by
 * resource id, and unbind sets those three fields back to null.
 * ComplainRecordActivity.Adapter.ViewHolder triggers this binding from its constructor with
 * ButterKnife.bind(this, view).
 */
package com.calvetor.activity.treasure.treasurehunt;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;

public class ComplainRecordActivity$Adapter$ViewHolder$$ViewBinder<T extends ComplainRecordActivity.Adapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_position, "field 'tvPosition'");
    target.tvPosition = finder.castView(view, R.id.tv_position, "field 'tvPosition'");
    view = finder.findRequiredView(source, R.id.tv_value, "field 'tvValue'");
    target.tvValue = finder.castView(view, R.id.tv_value, "field 'tvValue'");
  }

  @Override public void unbind(T target) {
    target.tvTime = null;
    target.tvPosition = null;
    target.tvValue = null;
  }
}
