/*
 * Connects SearchGoogleActivity's views. bind finds each required view by id, casts it into the
 * matching activity field, and gives the location row a SearchGoogleClickDelegate as its click
 * listener. unbind clears the same four fields.
 */
package com.calvetor.activity.treasure.treasurehunt.google;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.TitleBar;

public class SearchGoogleActivity$$ViewBinder<T extends com.calvetor.activity.treasure.treasurehunt.google.SearchGoogleActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from the layout, using the description string
    // to name the field.
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.ll_location, "field 'llLocation' and method 'onClick'");
    target.llLocation = finder.castView(view, R.id.ll_location, "field 'llLocation'");
    view.setOnClickListener(new SearchGoogleClickDelegate(this, target));
    view = finder.findRequiredView(source, R.id.lv, "field 'lv'");
    target.lv = finder.castView(view, R.id.lv, "field 'lv'");
    view = finder.findRequiredView(source, R.id.tv_location, "field 'tvLocation'");
    target.tvLocation = finder.castView(view, R.id.tv_location, "field 'tvLocation'");
  }

  @Override
  public void unbind(T target) {
    // Only view fields are reset; adapter, location and placeName keep their values.
    target.titleBar = null;
    target.llLocation = null;
    target.lv = null;
    target.tvLocation = null;
  }
}
