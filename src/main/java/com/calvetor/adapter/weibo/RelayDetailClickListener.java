/*
 * Opens the detail screen of the post that a feed entry reposts, or shows a deleted-post toast
 * when the source's status is not 1.
 */
package com.calvetor.adapter.weibo;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.calvetor.R;
import com.calvetor.activity.weibo.WeiBoDetailActivity;
import com.calvetor.entitys.weibo.WeibolistInfo;
import com.calvetor.utils.ToastUtils;

class RelayDetailClickListener implements View.OnClickListener {
    private final WeiboAdapter adapter;
    private final WeibolistInfo.DataBean bean;

    RelayDetailClickListener(WeiboAdapter adapter, WeibolistInfo.DataBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // Only status 1 opens the source post; any other value shows thisWeiBoIsDelete.
        // relaySrouce must be non-null here.
        if( bean.weibo.relaySrouce.status == 1 ){
            Activity activity = (Activity) adapter.context;
            Intent intent = new Intent(adapter.context, WeiBoDetailActivity.class)
                    .putExtra("weiboId", bean.weibo.relaySourceId);
            // relaySourceId is sent as weiboId, and 1003 is the request code returned to the
            // activity.
            activity.startActivityForResult(intent, 1003);
        } else {
            ToastUtils.showToast(R.string.thisWeiBoIsDelete);
        }
    }
}
