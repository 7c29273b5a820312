/*
 * Opens ReturnTreasureMapDetailActivity for the tapped row of MerchantReturnFragment, passing that
 * entry's id and status as extras.
 */
package com.calvetor.fragment.heromeeting;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calvetor.activity.pai_pay.ReturnTreasureMapDetailActivity;

class MerchantReturnItemClickListener implements AdapterView.OnItemClickListener {
    final MerchantReturnFragment fragment;

    MerchantReturnItemClickListener(MerchantReturnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(fragment.context, ReturnTreasureMapDetailActivity.class);
        // position runs one ahead of the treasureList index, so row 1 reads entry 0.
        intent.putExtra("id", fragment.treasureList.get(position - 1).id);
        intent.putExtra("status", fragment.treasureList.get(position - 1).status);
        fragment.startActivity(intent);
    }
}
