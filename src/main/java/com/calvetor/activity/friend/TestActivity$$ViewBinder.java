/*
 * ButterKnife ViewBinder for TestActivity: bind finds five required views in the source and casts
 * each into its field, and unbind sets those fields back to null. None of these views is given a
 * click listener, so binding only fills fields.
 */
package com.calvetor.activity.friend;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common_library.pulltorefresh.PullToRefreshScrollView;
import com.calvetor.R;
import com.calvetor.view.TitleBar;

public class TestActivity$$ViewBinder<T extends TestActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Only titleBar goes through the local view variable; each of the other four is found and cast
    // in one expression.
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    target.ll = finder.castView(finder.findRequiredView(source, R.id.ll, "field 'll'"), R.id.ll, "field 'll'");
    target.pullScrollView = finder.castView(finder.findRequiredView(source, R.id.pullScrollView, "field 'pullScrollView'"), R.id.pullScrollView, "field 'pullScrollView'");
    target.llFirst = finder.castView(finder.findRequiredView(source, R.id.ll_first, "field 'llFirst'"), R.id.ll_first, "field 'llFirst'");
    target.tv = finder.castView(finder.findRequiredView(source, R.id.tv, "field 'tv'"), R.id.tv, "field 'tv'");
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.ll = null;
    target.pullScrollView = null;
    target.llFirst = null;
    target.tv = null;
  }
}
