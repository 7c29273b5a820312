package com.calvetor.activity.treasure.treasurehunt.amap;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.TitleBar;

/**
 * Binds the view fields by id; each id must exist in the content view. Only ll_location gets a
 * click listener here. List item clicks are set in initViews.
 */
public class SearchAmapActivity$$ViewBinder<T extends SearchAmapActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.titleBar = finder.castView((View) finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'"), R.id.titleBar, "field 'titleBar'");
    view = (View) finder.findRequiredView(source, R.id.ll_location, "field 'llLocation' and method 'onClick'");
    target.llLocation = finder.castView(view, R.id.ll_location, "field 'llLocation'");
    ((View) view).setOnClickListener(new SearchAmapViewClick(this,target));
    target.lv = finder.castView((View) finder.findRequiredView(source, R.id.lv, "field 'lv'"), R.id.lv, "field 'lv'");
    target.tvLocation = finder.castView((View) finder.findRequiredView(source, R.id.tv_location, "field 'tvLocation'"), R.id.tv_location, "field 'tvLocation'");
  }

  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.llLocation = null;
    target.lv = null;
    target.tvLocation = null;
  }
}
