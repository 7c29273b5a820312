/*
 * Opens MyFansActivity on click. It passes the fragment's userId, an otherDynamic value of 1, and
 * the fragment's loadingMore flag under the isSelf key.
 */
package com.calvetor.fragment.weibo;

import android.content.Intent;
import android.view.View;

import com.calvetor.activity.weibo.MyFansActivity;

//我的粉丝listener
class MyFansClickListener implements View.OnClickListener{

    final WeiboMineFragement fragment;

    MyFansClickListener( WeiboMineFragement fragment ){
        this.fragment = fragment;

    }

    @Override
    public void onClick(View view) {
        Intent myFansintent = new Intent(fragment.context, MyFansActivity.class);
        myFansintent.putExtra("userId", fragment.userId);
        // MyAttentionClickListener sends 2 under this same key, so the value separates the two
        // launches.
        myFansintent.putExtra("otherDynamic", 1);
        myFansintent.putExtra("isSelf", fragment.loadingMore);
        fragment.startActivity(myFansintent);

    }
}
