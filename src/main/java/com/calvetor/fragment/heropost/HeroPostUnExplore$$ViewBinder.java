/*
 * Fills the list, empty-text and top-text view fields of HeroPostUnExplore from the inflated
 * layout, and clears them to null on unbind.
 */
package com.calvetor.fragment.heropost;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class HeroPostUnExplore$$ViewBinder<T extends HeroPostUnExplore> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, and castView
    // does the same when the view has the wrong type.
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
    view = finder.findRequiredView(source, R.id.tvTop, "field 'tvTop'");
    target.tvTop = finder.castView(view, R.id.tvTop, "field 'tvTop'");
  }

  @Override
  public void unbind(T target) {
    target.listview = null;
    target.tvEmpty = null;
    target.tvTop = null;
  }
}
