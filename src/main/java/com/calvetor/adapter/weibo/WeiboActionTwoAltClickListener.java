/*
 * Forwards a tap to dynamicPresenter.onFollowClick of the hosting WeiBoActivity with code 2,
 * passing the bean, its row position and the author's id. It behaves the same as
 * WeiboActionTwoClickListener.
 */
package com.calvetor.adapter.weibo;

import android.view.View;

import com.calvetor.activity.weibo.WeiBoActivity;
import com.calvetor.entitys.weibo.WeibolistInfo;

class WeiboActionTwoAltClickListener implements View.OnClickListener {
    private final WeiboAdapter adapter;
    private final WeibolistInfo.DataBean bean;
    private final int position;

    WeiboActionTwoAltClickListener(WeiboAdapter adapter, WeibolistInfo.DataBean bean, int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Hosts other than WeiBoActivity ignore the tap.
        if (adapter.context instanceof WeiBoActivity) {
            ((WeiBoActivity)adapter.context).dynamicPresenter.onFollowClick(bean, position,
                    2, bean.user.id);
        }
    }
}
