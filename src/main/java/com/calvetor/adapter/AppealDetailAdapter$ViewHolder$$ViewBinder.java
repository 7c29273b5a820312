/*
 * Wires a row's views into the fields of an AppealDetailAdapter.ViewHolder and clears them again.
 * ButterKnife.bind(this, view) in the holder's constructor resolves to this binder by its class
 * name and passes the inflated row as source. Each field maps to one view id of that row.
 */
package com.calvetor.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class AppealDetailAdapter$ViewHolder$$ViewBinder<T extends AppealDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails, naming the field, when the id is missing. castView casts to the
   * field's declared type, so the two line fields must be TextView instances in the layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.viewLine1 = finder.castView((View) finder.findRequiredView(source, R.id.view_line1, "field 'viewLine1'"), R.id.view_line1, "field 'viewLine1'");
    target.ll_step = finder.castView((View) finder.findRequiredView(source, R.id.ll_step, "field 'll_step'"), R.id.ll_step, "field 'll_step'");
    target.tvOrderStatue = finder.castView((View) finder.findRequiredView(source, R.id.tv_orderStatue, "field 'tvOrderStatue'"), R.id.tv_orderStatue, "field 'tvOrderStatue'");
    target.viewLine2 = finder.castView((View) finder.findRequiredView(source, R.id.view_line2, "field 'viewLine2'"), R.id.view_line2, "field 'viewLine2'");
    target.tvStatus = finder.castView((View) finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'"), R.id.tv_status, "field 'tvStatus'");
    target.tvReason = finder.castView((View) finder.findRequiredView(source, R.id.tv_reason, "field 'tvReason'"), R.id.tv_reason, "field 'tvReason'");
    target.gridView = finder.castView((View) finder.findRequiredView(source, R.id.gridView, "field 'gridView'"), R.id.gridView, "field 'gridView'");
  }

  /**
   * Nulls every bound field so the holder no longer references the row's views.
   */
  @Override public void unbind(T target) {
    target.viewLine1 = null;
    target.ll_step = null;
    target.tvOrderStatue = null;
    target.viewLine2 = null;
    target.tvStatus = null;
    target.tvReason = null;
    target.gridView = null;
  }
}
