/*
 * Connects the finished-order screen's views to its fields and to its click handler. bind finds
 * each view by id in the source, casts it to the field's type and stores it on the target, and
 * gives the three tab views a debounced listener that forwards to the target's onClick. unbind
 * clears the same five fields, so the fields hold views only between the two calls.
 */
package com.calvetor.activity.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calvetor.R;

public class OrderFinishedActivity$$ViewBinder<T extends com.calvetor.activity.mine.OrderFinishedActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the source, so a layout missing any of
    // these views fails here, at bind time, instead of later at first use.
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
    // Dropping every bound reference lets the views go; a field read after this returns null.
    target.titleBar = null;
    target.stvPaiExchange = null;
    target.stvShareTrading = null;
    target.stvAppeals = null;
    target.viewPager = null;
  }
}
