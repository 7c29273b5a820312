/*
 * Binds SubmitFeedBackActivity's title bar, description field, photo grid, confirm button and
 * upload popup from required view ids; findRequiredView throws if the layout lacks one. The
 * confirm button also gets a click listener, and unbind clears the five fields.
 */
package com.calvetor.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.NoScrollGridView;
import com.calvetor.view.TitleBar;
import com.calvetor.view.UploadPopupView;

public class SubmitFeedBackActivity$$ViewBinder<T extends SubmitFeedBackActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.et_description, "field 'etDescription'");
    target.etDescription = finder.castView(view, R.id.et_description, "field 'etDescription'");
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
    // btn_confirm is stored and wired for clicks from a single lookup, as its description string
    // says.
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    view.setOnClickListener(new SubmitFeedBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.uploadView, "field 'uploadView'");
    target.uploadView = finder.castView(view, R.id.uploadView, "field 'uploadView'");
  }

  /**
   * Clears the fields only; the click listener stays on the button view.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.etDescription = null;
    target.gridView = null;
    target.btnConfirm = null;
    target.uploadView = null;
  }
}
