/*
 * On tap, opens ActivityImageView with the message's imgUrl as the "imgpath" extra.
 */
package com.calvetor.activity.friend.talk;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.calvetor.entitys.TalkMsgInfo;

final class ImageViewListener implements View.OnClickListener {
        final Context context;
        final TalkMsgInfo info;

        ImageViewListener(Context context, TalkMsgInfo info) {
            this.context = context;
            this.info = info;
        }

        @Override
        public void onClick(View imageView) {
            Intent intent = new Intent(context, ActivityImageView.class);
            // Unlike ImageViewListener2, imgUrl is passed as stored, without going through
            // AppUtils.getQiniuImageUrl.
            intent.putExtra("imgpath", info.imgUrl);
            context.startActivity(intent);
        }
    }
