/*
 * Opens the goods detail screen when a goods row is clicked, passing the adapter's merchant, read
 * at click time, and the row's goods item as extras.
 */
package com.calvetor.adapter.shop;

import android.content.Intent;
import android.view.View;

import com.calvetor.activity.shop.merchant.GoodsDetailActivity;
import com.calvetor.entitys.shop.GoodInfo;

class GoodsItemClickListener implements View.OnClickListener {
  final GoodsAdapter adapter;
  final GoodInfo goodInfo;
  GoodsItemClickListener(GoodsAdapter adapter, GoodInfo goodInfo) {
    this.adapter = adapter;
    this.goodInfo = goodInfo;
  }

  @Override
  public void onClick(View v) {
    adapter.context.startActivity(new Intent(adapter.context,GoodsDetailActivity.class).putExtra("merchantInfo",adapter.merchant).putExtra("goodInfo",goodInfo));
  }
}
