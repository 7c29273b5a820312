/*
 * Finds the single text view of a filter grid cell by id, stores it in the cell's holder and
 * clears it on unbind, so the cell layout must contain that id.
 */
package com.calvetor.activity.home;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;

// Generated code from Butter Knife. Do not modify!
public class BillRecodeActivity$GridAdapter$ViewHolder$$ViewBinder<T extends com.calvetor.activity.home.BillRecodeActivity.GridAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_text, "field 'tvText'");
    target.tvText = (TextView) finder.castView(view, R.id.tv_text, "field 'tvText'");
  }

  @Override public void unbind(T target) {
    target.tvText = null;
  }
}
