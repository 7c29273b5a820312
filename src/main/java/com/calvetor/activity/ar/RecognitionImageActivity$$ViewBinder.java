/*
 * Binds RecognitionImageActivity's views with ButterKnife. bind looks up each required view by id,
 * casts it into the matching field, and gives each of the three example images its own debounced
 * click listener. unbind clears those fields again, so the activity stops holding the views.
 */
package com.calvetor.activity.ar;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class RecognitionImageActivity$$ViewBinder<T extends RecognitionImageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field, so if an id is missing from the layout,
    // ButterKnife's failure message points to the field that needs it.
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.addIdentifyPictureView, "field 'addIdentifyPictureView' and method 'onClick'");
    target.addIdentifyPictureView = finder.castView(view, R.id.addIdentifyPictureView, "field 'addIdentifyPictureView'");
    // The three images each get their own listener object, but all of them call the same activity
    // onClick, which tells them apart by view id.
    view.setOnClickListener(new RecognitionImageFirstClickListener(this, target));
    view = finder.findRequiredView(source, R.id.addIdentifyPictureView2, "field 'addIdentifyPictureView2' and method 'onClick'");
    target.addIdentifyPictureView2 = finder.castView(view, R.id.addIdentifyPictureView2, "field 'addIdentifyPictureView2'");
    view.setOnClickListener(new RecognitionImageSecondClickListener(this, target));
    view = finder.findRequiredView(source, R.id.addIdentifyPictureView3, "field 'addIdentifyPictureView3' and method 'onClick'");
    target.addIdentifyPictureView3 = finder.castView(view, R.id.addIdentifyPictureView3, "field 'addIdentifyPictureView3'");
    view.setOnClickListener(new RecognitionImageThirdClickListener(this, target));
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.addIdentifyPictureView = null;
    target.addIdentifyPictureView2 = null;
    target.addIdentifyPictureView3 = null;
    target.webView = null;
  }
}
