/*
 * Binds AddIdentifyPictureView's two image views from its layout and sets a click listener on
 * each, built from this binder and the target; unbind clears both fields.
 */
package com.calvetor.view;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class AddIdentifyPictureView$$ViewBinder<T extends AddIdentifyPictureView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if ivPicture is absent, and its message names the field and method
    // that need it.
    view = finder.findRequiredView(source, R.id.ivPicture, "field 'ivPicture' and method 'onClick'");
    target.ivPicture = finder.castView(view, R.id.ivPicture, "field 'ivPicture'");
    view.setOnClickListener(new AddIdentifyPictureClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ivAdd, "field 'ivAdd' and method 'onClick'");
    target.ivAdd = finder.castView(view, R.id.ivAdd, "field 'ivAdd'");
    view.setOnClickListener(new AddIdentifyPictureClickListener2(this, target));
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the view references the target holds.
    target.ivPicture = null;
    target.ivAdd = null;
  }
}
