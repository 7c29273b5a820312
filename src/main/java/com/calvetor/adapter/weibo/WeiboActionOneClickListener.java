/*
 * Forwards a tap to the WeiBoActivity dynamicPresenter's onFollowClick with code 1, passing the
 * bean, its row position and the author's user id.
 */
package com.calvetor.adapter.weibo;

import android.view.View;

import com.calvetor.activity.weibo.WeiBoActivity;
import com.calvetor.entitys.weibo.WeibolistInfo;

class WeiboActionOneClickListener implements View.OnClickListener {
    private final WeiboAdapter adapter;
    private final WeibolistInfo.DataBean bean;
    private final int position;

    WeiboActionOneClickListener(WeiboAdapter adapter, WeibolistInfo.DataBean bean, int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // In any other host activity, the tap does nothing.
        if( adapter.context instanceof WeiBoActivity ){
            ((WeiBoActivity)adapter.context).dynamicPresenter.onFollowClick(bean,position, 1,bean.user.id);
        }
    }
}
