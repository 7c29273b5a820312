/*
 * Handler that sizes the TalkImageView's inner ImageView to the width and height hints, then uses
 * Picasso to load a drawable resource into it at that size.
 */
package com.calvetor.activity.friend.talk;

import android.os.Handler;
import android.os.Message;
import android.widget.LinearLayout;

import com.squareup.picasso.Picasso;

class ImageResourceHandler extends Handler {

    final TalkImageView imageView;
    final int imageResId;

    ImageResourceHandler(TalkImageView imageView, int imageResId) {
        this.imageView = imageView;
        this.imageResId = imageResId;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // The cast requires the view's layout params to be LinearLayout.LayoutParams. The size is
        // applied before loading, so the view already has the thumbnail dimensions. msg.what is
        // ignored.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.imageView.getLayoutParams();
        layoutParams.height = imageView.heightHint;
        layoutParams.width = imageView.widthHint;
        imageView.imageView.setLayoutParams(layoutParams);
        Picasso.with(imageView.context)
                .load(imageResId)
                .resize(imageView.widthHint, imageView.heightHint)
                .into(imageView.imageView);
    }
}
