/*
 * Binds the recent-transfer screen's title bar, a clickable row and the list, and sends row clicks
 * to the activity's no-argument onClick; unbind clears all three fields.
 */
package com.calvetor.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calvetor.R;
import com.calvetor.view.TitleBar;

public class HometTansferActivity$$ViewBinder<T extends HometTansferActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.line_, "field 'line' and method 'onClick'");
    target.line = finder.castView(view, R.id.line_, "field 'line'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view, so the clicked view passed in here is ignored.
        target.onClick();
      }
    });
    // The list is bound without a listener; the activity sets up item clicks itself.
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
  }

  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.line = null;
    target.listview = null;
  }
}
