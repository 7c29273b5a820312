/*
 * Binds one logistics row's views onto an EvaluateListAdapter.ViewHolder: two axis views, the time
 * and state texts, and the state dot image. unbind nulls the same five fields.
 */
package com.calvetor.activity.shop.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;

public class LogisticsDetailsActivity$EvaluateListAdapter$ViewHolder$$ViewBinder<T extends LogisticsDetailsActivity.EvaluateListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The axis fields are typed View, so they are assigned without castView. The other three are
    // cast to their widget types and fail with the field description if the view has another type.
    target.vAxis1 = (View) finder.findRequiredView(source, R.id.vAxis1, "field 'vAxis1'");
    target.vAxis2 = (View) finder.findRequiredView(source, R.id.vAxis2, "field 'vAxis2'");
    target.tvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'"), R.id.tvTime, "field 'tvTime'");
    target.tvState = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvState, "field 'tvState'"), R.id.tvState, "field 'tvState'");
    target.ivState = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivState, "field 'ivState'"), R.id.ivState, "field 'ivState'");
  }

  @Override public void unbind(T target) {
    target.vAxis1 = null;
    target.vAxis2 = null;
    target.tvTime = null;
    target.tvState = null;
    target.ivState = null;
  }
}
