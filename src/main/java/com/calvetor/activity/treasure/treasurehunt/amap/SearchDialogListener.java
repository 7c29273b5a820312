/*
 * Confirm handler for a SimpleDialog that closes the dialog, then opens SearchAmapActivity for a
 * result, passing the activity's current myLatLng and placeName as extras.
 */
package com.calvetor.activity.treasure.treasurehunt.amap;

import android.content.DialogInterface;
import android.content.Intent;

import com.calvetor.view.SimpleDialog;

class SearchDialogListener implements SimpleDialog.SimpleDialogConfirmListener {
    final FindTreasureAMapActivity activity;

    SearchDialogListener(FindTreasureAMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(DialogInterface dialog) {
        dialog.dismiss();
        // The result comes back to the activity's onActivityResult with request code 3.
        activity.startActivityForResult(new Intent(activity.activity, SearchAmapActivity.class)
                .putExtra("myLatLng", activity.myLatLng)
                .putExtra("placeName", activity.placeName), 3);
    }
}
