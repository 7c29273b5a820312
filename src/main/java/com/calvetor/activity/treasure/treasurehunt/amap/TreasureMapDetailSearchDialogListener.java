/*
 * On confirming a SimpleDialog, closes it and opens SearchAmapActivity seeded with the activity's
 * current location and its place description.
 */
package com.calvetor.activity.treasure.treasurehunt.amap;

import android.content.DialogInterface;
import android.content.Intent;

import com.calvetor.view.SimpleDialog;

class TreasureMapDetailSearchDialogListener implements SimpleDialog.SimpleDialogConfirmListener {
    final TreasureMapDetailAMapActivity activity;

    TreasureMapDetailSearchDialogListener(TreasureMapDetailAMapActivity activity){
        this.activity=activity;
    }
    @Override
    public void onConfirm(DialogInterface dialog) {

        dialog.dismiss();
        // No isAr extra is set, so a result picked in the search screen takes
        // SearchAmapItemClick's submitLocation branch instead of being returned.
        Intent searchIntent = new Intent(activity.context, SearchAmapActivity.class);
        searchIntent.putExtra("myLatLng", activity.myLocation);
        searchIntent.putExtra("placeName", activity.locationDesc);
        activity.startActivity(searchIntent);

    }
}
