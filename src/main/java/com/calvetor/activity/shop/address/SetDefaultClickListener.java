/*
 * Makes a tap on the set-default label act like checking the row's radio button, which fires
 * SetDefaultCheckListener. A button that is already checked is left alone, so the tap sends no
 * duplicate request.
 */
package com.calvetor.activity.shop.address;

import android.view.View;

class SetDefaultClickListener implements View.OnClickListener {
    final AddressManageActivity.AddressManageAdapter adapter;
    final AddressManageActivity.AddressManageAdapter.ViewHolder holder;

    SetDefaultClickListener(AddressManageActivity.AddressManageAdapter owner, AddressManageActivity.AddressManageAdapter.ViewHolder holder) {
        this.adapter = owner;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (!holder.cbSetDefault.isChecked()) {
            holder.cbSetDefault.setChecked(true);
        }
    }
}
