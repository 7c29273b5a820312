/*
 * Forwards a debounced view click to the treasure-finding activity's onClick with the clicked
 * view, so that one handler can branch on which bound view was tapped.
 */
package com.calvetor.activity.treasure.treasurehunt.google;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindTreasureClickDelegate3 extends DebouncingOnClickListener {
    FindTreasureClickDelegate3(FindTreasureGoogleActivity$$ViewBinder viewBinder, FindTreasureGoogleActivity target) {
        super();
        binder = viewBinder;
        activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }

    final FindTreasureGoogleActivity$$ViewBinder binder;
    final FindTreasureGoogleActivity activity;
}
