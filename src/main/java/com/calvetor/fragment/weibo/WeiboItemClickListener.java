/*
 * Opens WeiBoDetailActivity for a tapped list row and passes the id of the matching weibo, taken
 * from the fragment's weiboList.
 */
package com.calvetor.fragment.weibo;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calvetor.activity.weibo.WeiBoDetailActivity;

//item点击listener
class WeiboItemClickListener implements AdapterView.OnItemClickListener{

    final WeiboMineFragement fragment;

    WeiboItemClickListener( WeiboMineFragement fragment ){
        this.fragment = fragment;

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // Positions 0 and 1 do nothing. From position 2 on, a row maps to weiboList index position
        // - 2, so a tap at position 5 opens weiboList.get(3).
        if (position > 1){
            Intent detailIntent = new Intent(fragment.context, WeiBoDetailActivity.class);
            detailIntent.putExtra("weiboId", fragment.weiboList.get(position - 2).weibo.id);
            fragment.startActivity(detailIntent);
        }

    }
}
