/*
 * Copies the four views FractionActivity needs from its inflated layout into the activity's
 * fields, and clears them again. bind runs when the activity calls ButterKnife.bind(this) right
 * after setContentView, so the layout must already be set. unbind drops the view references
 * afterwards.
 */
package com.calvetor.activity.mine;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.TitleBar;

public class FractionActivity$$ViewBinder<T extends FractionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent, naming the field in its message. castView then
    // checks that the view matches the field's declared type.
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.fraction_listView, "field 'fractionListView'");
    target.fractionListView = finder.castView(view, R.id.fraction_listView, "field 'fractionListView'");
    view = finder.findRequiredView(source, R.id.tv_ToDay, "field 'tvAllToDay'");
    target.tvAllToDay = finder.castView(view, R.id.tv_ToDay, "field 'tvAllToDay'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
  }

  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.fractionListView = null;
    target.tvAllToDay = null;
    target.tvEmpty = null;
  }
}
