/*
 * Relays debounced clicks to WriteHeroExpandView.onClick with the tapped view. Two sibling
 * listener classes feed the same handler.
 */
package com.calvetor.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WriteHeroExpandViewClickListener2 extends DebouncingOnClickListener {
  final WriteHeroExpandView$$ViewBinder binder;
  final WriteHeroExpandView view;

  WriteHeroExpandViewClickListener2(WriteHeroExpandView$$ViewBinder writeHeroExpandView$$ViewBinder, WriteHeroExpandView writeHeroExpandView) {
    this.binder = writeHeroExpandView$$ViewBinder;
    this.view = writeHeroExpandView;
  }

  @Override
  public void doClick(View view) {
    // The parameter shadows the field, so this.view is the expand view and view is the tapped one.
    this.view.onClick(view);
  }
}
