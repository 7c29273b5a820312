/*
 * When the dialog's confirm is pressed, asks the system to view a store page through a market:
 * uri.
 */
package com.calvetor.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.calvetor.view.SimpleDialog;

/**
 * Opens the app store page of the companion app that is not installed.
 */
class DownloadAppListener implements SimpleDialog.SimpleDialogConfirmListener {
    final Activity activity;

    DownloadAppListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(DialogInterface dialog) {
        // If no installed app handles the market scheme, startActivity throws; the exception is
        // only printed, so the confirm then has no visible effect.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.yoyo.pai")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
