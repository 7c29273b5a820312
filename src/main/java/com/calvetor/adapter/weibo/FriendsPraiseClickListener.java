/*
 * Routes a praise tap on a feed post to whichever screen hosts the adapter. It passes the tapped
 * view, the row position, the post id and the post's current praise value.
 */
package com.calvetor.adapter.weibo;

import android.view.View;

import com.calvetor.activity.weibo.FriendsDynamicActivity;
import com.calvetor.activity.weibo.WeiBoActivity;
import com.calvetor.entitys.weibo.WeibolistInfo;

class FriendsPraiseClickListener implements View.OnClickListener {
    private final WeiboAdapter adapter;
    private final int position;
    private final WeibolistInfo.DataBean bean;

    FriendsPraiseClickListener(WeiboAdapter adapter, int position, WeibolistInfo.DataBean bean) {
        this.adapter = adapter;
        this.position = position;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // The two checks run independently. If the context is neither a WeiBoActivity nor a
        // FriendsDynamicActivity, the tap does nothing.
        if( adapter.context instanceof WeiBoActivity ){
            ((WeiBoActivity)adapter.context).weiBoPresenter.praise(v,position,bean.weibo.id,bean.weibo.praise);
        }
        if( adapter.context instanceof FriendsDynamicActivity ){
            ((FriendsDynamicActivity)adapter.context).loader.praise(v,position,bean.weibo.id,bean.weibo.praise);
        }
    }
}
