/*
 * Connects the ArBoxSetActivity layout to that activity's fields. bind looks up each view by id,
 * casts it to the field's type and assigns it on the target. It then hooks the save and copy
 * buttons to listeners that call back into the activity's onClick. unbind clears the same four
 * fields, so the activity must not touch them afterwards.
 */
package com.calvetor.activity.ar.redpackage;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.TitleBar;

public class ArBoxSetActivity$$ViewBinder<T extends ArBoxSetActivity> implements ButterKnife.ViewBinder<T> {


  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description when the id is missing from the layout, so
    // every view bound here must exist in activity_ar_box_set.
    view = finder.findRequiredView(source, R.id.titleBar,  "field 'titleBar'");
    target.titleBar = (TitleBar) finder.castView(view,  R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.et_order,  "field 'etOrder'");
    target.etOrder = (EditText) finder.castView(view,  R.id.et_order, "field 'etOrder'");
    view = finder.findRequiredView(source, R.id.btn_saveOrder,  "field 'btnSaveOrder' and method 'onClick'");
    target.btnSaveOrder = (Button) finder.castView(view,  R.id.btn_saveOrder, "field 'btnSaveOrder'");
      // The listener receives both this binder and the target; only the target's onClick(View) is
      // called, which tells the two buttons apart by id.
      view.setOnClickListener(new SaveOrderClickListener(this,target));
    view = finder.findRequiredView(source, R.id.btn_copyOrder,  "field 'btnCopyOrder' and method 'onClick'");
    target.btnCopyOrder = (Button) finder.castView(view,  R.id.btn_copyOrder, "field 'btnCopyOrder'");
      view.setOnClickListener(new CopyOrderClickListener(this,target));

  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.etOrder = null;
    target.btnSaveOrder = null;
    target.btnCopyOrder = null;
  }
}
