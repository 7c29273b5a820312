/*
 * Toggles a post's text between six lines and the full text. The state is kept in the bean's
 * showAllLines, which ExpandTextLayoutListener also reads.
 */
package com.calvetor.adapter.weibo;

import android.view.View;
import android.widget.TextView;

import com.calvetor.R;
import com.calvetor.entitys.weibo.WeibolistInfo;

class ExpandTextClickListener implements View.OnClickListener {
    private final TextView contentView;
    private final WeibolistInfo.DataBean bean;
    private final TextView toggleView;
    private final WeiboAdapter adapter;

    ExpandTextClickListener(WeiboAdapter adapter, WeibolistInfo.DataBean bean, TextView contentView, TextView toggleView) {
        this.adapter = adapter;
        this.bean = bean;
        this.contentView = contentView;
        this.toggleView = toggleView;
    }


    @Override
    public void onClick(View v) {
        // Each click flips the flag: an expanded post drops back to 6 lines, and a collapsed one
        // opens to 200.
        if (bean.showAllLines) {
            contentView.setMaxLines(6);
            bean.showAllLines = false;
        } else {
            contentView.setMaxLines(200);
            bean.showAllLines = true;
        }

        // Example: text of 10 lines shows fullText when collapsed and retract when expanded. Text
        // of 6 lines or fewer hides the toggle.
        if( contentView.getLineCount()> 6 ){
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
