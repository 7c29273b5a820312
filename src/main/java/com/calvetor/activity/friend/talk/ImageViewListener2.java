/*
 * On tap, opens ActivityImageView with an "imgpath" built from the message's imgUrl by
 * AppUtils.getQiniuImageUrl.
 */
package com.calvetor.activity.friend.talk;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.calvetor.entitys.TalkMsgInfo;
import com.calvetor.utils.AppUtils;

final class ImageViewListener2 implements View.OnClickListener {
        final Context context;
        final TalkMsgInfo info;

        ImageViewListener2(Context context, TalkMsgInfo info) {
            this.context = context;
            this.info = info;
        }

        @Override
        public void onClick(View imageView) {
            Intent intent = new Intent(context, ActivityImageView.class);
            // The first argument is false, and imgUrl is converted before it is passed, whereas
            // ImageViewListener sends the stored value unchanged.
            intent.putExtra("imgpath", AppUtils.getQiniuImageUrl(false, info.imgUrl));
            context.startActivity(intent);
        }
    }
