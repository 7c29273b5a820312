/*
 * Dialog button handler whose onClick does nothing, for a button that needs a listener but no
 * action of its own.
 */
package com.calvetor.activity.treasure.treasurehunt.amap;

import android.content.DialogInterface;

class NoopClickListener implements DialogInterface.OnClickListener {
    final FindTreasureAMapActivity activity;

    NoopClickListener(FindTreasureAMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // noop
    }
}
