/*
 * Shows or hides the expand toggle of the user's own post once its text is laid out. When the text
 * passes six lines, the toggle shows fullText or retract according to the bean's showAllLines;
 * otherwise it is hidden.
 */
package com.calvetor.adapter.weibo;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.calvetor.R;
import com.calvetor.entitys.weibo.MyWeiboListInfo;

class MineExpandTextLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final TextView contentView;
    private final MyWeiboListInfo.ListBean bean;
    private final TextView toggleView;
    private final WeiboMineAadapter adapter;

    MineExpandTextLayoutListener(WeiboMineAadapter adapter, TextView contentView, MyWeiboListInfo.ListBean bean, TextView toggleView) {
        this.adapter = adapter;
        this.contentView = contentView;
        this.bean = bean;
        this.toggleView = toggleView;
    }

    @Override
    public void onGlobalLayout() {
        // The listener unregisters itself after the first layout, so it runs once per
        // registration. removeOnGlobalLayoutListener needs an API level above
        // ICE_CREAM_SANDWICH_MR1, so on older versions it stays registered and runs on every
        // layout.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }

        if( contentView.getLineCount()> 6){
            if( !bean.showAllLines ){
                toggleView.setVisibility(View.VISIBLE);
                toggleView.setText(R.string.fullText);
            }else{
                toggleView.setVisibility(View.VISIBLE);
                toggleView.setText(R.string.retract);
            }
        }else{
            toggleView.setVisibility(View.GONE);
        }
    }
}
