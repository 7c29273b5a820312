/*
 * Opens the weibo detail screen for a tapped row of WeiBoMineFragment's weiboList, passing that
 * post's id as the weiboId extra.
 */
package com.calvetor.fragment.weibo;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calvetor.activity.weibo.WeiBoDetailActivity;

class MineItemClickListener implements AdapterView.OnItemClickListener {
    final WeiBoMineFragment fragment;

    MineItemClickListener(WeiBoMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(fragment.context,WeiBoDetailActivity.class);
        // Position indexes weiboList directly, with no shift for a header row.
        intent.putExtra("weiboId",fragment.weiboList.get(position).weibo.id);
        fragment.startActivity(intent);
}
}
