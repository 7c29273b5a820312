/*
 * Routes a tap in the joined-auction list to a detail screen. The row is read from fragment.lands
 * at the tapped position, so that list has to stay in the order snatchAdapter shows. statusFilter
 * decides which screen opens, and AppUtils.getIpArea() == 1 picks the AMap activity over the
 * Google one.
 */
package com.calvetor.fragment.paiworld;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calvetor.activity.paiworld.amap.LandAuctionDetailAMapActivity;
import com.calvetor.activity.paiworld.amap.LandDetailAMapActivity;
import com.calvetor.activity.paiworld.google.LandAuctionDetailGoogleActivity;
import com.calvetor.activity.paiworld.google.LandDetailGoogleActivity;
import com.calvetor.utils.AppUtils;

class JoinInAuctionItemClickListener implements AdapterView.OnItemClickListener {
    final JoinInAuctionFragment fragment;

    JoinInAuctionItemClickListener(JoinInAuctionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent;
        // With filter 3 the row's mapBuyId goes out as "worldMapBuyId" to the land detail screen.
        // With any other filter the row's worldmapid goes out as "worldMapId" to the auction
        // detail screen.
        if (fragment.statusFilter == 3) {
            long worldMapBuyId = fragment.lands.get(position).mapBuyId;
            if (AppUtils.getIpArea() == 1) {
                intent = new Intent(fragment.context, LandDetailAMapActivity.class);
                intent.putExtra("worldMapBuyId", worldMapBuyId);
            } else {
                intent = new Intent(fragment.context, LandDetailGoogleActivity.class);
                intent.putExtra("worldMapBuyId", worldMapBuyId);
            }
        } else {
            long worldMapId = fragment.lands.get(position).worldmapid;
            if (AppUtils.getIpArea() == 1) {
                intent = new Intent(fragment.context, LandAuctionDetailAMapActivity.class);
                intent.putExtra("worldMapId", worldMapId);
            } else {
                intent = new Intent(fragment.context, LandAuctionDetailGoogleActivity.class);
                intent.putExtra("worldMapId", worldMapId);
            }
        }
        fragment.startActivity(intent);
    }
}
