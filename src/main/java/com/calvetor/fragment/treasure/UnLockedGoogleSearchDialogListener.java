/*
 * Confirms the search dialog for an UnLockedFragment by dismissing it and opening
 * SearchGoogleActivity. It passes the fragment's googleLatLng as myLatLng and its placeName, and
 * starts the activity without asking for a result.
 */
package com.calvetor.fragment.treasure;

import android.content.DialogInterface;
import android.content.Intent;

import com.calvetor.activity.treasure.treasurehunt.google.SearchGoogleActivity;
import com.calvetor.view.SimpleDialog;

class UnLockedGoogleSearchDialogListener implements SimpleDialog.SimpleDialogConfirmListener {

    final UnLockedFragment fragment;

    UnLockedGoogleSearchDialogListener(UnLockedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm(DialogInterface dialog) {
        dialog.dismiss();

        Intent intent = new Intent(fragment.activity, SearchGoogleActivity.class);
        // The Google coordinates are sent here, whereas the AMap listener sends amapLatLng from
        // the same fragment.
        intent.putExtra("myLatLng", fragment.googleLatLng);
        intent.putExtra("placeName", fragment.placeName);
        fragment.startActivity(intent);
    }
}
