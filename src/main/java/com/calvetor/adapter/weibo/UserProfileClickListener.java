/*
 * Opens OtherDynamicActivity for the author of a feed entry, identified by the entry user's
 * userAddress.
 */
package com.calvetor.adapter.weibo;

import android.content.Intent;
import android.view.View;

import com.calvetor.activity.weibo.OtherDynamicActivity;
import com.calvetor.entitys.weibo.WeibolistInfo;

class UserProfileClickListener implements View.OnClickListener {
    private final WeiboAdapter adapter;
    private final WeibolistInfo.DataBean bean;

    UserProfileClickListener(WeiboAdapter adapter, WeibolistInfo.DataBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // Unlike the repost variant, this reads bean.user rather than the reposted source, and it
        // starts the screen without requesting a result.
        Intent intent = new Intent(adapter.context,OtherDynamicActivity.class)
                .putExtra("userAddress",bean.user.userAddress);
        adapter.context.startActivity(intent);
    }
}
