/*
 * Handler that, on any message, uses Picasso to load an image URL into the TalkImageView's inner
 * ImageView at the size given by its width and height hints.
 */
package com.calvetor.activity.friend.talk;

import android.os.Handler;
import android.os.Message;

import com.squareup.picasso.Picasso;

class UrlImageHandler extends Handler {

    final TalkImageView imageView;
    final String imageUrl;

    UrlImageHandler(TalkImageView imageView, String imageUrl) {
        this.imageView = imageView;
        this.imageUrl = imageUrl;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // msg.what is ignored. The hints must already hold the thumbnail size, which
        // UrlImageLoader writes before it signals loadHandler.
        Picasso.with(imageView.context).load(imageUrl).resize(imageView.widthHint, imageView.heightHint).into(imageView.imageView);
    }
}
