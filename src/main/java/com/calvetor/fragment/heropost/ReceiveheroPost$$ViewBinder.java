/*
 * Binds the two tab titles and the pager of ReceiveheroPost, attaches a separate click listener
 * object to each tab, and nulls the three fields on unbind.
 */
package com.calvetor.fragment.heropost;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class ReceiveheroPost$$ViewBinder<T extends ReceiveheroPost> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.stv_unExplore, "field 'stvUnExplore' and method 'onClick'");
    target.stvUnExplore = finder.castView(view, R.id.stv_unExplore, "field 'stvUnExplore'");
    // Each tab gets its own listener built from this binder and the target; the description names
    // onClick, which the target lists in its @OnClick for both ids.
    view.setOnClickListener(
      new ReceiveHeroPostClickListener(this, target)
      );
    view = finder.findRequiredView(source, R.id.stv_explore, "field 'stvExplore' and method 'onClick'");
    target.stvExplore = finder.castView(view, R.id.stv_explore, "field 'stvExplore'");
    view.setOnClickListener(
      new ReceiveHeroPostAltClickListener(this, target)
      );
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
  }

  @Override
  public void unbind(T target) {
    target.stvUnExplore = null;
    target.stvExplore = null;
    target.viewPager = null;
  }
}
