/*
 * Handles a tap on one of the user's own posts. When the reposted source has status 2, the tap is
 * blocked with a toast; otherwise it is passed to the adapter's itemClickCallback.
 */
package com.calvetor.adapter.weibo;

import android.view.View;
import android.view.ViewGroup;

import com.calvetor.R;
import com.calvetor.entitys.weibo.MyWeiboListInfo;
import com.calvetor.utils.ToastUtils;

class MineItemClickListener implements View.OnClickListener {
    private final View view;
    private final ViewGroup parent;
    private final int position;
    private final int subPosition;
    private final WeiboMineAadapter adapter;
    private final MyWeiboListInfo.ListBean bean;

    MineItemClickListener(WeiboMineAadapter adapter, MyWeiboListInfo.ListBean bean, View view, ViewGroup parent, int position, int subPosition) {
        this.adapter = adapter;
        this.bean = bean;

        this.view = view;
        this.parent = parent;
        this.position = position;
        this.subPosition = subPosition;
    }

    @Override
    public void onClick(View v) {
        // A null relaySrouce skips the check, and any status other than 2 also proceeds to the
        // callback.
        if( bean.weibo.relaySrouce != null && bean.weibo.relaySrouce.status == 2 ){
            ToastUtils.showToast(adapter.context.getString(R.string.thisWeiBoIsDelete));
        } else {
            // itemClickCallback is called without a check.
            adapter.itemClickCallback.onClick(view, parent, position, subPosition);
        }
    }
}
