/*
 * Binds the big-image screen's title bar and image view to the activity's fields, looking up each
 * view by id through the finder and casting it. unbind sets both fields back to null.
 */
package com.calvetor.activity.ar;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.TitleBar;

public class RecoginBigImageActivity$$ViewBinder<T extends RecoginBigImageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.image = null;
  }
}
