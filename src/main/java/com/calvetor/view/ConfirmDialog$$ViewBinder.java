/*
 * Connects a ConfirmDialog's five view fields to the views of its inflated layout and clears them
 * again. bind looks up each id in source with findRequiredView, which throws if the id is absent,
 * and casts the result into the matching field. It also hooks the confirm button to a click
 * listener. unbind nulls the same five fields so the dialog does not keep its views once they are
 * destroyed.
 */
package com.calvetor.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;

public class ConfirmDialog$$ViewBinder<T extends ConfirmDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_message, "field 'tvMessage'");
    target.tvMessage = finder.castView(view, R.id.tv_message, "field 'tvMessage'");
    view = finder.findRequiredView(source, R.id.layout_middle, "field 'layoutMiddle'");
    target.layoutMiddle = finder.castView(view, R.id.layout_middle, "field 'layoutMiddle'");
    view = finder.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = finder.castView(view, R.id.btnConfirm, "field 'btnConfirm'");
    // Only the confirm button gets a listener here; the other four views are bound as fields only.
    view.setOnClickListener(new ConfirmDialogClickListener(this,target));
    view = finder.findRequiredView(source, R.id.layoutBottom, "field 'layoutBottom'");
    target.layoutBottom = finder.castView(view, R.id.layoutBottom, "field 'layoutBottom'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvMessage = null;
    target.layoutMiddle = null;
    target.btnConfirm = null;
    target.layoutBottom = null;
  }
}
