/*
 * Assigns the title bar and the red-package image of ArRedPackageReceiveActivity. It makes the
 * image clickable through a listener that calls the activity's no-argument onClick. unbind nulls
 * both fields.
 */
package com.calvetor.activity.ar.redpackage;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.TitleBar;

public class ArRedPackageReceiveActivity$$ViewBinder<T extends ArRedPackageReceiveActivity> implements ButterKnife.ViewBinder<T> {


  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar,  "field 'titleBar'");
    target.titleBar = (TitleBar) finder.castView(view,  R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.ivRedPackage,  "field 'ivRedPackage' and method 'onClick'");
    target.ivRedPackage = (ImageView) finder.castView(view,  R.id.ivRedPackage, "field 'ivRedPackage'");
      // The listener calls onClick without the view because the activity handles only this one
      // clickable view.
      view.setOnClickListener(new RedPackageClickListener(this,target));

  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.ivRedPackage = null;
  }
}
