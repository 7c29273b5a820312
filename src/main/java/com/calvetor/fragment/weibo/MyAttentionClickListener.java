/*
 * Opens MyattentionActivity on click. It hands that activity the fragment's userId, an
 * otherDynamic value of 2, and the fragment's loadingMore flag under the isSelf key.
 */
package com.calvetor.fragment.weibo;

import android.content.Intent;
import android.view.View;

import com.calvetor.activity.weibo.MyattentionActivity;

//我的关注listener
class MyAttentionClickListener implements View.OnClickListener{

    final WeiboMineFragement fragment;

    MyAttentionClickListener( WeiboMineFragement fragment ){
        this.fragment = fragment;

    }

    @Override
    public void onClick(View view) {
        Intent Myattentionintent = new Intent(fragment.context, MyattentionActivity.class);
        Myattentionintent.putExtra("userId", fragment.userId);
        // This differs from the 1 that MyFansClickListener sends under the same otherDynamic key.
        Myattentionintent.putExtra("otherDynamic",2);
        Myattentionintent.putExtra("isSelf", fragment.loadingMore);
        fragment.startActivity(Myattentionintent);
    }
}
