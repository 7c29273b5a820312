/*
 * Handles a tap on a list row of CommonChooseDialogFragment by reporting the zero-based row
 * position to the fragment's callback, clearing the root background, then dismissing the fragment.
 */
package com.calvetor.view;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;

class CommonChooseItemClickListener implements android.widget.AdapterView.OnItemClickListener {
  final CommonChooseDialogFragment fragment;

  CommonChooseItemClickListener(CommonChooseDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
    fragment.callback.onItemChosen(i);
    // Parsed as ARGB with zero alpha, so the background becomes fully transparent.
    fragment.rlRoot.setBackgroundColor(Color.parseColor("#00000000"));
    fragment.dismiss();
  }
}
