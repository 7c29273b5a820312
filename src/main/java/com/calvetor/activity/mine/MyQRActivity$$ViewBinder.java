/*
 * Binds MyQRActivity's title bar, avatar, name, phone and QR image views from its layout, and
 * releases them. ButterKnife.bind(this) in onCreate calls bind after setContentView, with the
 * activity as source. Each view is found by id and cast to the field's declared type, such as
 * RoundedImageView for imgHead.
 */
package com.calvetor.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.TitleBar;
import com.calvetor.view.roundedimageview.RoundedImageView;

/**
 * Binds the five views the activity fills in initViews. A missing id makes
 * findRequiredView throw.
 */
public class MyQRActivity$$ViewBinder<T extends MyQRActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.img_head, "field 'imgHead'");
    target.imgHead = finder.castView(view, R.id.img_head, "field 'imgHead'");
    view = finder.findRequiredView(source, R.id.tv_userName, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_userName, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.iv_qr, "field 'ivQr'");
    target.ivQr = finder.castView(view, R.id.iv_qr, "field 'ivQr'");
  }

  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.imgHead = null;
    target.tvUserName = null;
    target.tvPhone = null;
    target.ivQr = null;
  }
}
