/*
 * Binds UploadPopupView to its panel layout. Camera, album and cancel are each found by id, cast
 * into their TextView fields and given their own click listener holding this binder and the
 * target. unbind nulls the three fields but leaves the listeners on the views.
 */
package com.calvetor.view;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class UploadPopupView$$ViewBinder<T extends UploadPopupView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A layout missing any of these ids makes bind fail with the quoted description.
    view = finder.findRequiredView(source, R.id.up_camera, "field 'tvCamera' and method 'onClick'");
    target.tvCamera = finder.castView(view, R.id.up_camera, "field 'tvCamera'");
    view.setOnClickListener(new UploadPopupViewClickListener1(this, target));
    view = finder.findRequiredView(source, R.id.up_album, "field 'tvAlbum' and method 'onClick'");
    target.tvAlbum = finder.castView(view, R.id.up_album, "field 'tvAlbum'");
    view.setOnClickListener(new UploadPopupViewClickListener2(this, target));
    view = finder.findRequiredView(source, R.id.up_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = finder.castView(view, R.id.up_cancel, "field 'tvCancel'");
    view.setOnClickListener(new UploadPopupViewClickListener3(this, target));
  }

  @Override public void unbind(T target) {
    target.tvCamera = null;
    target.tvAlbum = null;
    target.tvCancel = null;
  }
}
