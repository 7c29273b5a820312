/*
 * Handler that, on any message, uses Picasso to load an image Uri into the TalkImageView's inner
 * ImageView at the size given by its width and height hints.
 */
package com.calvetor.activity.friend.talk;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.squareup.picasso.Picasso;

class UriImageHandler extends Handler {

    final TalkImageView imageView;
    final Uri imageUri;

    UriImageHandler(TalkImageView imageView, Uri imageUri) {
        this.imageView = imageView;
        this.imageUri = imageUri;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // msg.what is ignored. The hints must already hold the thumbnail size, which
        // UriImageLoader writes before it signals loadHandler.
        Picasso.with(imageView.context).load(imageUri).resize(imageView.widthHint, imageView.heightHint).into(imageView.imageView);
    }
}
