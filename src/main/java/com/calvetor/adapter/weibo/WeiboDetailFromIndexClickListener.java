/*
 * Opens the detail screen for a feed post and waits for its result. It adds a fromIndex extra of
 * 22, which WeiboDetailOpenListener does not send.
 */
package com.calvetor.adapter.weibo;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.calvetor.activity.weibo.WeiBoDetailActivity;
import com.calvetor.entitys.weibo.WeibolistInfo;

class WeiboDetailFromIndexClickListener implements View.OnClickListener {
    private final WeiboAdapter adapter;
    private final WeibolistInfo.DataBean bean;

    WeiboDetailFromIndexClickListener(WeiboAdapter adapter, WeibolistInfo.DataBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        // The adapter's context must be an Activity for startActivityForResult, and request code
        // 1003 comes back to it.
        Activity activity = (Activity) adapter.context;
        Intent intent = new Intent(adapter.context, WeiBoDetailActivity.class)
                .putExtra("weiboId", bean.weibo.id)
                .putExtra("fromIndex", 22);
        activity.startActivityForResult(intent, 1003);
    }
}
