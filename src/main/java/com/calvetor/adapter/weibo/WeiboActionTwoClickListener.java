/*
 * Forwards a tap to the WeiBoActivity dynamicPresenter's onFollowClick with code 2, passing the
 * bean, its row position and the author's user id. Code 1 is sent by WeiboActionOneClickListener
 * instead.
 */
package com.calvetor.adapter.weibo;

import android.view.View;

import com.calvetor.activity.weibo.WeiBoActivity;
import com.calvetor.entitys.weibo.WeibolistInfo;

class WeiboActionTwoClickListener implements View.OnClickListener {
    private final WeiboAdapter adapter;
    private final WeibolistInfo.DataBean bean;
    private final int position;

    WeiboActionTwoClickListener(WeiboAdapter adapter, WeibolistInfo.DataBean bean, int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Any other host leaves the tap unhandled.
        if( adapter.context instanceof WeiBoActivity ){
            ((WeiBoActivity)adapter.context).dynamicPresenter.onFollowClick(bean,position,2,bean.user.id);
        }
    }
}
