/*
 * Binds the time, amount and tvPai views of one record row to GetRecordAdapter.ViewHolder. Each
 * view is looked up by id and cast to its field type, and unbind clears all three.
 */
package com.calvetor.adapter.heromeeting;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;

public class GetRecordAdapter$ViewHolder$$ViewBinder<T extends GetRecordAdapter.ViewHolder>
  implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'");
    target.tvAmount = finder.castView(view, R.id.tv_amount, "field 'tvAmount'");
    view = finder.findRequiredView(source, R.id.tv_pai, "field 'tvPai'");
    target.tvPai = finder.castView(view, R.id.tv_pai, "field 'tvPai'");
  }

  /**
   * Clearing the fields drops the holder's references to the row's views.
   */
  @Override
  public void unbind(T target) {
    target.tvTime = null;
    target.tvAmount = null;
    target.tvPai = null;
  }
}
