/*
 * Handles a tap on a row's more control. In layoutMode 1 it moves the time label; otherwise it
 * opens the action popup below holder.llArrow, offset 10 pixels down.
 */
package com.calvetor.adapter.weibo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.calvetor.utils.AppUtils;

class MineMoreClickListener implements View.OnClickListener {
    private final WeiboMineAadapter adapter;
    private final WeiboMineAadapter.ViewHolder holder;
    private final int position;

    MineMoreClickListener(WeiboMineAadapter adapter, WeiboMineAadapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if( adapter.layoutMode==1 ){
            // Pins the time label to the parent's right edge, 15dp from the right and 19dp from
            // the top, converted to pixels.
            RelativeLayout.LayoutParams timeParams=new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            timeParams.rightMargin= AppUtils.dpToPx(15.0F);
            timeParams.topMargin= AppUtils.dpToPx(19.0F);
            timeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            holder.tvTime.setLayoutParams(timeParams);
        }else {
            // flag records this row for PopupItemClickListener, which reads it when a menu item is
            // chosen.
            adapter.flag = position;
            PopupWindow popupWindow = adapter.createPopupWindow();
            popupWindow.showAsDropDown( holder.llArrow,0,10);
        }
    }
}
