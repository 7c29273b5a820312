/*
 * Relays debounced clicks to TreasureUpExpandView.onClick with the tapped view. Four sibling
 * listener classes feed the same handler.
 */
package com.calvetor.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TreasureUpExpandViewClickListener3 extends DebouncingOnClickListener {
  final TreasureUpExpandView$$ViewBinder binder;
  final TreasureUpExpandView view;

  TreasureUpExpandViewClickListener3(TreasureUpExpandView$$ViewBinder treasureUpExpandView$$ViewBinder, TreasureUpExpandView treasureUpExpandView) {
    this.binder = treasureUpExpandView$$ViewBinder;
    this.view = treasureUpExpandView;
  }

  @Override
  public void doClick(View view) {
    // The parameter shadows the field, so this.view is the expand view and view is the tapped one.
    this.view.onClick(view);
  }
}
