/*
 * Wires NickNameFragment's nickname input, clear icon, cancel and confirm buttons and error label
 * to the views of its inflated layout. bind looks each view up by id in source and gives the three
 * clickable views their own listener. Each listener is built from this binder and the target, with
 * onClick named as the handler. unbind drops the field references so the fragment holds no views
 * after onDestroyView.
 */
package com.calvetor.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;

public class NickNameFragment$$ViewBinder<T extends com.calvetor.view.NickNameFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A missing id or a view of another type makes bind fail at once with the quoted field
    // description, which names the field to fix in the layout.
    target.etSetNickName = finder.castView((EditText) finder.findRequiredView(source, R.id.et_setNickName, "field 'etSetNickName'"), R.id.et_setNickName, "field 'etSetNickName'");
    View view;
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
    view.setOnClickListener(
      new NickNameFirstClickListener(
        this, target));
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
    view.setOnClickListener(
      new NickNameSecondClickListener(
        this, target));
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    view.setOnClickListener(
      new NickNameThirdClickListener(
        this, target));
    // tvNotUull is bound after the listeners, but order does not matter because every lookup is
    // independent of the others.
    target.tvNotUull = finder.castView((TextView) finder.findRequiredView(source, R.id.tv_notUull, "field 'tvNotUull'"), R.id.tv_notUull, "field 'tvNotUull'");
  }

  @Override
  public void unbind(T target) {
    target.etSetNickName = null;
    target.ivDelete = null;
    target.btnCancel = null;
    target.btnConfirm = null;
    target.tvNotUull = null;
  }
}
