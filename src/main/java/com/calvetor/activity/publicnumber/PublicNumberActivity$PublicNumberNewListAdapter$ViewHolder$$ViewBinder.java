/*
 * Fills the five fields of PublicNumberNewListAdapter's ViewHolder from one news row when the
 * holder's constructor calls ButterKnife.bind(this, convertView), and nulls them again in unbind.
 * Each id must exist in the row layout, since findRequiredView throws otherwise.
 */
package com.calvetor.activity.publicnumber;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class PublicNumberActivity$PublicNumberNewListAdapter$ViewHolder$$ViewBinder<T extends com.calvetor.activity.publicnumber.PublicNumberActivity.PublicNumberNewListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.itemRoot, "field 'itemRoot'");
    target.itemRoot = finder.castView(view, R.id.itemRoot, "field 'itemRoot'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rivPublicImg, "field 'rivPublicImg'");
    target.rivPublicImg = finder.castView(view, R.id.rivPublicImg, "field 'rivPublicImg'");
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    // The field named view is a plain View, the one bindHolder shows only on the last row, so no
    // cast is needed.
    target.view = view;
  }

  @Override
  public void unbind(T target) {
    target.itemRoot = null;
    target.tvTime = null;
    target.tvTitle = null;
    target.rivPublicImg = null;
    target.view = null;
  }
}
