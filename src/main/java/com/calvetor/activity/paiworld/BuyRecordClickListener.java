/*
 * Opens the buy-record screen when the title bar's title is tapped, starting BuyRecordActivity
 * from the PaiWorldActivity this listener was built with.
 */
package com.calvetor.activity.paiworld;

import android.content.Intent;

import com.calvetor.view.TitleBar;

class BuyRecordClickListener implements TitleBar.OnBackListener2 {
    final PaiWorldActivity activity;

    BuyRecordClickListener(PaiWorldActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTitleBarTitleClick(TitleBar bar) {
        Intent intent = new Intent(activity, BuyRecordActivity.class);
        activity.startActivity(intent);
    }
}
