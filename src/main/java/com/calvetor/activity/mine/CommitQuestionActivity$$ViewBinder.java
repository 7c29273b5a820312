/*
 * Binds CommitQuestionActivity's title bar, description box, character counter, image grid,
 * confirm button and upload popup to its fields with ButterKnife's Finder. bind casts each
 * required view by id into the target, and gives the confirm button a debouncing listener that
 * calls target.onClick(). unbind sets the same six fields back to null.
 */
package com.calvetor.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.NoScrollGridView;
import com.calvetor.view.TitleBar;
import com.calvetor.view.UploadPopupView;

public class CommitQuestionActivity$$ViewBinder<T extends CommitQuestionActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.et_description, "field 'etDescription'");
    target.etDescription = finder.castView(view, R.id.et_description, "field 'etDescription'");
    view = finder.findRequiredView(source, R.id.tv_textNum, "field 'tvTextNum'");
    target.tvTextNum = finder.castView(view, R.id.tv_textNum, "field 'tvTextNum'");
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
    // The confirm button is both stored in btnConfirm and wired to onClick.
    // DebouncingOnClickListener drops a second tap arriving right after the first, so a double tap
    // submits once.
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick();
        }
      });
    // If the layout lacks any of these ids, findRequiredView fails with an error built from the
    // quoted field description.
    view = finder.findRequiredView(source, R.id.uploadView, "field 'uploadView'");
    target.uploadView = finder.castView(view, R.id.uploadView, "field 'uploadView'");
  }

  /**
   * Nulls exactly the fields bind assigned, releasing the views.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.etDescription = null;
    target.tvTextNum = null;
    target.gridView = null;
    target.btnConfirm = null;
    target.uploadView = null;
  }
}
