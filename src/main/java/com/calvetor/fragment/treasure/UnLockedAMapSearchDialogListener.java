/*
 * Handles the confirm button of a SimpleDialog for an UnLockedFragment. It dismisses the dialog,
 * then opens SearchAmapActivity with the fragment's amapLatLng as myLatLng and its placeName,
 * without waiting for a result.
 */
package com.calvetor.fragment.treasure;

import android.content.DialogInterface;
import android.content.Intent;

import com.calvetor.activity.treasure.treasurehunt.amap.SearchAmapActivity;
import com.calvetor.view.SimpleDialog;

class UnLockedAMapSearchDialogListener implements SimpleDialog.SimpleDialogConfirmListener {

    final UnLockedFragment fragment;

    UnLockedAMapSearchDialogListener(UnLockedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm(DialogInterface dialog) {
        dialog.dismiss();

        Intent intent = new Intent(fragment.activity, SearchAmapActivity.class);
        intent.putExtra("myLatLng", fragment.amapLatLng);
        intent.putExtra("placeName", fragment.placeName);
        fragment.startActivity(intent);
    }
}
