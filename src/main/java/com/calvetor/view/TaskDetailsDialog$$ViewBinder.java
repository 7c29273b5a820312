/*
 * Binds the image pager, dot row, explanation text and confirm button of a TaskDetailsDialog by
 * id, and nulls those fields on unbind. Only the button gets a listener, built from this binder
 * and the target.
 */
package com.calvetor.view;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;

public class TaskDetailsDialog$$ViewBinder<T extends TaskDetailsDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vp_img, "field 'vpImg'");
    target.vpImg = finder.castView(view, R.id.vp_img, "field 'vpImg'");
    view = finder.findRequiredView(source, R.id.ll_point, "field 'llPoint'");
    target.llPoint = finder.castView(view, R.id.ll_point, "field 'llPoint'");
    view = finder.findRequiredView(source, R.id.tvTaskExplain, "field 'tvTaskExplain'");
    target.tvTaskExplain = finder.castView(view, R.id.tvTaskExplain, "field 'tvTaskExplain'");
    // The description names both the field and the onClick method, matching the @OnClick on
    // btnConfirm, so a missing button reports both bindings.
    view = finder.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = finder.castView(view, R.id.btnConfirm, "field 'btnConfirm'");
    view.setOnClickListener(new TaskDetailsDialogClickListener1(this, target));
  }

  @Override public void unbind(T target) {
    target.vpImg = null;
    target.llPoint = null;
    target.tvTaskExplain = null;
    target.btnConfirm = null;
  }
}
