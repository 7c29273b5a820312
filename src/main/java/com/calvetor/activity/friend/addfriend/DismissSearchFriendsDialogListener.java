/*
 * Button listener for the failure dialog that SearchFriendsHandler builds. A click only dismisses
 * the dialog passed to the constructor.
 */
package com.calvetor.activity.friend.addfriend;

import android.app.AlertDialog;
import android.view.View;

class DismissSearchFriendsDialogListener implements View.OnClickListener {
    final private SearchFriendsHandler searchFriendsHandler;
    final private AlertDialog finalDlg;

    DismissSearchFriendsDialogListener(SearchFriendsHandler searchFriendsHandler,AlertDialog dialog){
        this.searchFriendsHandler = searchFriendsHandler;
        this.finalDlg = dialog;
    }
    @Override
    public void onClick(View v) {
        finalDlg.dismiss();
    }
}
