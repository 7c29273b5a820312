/*
 * Sends a praise tap on one of the user's posts to the host screen's praise handler. It passes the
 * view, the row position, the post id as a long and the current praise value.
 */
package com.calvetor.adapter.weibo;

import android.view.View;

import com.calvetor.activity.weibo.OtherDynamicActivity;
import com.calvetor.activity.weibo.WeiBoActivity;
import com.calvetor.entitys.weibo.MyWeiboListInfo;

class PraiseClickListener implements View.OnClickListener {
    private final WeiboMineAadapter adapter;
    private final int position;
    private final MyWeiboListInfo.ListBean bean;

    PraiseClickListener(WeiboMineAadapter adapter, int position, MyWeiboListInfo.ListBean bean) {
        this.adapter = adapter;
        this.position = position;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // The context is cast by layoutMode alone. Mode 1 requires an OtherDynamicActivity and any
        // other mode a WeiBoActivity, or the cast fails.
        if(adapter.layoutMode==1){            //其他人动态页面
            ((OtherDynamicActivity)adapter.context).likeHelper.praise(v,position,bean.weibo.id.longValue(),bean.weibo.praise);
        }else {
            ((WeiBoActivity)adapter.context).weiBoPresenter.praise(v,position,bean.weibo.id.longValue(),bean.weibo.praise);
        }
    }
}
