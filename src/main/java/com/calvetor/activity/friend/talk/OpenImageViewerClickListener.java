/*
 * Click listener that opens ActivityImageView to show a chat image, passing its URL under the
 * extra key imgpath.
 */
package com.calvetor.activity.friend.talk;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.calvetor.entitys.TalkMsgInfo;
import com.calvetor.utils.AppUtils;

final class OpenImageViewerClickListener implements View.OnClickListener {

    final Context context;
    final TalkMsgInfo info;

    OpenImageViewerClickListener(Context context, TalkMsgInfo info) {
        this.context = context;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(context, ActivityImageView.class);
        // The stored imgUrl goes through AppUtils.getQiniuImageUrl first, so the extra holds that
        // method's result rather than the raw field.
        intent.putExtra("imgpath", AppUtils.getQiniuImageUrl(false, info.imgUrl));
        context.startActivity(intent);
    }
}
