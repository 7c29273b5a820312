/*
 * Connects the unfinished-order screen's views to its fields and to its click handler. bind looks
 * up the title bar, three tab views and pager by id in the source, casts each to its field's type
 * and assigns it to the target. It attaches to each tab a debounced listener that calls the
 * target's onClick. unbind sets those same five fields back to null.
 */
package com.calvetor.activity.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calvetor.R;

public class OrderUnfinishedActivity$$ViewBinder<T extends com.calvetor.activity.mine.OrderUnfinishedActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the source has no view with this id, findRequiredView throws, so a missing view stops
    // binding here with the field name in its message.
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.stvPaiExchange, "field 'stvPaiExchange' and method 'onClick'");
    target.stvPaiExchange = finder.castView(view, R.id.stvPaiExchange, "field 'stvPaiExchange'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stvShareTrading, "field 'stvShareTrading' and method 'onClick'");
    target.stvShareTrading = finder.castView(view, R.id.stvShareTrading, "field 'stvShareTrading'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stvAppeals, "field 'stvAppeals' and method 'onClick'");
    target.stvAppeals = finder.castView(view, R.id.stvAppeals, "field 'stvAppeals'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
  }

  @Override public void unbind(T target) {
    // Clearing the fields drops the references to the views; any later read of them yields null.
    target.titleBar = null;
    target.stvPaiExchange = null;
    target.stvShareTrading = null;
    target.stvAppeals = null;
    target.viewPager = null;
  }
}
