/*
 * Copies five views of a step row from a source into a StepView by resource id, and nulls them
 * again on unbind. ButterKnife.bind locates this class by the target's class name and calls bind.
 */
package com.calvetor.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;

public class StepView$$ViewBinder<T extends StepView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent and quotes the field name, so a layout missing
    // any of these ids breaks at bind time.
    view = finder.findRequiredView(source, R.id.view_line_top, "field 'viewLineTop'");
    target.viewLineTop = view;
    view = finder.findRequiredView(source, R.id.view_circle, "field 'viewCircle'");
    target.viewCircle = view;
    view = finder.findRequiredView(source, R.id.view_line_bottom, "field 'viewLineBottom'");
    target.viewLineBottom = view;
    view = finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    target.tvInfo = finder.castView(view, R.id.tv_info, "field 'tvInfo'");
    view = finder.findRequiredView(source, R.id.v_left, "field 'vLeft'");
    target.vLeft = view;
  }

  @Override public void unbind(T target) {
    target.viewLineTop = null;
    target.viewCircle = null;
    target.viewLineBottom = null;
    target.tvInfo = null;
    target.vLeft = null;
  }
}
