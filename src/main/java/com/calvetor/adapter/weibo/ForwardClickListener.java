/*
 * Opens ForwardingActivity for a post and waits for its result, sending the bean as an extra.
 */
package com.calvetor.adapter.weibo;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.calvetor.activity.weibo.ForwardingActivity;
import com.calvetor.entitys.weibo.WeibolistInfo;

class ForwardClickListener implements View.OnClickListener {
    private final WeiboAdapter adapter;
    private final WeibolistInfo.DataBean bean;

    ForwardClickListener(WeiboAdapter adapter, WeibolistInfo.DataBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // The adapter's context must be an Activity, since the cast fails otherwise.
        Activity activity = (Activity) adapter.context;
        Intent intent = new Intent(adapter.context, ForwardingActivity.class)
                .putExtra("WeibolistInfo.DataBean", bean);
        // Request code 1002 is what the activity sees back in onActivityResult.
        activity.startActivityForResult(intent, 1002);


    }
}
