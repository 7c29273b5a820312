/*
 * Passes the tapped row's position to AddAccountActivity.onAddTypeSelected unchanged, with no
 * offset, so position 0 selects index 0.
 */
package com.calvetor.activity.mine;

import android.view.View;
import android.widget.AdapterView;

class ChooseItemClickListener implements AdapterView.OnItemClickListener {
    final AddAccountActivity activity;

    ChooseItemClickListener(AddAccountActivity addAccountActivity) {
        this.activity = addAccountActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        this.activity.onAddTypeSelected(i);
    }
}
