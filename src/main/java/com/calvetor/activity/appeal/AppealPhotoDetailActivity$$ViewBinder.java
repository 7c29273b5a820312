/*
 * Binds the page counter text and image pager of AppealPhotoDetailActivity to its fields and
 * attaches a click listener to the back icon. unbind clears only those two fields.
 */
package com.calvetor.activity.appeal;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.ExtendedViewPager;

public class AppealPhotoDetailActivity$$ViewBinder<T extends AppealPhotoDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    // The back icon has no field; it is looked up only so a listener can be attached, and a
    // missing id still fails the bind.
    view = finder.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    view.setOnClickListener(new AppealPhotoDetailClickListener(this,target));
  }

  @Override public void unbind(T target) {
    target.tvNum = null;
    target.viewPager = null;
  }
}
