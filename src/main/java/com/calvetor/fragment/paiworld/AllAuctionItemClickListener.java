/*
 * Opens the auction detail screen for a tapped land. It reads the land's id from the fragment's
 * adapter at the tapped position and passes it as the "worldMapId" extra.
 */
package com.calvetor.fragment.paiworld;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calvetor.activity.paiworld.amap.LandAuctionDetailAMapActivity;
import com.calvetor.activity.paiworld.google.LandAuctionDetailGoogleActivity;
import com.calvetor.utils.AppUtils;

class AllAuctionItemClickListener implements AdapterView.OnItemClickListener {
    final AllAuctionFragment fragment;

    AllAuctionItemClickListener(AllAuctionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        long worldMapId = fragment.landAdapter.getItem(position).id;
        Intent intent;
        // An area value of 1 selects LandAuctionDetailAMapActivity. Any other value selects
        // LandAuctionDetailGoogleActivity. Both receive the same extra.
        if (AppUtils.getIpArea() == 1) {
            intent = new Intent(fragment.context, LandAuctionDetailAMapActivity.class);
            intent.putExtra("worldMapId", worldMapId);
        } else {
            intent = new Intent(fragment.context, LandAuctionDetailGoogleActivity.class)
                    .putExtra("worldMapId", worldMapId);
        }
        fragment.startActivity(intent);
    }
}
