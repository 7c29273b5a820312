/*
 * Connects a DeleteMsgDialog's six view fields to its inflated layout and clears them on unbind.
 * bind looks up each required id in source and casts it into its field. Each of the four text
 * actions (copy, delete, get back, cancel) gets its own listener object built from this binder and
 * the target. The two row layouts are bound as fields only, because the dialog only toggles their
 * visibility. unbind nulls all six fields.
 */
package com.calvetor.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;

public class DeleteMsgDialog$$ViewBinder<T extends DeleteMsgDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_copy, "field 'llCopy'");
    target.llCopy = finder.castView(view, R.id.ll_copy, "field 'llCopy'");
    view = finder.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onClick'");
    target.tvCopy = finder.castView(view, R.id.tv_copy, "field 'tvCopy'");
    // Each listener is set on the view just found, before the next lookup reuses the variable.
    view.setOnClickListener(new DeleteMsgDialogClick1(this,target));
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
    view.setOnClickListener(new DeleteMsgDialogClick2(this,target));
    view = finder.findRequiredView(source, R.id.tv_getBack, "field 'tvGetBack' and method 'onClick'");
    target.tvGetBack = finder.castView(view, R.id.tv_getBack, "field 'tvGetBack'");
    view.setOnClickListener(new DeleteMsgDialogClick3(this,target));
    view = finder.findRequiredView(source, R.id.ll_getBack, "field 'llGetBack'");
    target.llGetBack = finder.castView(view, R.id.ll_getBack, "field 'llGetBack'");
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
    view.setOnClickListener(new DeleteMsgDialogClick4(this,target));
  }

  @Override public void unbind(T target) {
    target.llCopy = null;
    target.tvCopy = null;
    target.tvDelete = null;
    target.tvGetBack = null;
    target.llGetBack = null;
    target.tvCancel = null;
  }
}
