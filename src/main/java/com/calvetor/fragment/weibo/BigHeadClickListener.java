/*
 * Handles a tap on the head image by opening BigHeadImageActivity and passing the fragment's
 * userAddress under the "userAddress" extra.
 */
package com.calvetor.fragment.weibo;

import android.content.Intent;
import android.view.View;

import com.calvetor.activity.friend.BigHeadImageActivity;

//头像点击listener
class BigHeadClickListener implements View.OnClickListener{

    final WeiboMineFragement fragment;

    BigHeadClickListener(WeiboMineFragement fragment ){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The fragment supplies both the context for the intent and the startActivity call.
        Intent intent = new Intent(fragment.context, BigHeadImageActivity.class);
        intent.putExtra("userAddress", fragment.userAddress);
        fragment.startActivity(intent);
    }
}
