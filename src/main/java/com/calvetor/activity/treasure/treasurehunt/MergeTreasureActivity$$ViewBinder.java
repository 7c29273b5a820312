/*
 * Binds MergeTreasureActivity's titleBar, listView, tvEmpty, tvTop, tvMergeTotal and btnMerge to
 * the views with the matching ids in source. It also attaches the merge button's click handler.
 * unbind sets the six fields back to null.
 */
package com.calvetor.activity.treasure.treasurehunt;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.R;
import com.calvetor.view.TitleBar;

public class MergeTreasureActivity$$ViewBinder<T extends MergeTreasureActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
    view = finder.findRequiredView(source, R.id.tv_top, "field 'tvTop'");
    target.tvTop = finder.castView(view, R.id.tv_top, "field 'tvTop'");
    view = finder.findRequiredView(source, R.id.tvMergeTotal, "field 'tvMergeTotal'");
    target.tvMergeTotal = finder.castView(view, R.id.tvMergeTotal, "field 'tvMergeTotal'");
    // The description names both the field and the onClick method because this one view also
    // receives a click listener below.
    view = finder.findRequiredView(source, R.id.btn_merge, "field 'btnMerge' and method 'onClick'");
    target.btnMerge = finder.castView(view, R.id.btn_merge, "field 'btnMerge'");
    // The listener is built from this binder and the target activity. It is the object attached to
    // btn_merge here, matching the activity's @OnClick(R.id.btn_merge) method.
    view.setOnClickListener(
      new MergeTreasureClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.listView = null;
    target.tvEmpty = null;
    target.tvTop = null;
    target.tvMergeTotal = null;
    target.btnMerge = null;
  }
}
