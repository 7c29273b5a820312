/*
 * On confirm, closes the dialog and opens the Amap search screen from the Google map-detail
 * activity.
 */
package com.calvetor.activity.treasure.treasurehunt.google;

import android.content.DialogInterface;
import android.content.Intent;

import com.calvetor.activity.treasure.treasurehunt.amap.SearchAmapActivity;
import com.calvetor.view.SimpleDialog;

class TreasureMapAmapDialogListener implements SimpleDialog.SimpleDialogConfirmListener {
    TreasureMapAmapDialogListener(TreasureMapDetailGoogleActivity target) {
        super();
        activity = target;
    }

    @Override
    public void onConfirm(DialogInterface dialog) {
        dialog.dismiss();
        // The "placeName" extra carries the activity's mapId, not a place name field. This uses
        // startActivity, so no result comes back to this activity.
        activity.startActivity(new Intent(activity.context, SearchAmapActivity.class).putExtra("myLatLng", activity.myLatLng).putExtra("placeName", activity.mapId));
    }

    final TreasureMapDetailGoogleActivity activity;
}
