/*
 * Binds SetCheckUpdateActivity's titleBar, btnCheck, ivQr and imgHead fields from required view
 * ids and attaches a click listener to the check button; unbind clears the same four fields.
 */
package com.calvetor.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.TitleBar;
import com.calvetor.view.roundedimageview.RoundedImageView;

public class SetCheckUpdateActivity$$ViewBinder<T extends SetCheckUpdateActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    // btn_check is looked up once and used both for the field and for the click listener.
    view = finder.findRequiredView(source, R.id.btn_check, "field 'btnCheck' and method 'onClick'");
    target.btnCheck = finder.castView(view, R.id.btn_check, "field 'btnCheck'");
    view.setOnClickListener(new SetCheckUpdateClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iv_qr, "field 'ivQr'");
    target.ivQr = finder.castView(view, R.id.iv_qr, "field 'ivQr'");
    view = finder.findRequiredView(source, R.id.img_head, "field 'imgHead'");
    target.imgHead = finder.castView(view, R.id.img_head, "field 'imgHead'");
  }

  /**
   * The listener on btn_check stays on the view; only the field references are dropped.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.btnCheck = null;
    target.ivQr = null;
    target.imgHead = null;
  }
}
