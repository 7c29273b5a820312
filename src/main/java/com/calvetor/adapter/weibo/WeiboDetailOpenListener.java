/*
 * Opens WeiBoDetailActivity for a feed post, passing the post's id as weiboId, and waits for a
 * result.
 */
package com.calvetor.adapter.weibo;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.calvetor.activity.weibo.WeiBoDetailActivity;
import com.calvetor.entitys.weibo.WeibolistInfo;

class WeiboDetailOpenListener implements View.OnClickListener {
    private final WeiboAdapter adapter;
    private final WeibolistInfo.DataBean bean;

    WeiboDetailOpenListener(WeiboAdapter adapter, WeibolistInfo.DataBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // The cast requires an Activity context. Results arrive with request code 1003, the same
        // code that the repost and fromIndex detail openers use.
        Activity activity = (Activity) adapter.context;
        Intent intent = new Intent(adapter.context, WeiBoDetailActivity.class)
                .putExtra("weiboId", bean.weibo.id);
        activity.startActivityForResult(intent, 1003);
    }
}
