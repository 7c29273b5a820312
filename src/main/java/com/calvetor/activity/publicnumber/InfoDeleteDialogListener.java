/*
 * When the delete dialog is confirmed, puts the info screen into its loading state and then asks
 * NetRequests to cancel following the current public number, with the activity passed as the
 * receiver of the response.
 */
package com.calvetor.activity.publicnumber;

import android.content.DialogInterface;

import com.calvetor.net.NetRequests;
import com.calvetor.view.SimpleDialog;

class InfoDeleteDialogListener implements SimpleDialog.SimpleDialogConfirmListener {
    private final PublicNumberInfoActivity publicNumberInfoActivity;

    InfoDeleteDialogListener(PublicNumberInfoActivity publicNumberInfoActivity) {
        this.publicNumberInfoActivity = publicNumberInfoActivity;
    }

    @Override
    public void onConfirm(DialogInterface dialogInterface) {
        // Loading starts before the request is sent, so the loading state is already showing by
        // the time any response arrives.
        publicNumberInfoActivity.startLoading();
        NetRequests.cancelSeeOfficialAccount(publicNumberInfoActivity.publicNumberId, 3, publicNumberInfoActivity);
    }
}
