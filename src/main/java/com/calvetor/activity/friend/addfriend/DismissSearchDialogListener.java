/*
 * Button listener for the failure dialog that SearchResultHandler builds. A click only dismisses
 * the dialog passed to the constructor.
 */
package com.calvetor.activity.friend.addfriend;

import android.app.AlertDialog;
import android.view.View;

class DismissSearchDialogListener implements View.OnClickListener {
    final private SearchResultHandler searchResultHandler;
    final private AlertDialog finalDlg;

    DismissSearchDialogListener(SearchResultHandler searchResultHandler,AlertDialog dialog){
        this.searchResultHandler = searchResultHandler;
        this.finalDlg = dialog;
    }
    @Override
    public void onClick(View v) {
        finalDlg.dismiss();
    }
}
