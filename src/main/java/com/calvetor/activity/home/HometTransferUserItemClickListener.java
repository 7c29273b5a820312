/*
 * Opens TransferActivity for the tapped user record, packing that record's address and username
 * into a TransferUserParams extra under the key Params.
 */
package com.calvetor.activity.home;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calvetor.entitys.TransferUserParams;

class HometTransferUserItemClickListener implements AdapterView.OnItemClickListener {
    final HometTansferActivity activity;

    HometTransferUserItemClickListener(HometTansferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity.context, TransferActivity.class);
        intent.putExtra("Params", new TransferUserParams(activity.records.get(position).address, activity.records.get(position).username));
        // Started for a result with request code 2, so the reply arrives in the activity's
        // onActivityResult under that code.
        activity.startActivityForResult(intent, 2);
    }
}
