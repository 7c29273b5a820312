/*
 * ButterKnife binder for the preview activity. bind looks up each annotated view in the source by
 * id, casts it into the activity's field, and attaches click listeners to the select and finish
 * labels. unbind clears those fields again.
 */
package com.calvetor.activity.weibo.publishpicture;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.ExtendedViewPager;
import com.calvetor.view.TitleBar;

public class PictureViewPagerActivity$$ViewBinder<T extends com.calvetor.activity.weibo.publishpicture.PictureViewPagerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails when the id is absent from the layout, so every bound view must exist
    // in the inflated content.
    target.viewPager = (ExtendedViewPager) finder.castView((View) finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");
    target.titleBar = (TitleBar) finder.castView((View) finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'"), R.id.titleBar, "field 'titleBar'");
    View view;
    // The local view is reused, so a single lookup both fills the field and receives the click
    // listener.
    view = (View) finder.findRequiredView(source, R.id.tvSelect, "field 'tvSelect' and method 'onClick'");
    target.tvSelect = (TextView) finder.castView(view, R.id.tvSelect, "field 'tvSelect'");
    view.setOnClickListener(new PictureBackClickListener(this, target));
    target.cbSelect = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.cbSelect, "field 'cbSelect'"), R.id.cbSelect, "field 'cbSelect'");
    view = (View) finder.findRequiredView(source, R.id.tvFinish, "field 'tvFinish' and method 'onClick'");
    target.tvFinish = (TextView) finder.castView(view, R.id.tvFinish, "field 'tvFinish'");
    view.setOnClickListener(new PictureSendClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the listeners set in bind stay attached to the views.
    target.viewPager = null;
    target.titleBar = null;
    target.tvSelect = null;
    target.cbSelect = null;
    target.tvFinish = null;
  }
}
