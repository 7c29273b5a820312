/*
 * On confirm, closes the dialog and opens the Google search screen for a result.
 */
package com.calvetor.activity.treasure.treasurehunt.google;

import android.content.DialogInterface;
import android.content.Intent;

import com.calvetor.view.SimpleDialog;

class FindTreasureSearchDialogListener implements SimpleDialog.SimpleDialogConfirmListener {
    FindTreasureSearchDialogListener(FindTreasureGoogleActivity target) {
        super();
        activity = target;
    }

    @Override
    public void onConfirm(DialogInterface dialog) {
        dialog.dismiss();
        // The activity's latLng and placeName go along as extras "myLatLng" and "placeName".
        // Request code 3 is the code the result comes back under in onActivityResult.
        activity.startActivityForResult(new Intent(activity.context, SearchGoogleActivity.class).putExtra("myLatLng", activity.latLng).putExtra("placeName", activity.placeName), 3);
    }

    final FindTreasureGoogleActivity activity;
}
