/*
 * Reacts to a choice in a list dialog by opening SearchFriendsActivity, passing the chosen entry
 * as the "address" extra.
 */
package com.calvetor.activity.friend.addfriend;

import android.content.DialogInterface;
import android.content.Intent;

import java.util.ArrayList;

class AddressPickListener implements DialogInterface.OnClickListener {

    final private AddFriendsActivity activity;
    final private ArrayList addresses;

    AddressPickListener(AddFriendsActivity activity, ArrayList addresses){
        this.activity = activity;
        this.addresses = addresses;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(activity,SearchFriendsActivity.class);
        // which must be a valid index into addresses, and that entry must be a String, or the cast
        // throws.
        intent.putExtra("address",(String)addresses.get(which));
        activity.startActivity(intent);
    }
}
