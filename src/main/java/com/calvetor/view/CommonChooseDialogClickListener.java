/*
 * Routes a debounced click from a CommonChooseDialogFragment view to the fragment's no-argument
 * onClick; the clicked view is dropped, so the fragment cannot tell which bound view fired.
 */
package com.calvetor.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommonChooseDialogClickListener extends DebouncingOnClickListener {
  final CommonChooseDialogFragment$$ViewBinder binder;

  final CommonChooseDialogFragment target;

  CommonChooseDialogClickListener(CommonChooseDialogFragment$$ViewBinder commonChooseDialogFragment_viewbinder, CommonChooseDialogFragment target) {
    binder = commonChooseDialogFragment_viewbinder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClick();
  }
}
