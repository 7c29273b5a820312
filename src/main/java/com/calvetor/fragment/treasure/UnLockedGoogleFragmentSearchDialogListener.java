/*
 * On dialog confirm, dismisses the dialog and opens SearchGoogleActivity from an
 * UnLockedGoogleFragment, passing currentLatLng as myLatLng and address as placeName.
 */
package com.calvetor.fragment.treasure;

import android.content.DialogInterface;
import android.content.Intent;

import com.calvetor.activity.treasure.treasurehunt.google.SearchGoogleActivity;
import com.calvetor.view.SimpleDialog;

class UnLockedGoogleFragmentSearchDialogListener implements SimpleDialog.SimpleDialogConfirmListener {

    final UnLockedGoogleFragment fragment;

    UnLockedGoogleFragmentSearchDialogListener(UnLockedGoogleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm(DialogInterface dialog) {
        dialog.dismiss();
        // Request code 3 is the code under which the search screen's result comes back to the
        // fragment.
        fragment.startActivityForResult(new Intent(fragment.activity, SearchGoogleActivity.class).putExtra("myLatLng", fragment.currentLatLng).putExtra("placeName", fragment.address), 3);
    }

}
