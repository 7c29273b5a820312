/*
 * Updates one comment row after a throttled praise action. It swaps the row's icon, moves the
 * praise counter by one and records the new state on the comment bean. The counter is a field of
 * the fragment rather than of the row, so every listener built with the same fragment raises and
 * lowers that one shared number.
 */
package com.calvetor.fragment.weibo;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvetor.R;
import com.calvetor.entitys.weibo.WeiBoGetCommentsInfo;
import com.calvetor.utils.ThrottledClickHandler;

class DetailCommentPraiseListener extends ThrottledClickHandler {
    final DetailCommentFragment fragment;
    final ImageView praiseIcon;
    final TextView praiseCount;
    final WeiBoGetCommentsInfo.DataBean comment;

    DetailCommentPraiseListener(DetailCommentFragment fragment, Context context, ImageView praiseIcon, TextView praiseCount, WeiBoGetCommentsInfo.DataBean comment) {
        super(context);
        this.fragment = fragment;
        this.praiseIcon = praiseIcon;
        this.praiseCount = praiseCount;
        this.comment = comment;
    }

    @Override
    public void onPraiseAction(int LaudState, long responseState, int position) {
        // Only position 1 is taken as praising and any other value as un-praising; the bean then
        // holds 2 for praised and 1 for not praised.
        if (position == 1) {
            praiseIcon.setImageResource(R.drawable.iv_praise_sel);
            fragment.lastPraiseCount++;
            praiseCount.setText(fragment.lastPraiseCount + "");
            comment.praise = 2;
        } else {
            praiseIcon.setImageResource(R.drawable.iv_praise_nor);
            fragment.lastPraiseCount--;
            praiseCount.setText(fragment.lastPraiseCount + "");
            comment.praise = 1;

        }
    }
}
