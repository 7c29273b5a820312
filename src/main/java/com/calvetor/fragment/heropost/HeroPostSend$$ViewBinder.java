/*
 * Binds HeroPostSend's listview and tvEmpty fields to the views with matching ids under source,
 * and unbind nulls both. findRequiredView fails with an error naming the field when the id is
 * absent, and castView converts the view to the field's type.
 */
package com.calvetor.fragment.heropost;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class HeroPostSend$$ViewBinder<T extends HeroPostSend> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
  }

  @Override
  public void unbind(T target) {
    target.listview = null;
    target.tvEmpty = null;
  }
}
