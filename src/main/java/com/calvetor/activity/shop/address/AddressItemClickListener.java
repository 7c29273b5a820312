/*
 * Handles a tap on an address row. In selection mode it hands the tapped address back to the
 * caller; otherwise it opens the detail screen for that address's id.
 */
package com.calvetor.activity.shop.address;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class AddressItemClickListener implements AdapterView.OnItemClickListener {
    final AddressManageActivity activity;

    AddressItemClickListener(AddressManageActivity owner) {
        this.activity = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // optionType comes from the launching intent, and only selectOptionType means the screen
        // was opened to pick an address.
        if (activity.optionType == AddressManageActivity.selectOptionType) {
            // 地址选择界面
            activity.returnSelected(activity.addresses.get(position));
        } else {
            Intent intent = new Intent(activity.context, AddressDetailActivity.class);
            intent.putExtra("id", activity.addresses.get(position).id);
            // If the detail screen returns RESULT_OK, AddressManageActivity.onActivityResult
            // reloads the list.
            activity.startActivityForResult(intent, 1);
        }
    }
}
