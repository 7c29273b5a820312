/*
 * Looks up the search screen's four views by resource id, stores them in the activity's fields and
 * puts a click listener on the back view. unbind clears the same four fields so the activity no
 * longer holds its views.
 */
package com.calvetor.activity.weibo;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class ActivityWeiboSousuo$$ViewBinder<T extends ActivityWeiboSousuo> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.left, "field 'left' and method 'onClick'");
    target.left = finder.castView(view, R.id.left, "field 'left'");
    // The listener goes on the raw view found above, which is the same instance just stored in
    // target.left.
    view.setOnClickListener(new SousuoClickListener(this,target));
    target.edittextSousuo = finder.castView(finder.findRequiredView(source, R.id.edittext_sousuo, "field 'edittextSousuo'"), R.id.edittext_sousuo, "field 'edittextSousuo'");
    target.listview = finder.castView(finder.findRequiredView(source, R.id.listview, "field 'listview'"), R.id.listview, "field 'listview'");
    target.tvEmpty = finder.castView(finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'"), R.id.tv_empty, "field 'tvEmpty'");
  }

  @Override public void unbind(T target) {
    target.left = null;
    target.edittextSousuo = null;
    target.listview = null;
    target.tvEmpty = null;
  }
}
