/*
 * Connects the activity_ar layout to an ArActivity. bind finds and casts five required views into
 * the target's fields and gives each of the three buttons its own click listener class. unbind
 * clears the same five fields so the binder holds no views after teardown.
 */
package com.calvetor.activity.ar;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;

public class ArActivity$$ViewBinder<T extends ArActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is missing from the layout, and this description names the
    // field and method in that error.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new ArActivityFirstClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    view.setOnClickListener(new ArActivitySecondClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv_1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.tv_2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv_2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.btnPasswordPackage, "field 'btnPasswordPackage' and method 'onClick'");
    target.btnPasswordPackage = finder.castView(view, R.id.btnPasswordPackage, "field 'btnPasswordPackage'");
    view.setOnClickListener(new ArActivityThirdClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // These five fields match the five that bind sets, so every bound view reference is dropped.
    target.ivBack = null;
    target.btnConfirm = null;
    target.tv1 = null;
    target.tv2 = null;
    target.btnPasswordPackage = null;
  }
}
