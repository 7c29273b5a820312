/*
 * Opens a photo detail screen for an online order's images when one of them is tapped, starting at
 * the tapped index.
 */
package com.calvetor.adapter.shop;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calvetor.activity.treasure.treasurehunt.TreasureComplainPhotoDetailActivity;

import java.util.ArrayList;

class OnlineOrderItemClickListener implements AdapterView.OnItemClickListener {
  final OnlineOrderAdapter adapter;
  final ArrayList imageUrls;
  OnlineOrderItemClickListener(OnlineOrderAdapter adapter, ArrayList imageUrls) {
    this.adapter = adapter;
    this.imageUrls = imageUrls;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    Intent i = new Intent(adapter.context, TreasureComplainPhotoDetailActivity.class);
    // NEW_TASK lets the start succeed even when the adapter's context is not an Activity.
    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    i.putStringArrayListExtra("imageUrls",imageUrls);
    i.putExtra("paiComplain",1);
    // The tapped position becomes the starting index into imageUrls, e.g. tapping the third image
    // sends 2.
    i.putExtra("currentPos",position);
    adapter.context.startActivity(i);
  }
}
