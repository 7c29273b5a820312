/*
 * Assigns the title bar and the two text views of ArRedPackageDetailsActivity by looking each up
 * by id and casting it. This screen has no click handlers. unbind nulls the same three fields.
 */
package com.calvetor.activity.ar.redpackage;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.TitleBar;

public class ArRedPackageDetailsActivity$$ViewBinder<T extends ArRedPackageDetailsActivity> implements ButterKnife.ViewBinder<T> {


  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each lookup fails with its description if the id is absent from
    // activity_ar_red_package_details.
    view = finder.findRequiredView(source, R.id.titleBar,  "field 'titleBar'");
    target.titleBar = (TitleBar) finder.castView(view,  R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.tvMoney,  "field 'tvMoney'");
    target.tvMoney = (TextView) finder.castView(view,  R.id.tvMoney, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tvHint,  "field 'tvHint'");
    target.tvHint = (TextView) finder.castView(view,  R.id.tvHint, "field 'tvHint'");

  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.tvMoney = null;
    target.tvHint = null;
  }
}
