/*
 * Opens OtherDynamicActivity for the author of the post that a feed entry reposts, identified by
 * the reposted source's userAddress.
 */
package com.calvetor.adapter.weibo;

import android.content.Intent;
import android.view.View;

import com.calvetor.activity.weibo.OtherDynamicActivity;
import com.calvetor.entitys.weibo.WeibolistInfo;

class RelayUserClickListener implements View.OnClickListener {
    private final WeiboAdapter adapter;
    private final WeibolistInfo.DataBean bean;

    RelayUserClickListener(WeiboAdapter adapter, WeibolistInfo.DataBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // relaySrouce is read without a check, so this listener needs an entry that carries a
        // repost source.
        Intent intent = new Intent(adapter.context,OtherDynamicActivity.class)
                .putExtra("userAddress",bean.weibo.relaySrouce.userAddress);
        adapter.context.startActivity(intent);
    }
}
