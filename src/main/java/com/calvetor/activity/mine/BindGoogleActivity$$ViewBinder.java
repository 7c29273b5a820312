/*
 * Binds the title bar, toggle, code input and next button of a BindGoogleActivity by id, and
 * clears them again in unbind. bind also gives the next button a BindGoogleClickListener.
 */
package com.calvetor.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.TitleBar;

public class BindGoogleActivity$$ViewBinder<T extends BindGoogleActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.tbn_ds, "field 'tbnDs'");
    target.tbnDs = finder.castView(view, R.id.tbn_ds, "field 'tbnDs'");
    view = finder.findRequiredView(source, R.id.et_googleCode, "field 'etGoogleCode'");
    target.etGoogleCode = finder.castView(view, R.id.et_googleCode, "field 'etGoogleCode'");
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
    // btn_next is the last lookup, so view is never reassigned after the listener is attached.
    view.setOnClickListener(
      new BindGoogleClickListener(this,target));
  }

  @Override
  public void unbind(T target) {
    // Nulling all four fields releases the activity's references to the layout's views.
    target.titleBar = null;
    target.tbnDs = null;
    target.etGoogleCode = null;
    target.btnNext = null;
  }
}
