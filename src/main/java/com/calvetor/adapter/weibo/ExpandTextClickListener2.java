/*
 * Toggles a post's text between a six-line preview and up to 200 lines, keeping the current state
 * in bean.showAllLines and updating the toggle label to match.
 */
package com.calvetor.adapter.weibo;

import android.view.View;
import android.widget.TextView;

import com.calvetor.R;
import com.calvetor.entitys.weibo.MyWeiboListInfo;

class ExpandTextClickListener2 implements View.OnClickListener {
    final MyWeiboListInfo.ListBean bean;
    final TextView contentView;
    final TextView toggleView;
    final WeiboMineAadapter adapter;

    ExpandTextClickListener2(WeiboMineAadapter adapter,MyWeiboListInfo.ListBean bean, TextView contentView, TextView toggleView) {
        this.adapter=adapter;
        this.bean = bean;
        this.contentView = contentView;
        this.toggleView = toggleView;
    }

    @Override
    public void onClick(View view) {

        if (bean.showAllLines) {
            contentView.setMaxLines(6);
            bean.showAllLines = false;
        } else {
            contentView.setMaxLines(200);
            bean.showAllLines = true;
        }

        // The toggle shows only when the text spans more than six lines. It reads fullText while
        // collapsed and retract while expanded, and is hidden otherwise.
        if (contentView.getLineCount() > 6) {
            if (!bean.showAllLines) {
                toggleView.setVisibility(View.VISIBLE);
                toggleView.setText(R.string.fullText);
            }else{
                toggleView.setVisibility(View.VISIBLE);
                toggleView.setText(R.string.retract);
            }
        } else {
            toggleView.setVisibility(View.GONE);
        }
    }
};
