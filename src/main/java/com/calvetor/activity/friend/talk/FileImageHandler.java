/*
 * Handler that, on any message, uses Picasso to load an image file into the TalkImageView's inner
 * ImageView at the size given by its width and height hints.
 */
package com.calvetor.activity.friend.talk;

import android.os.Handler;
import android.os.Message;

import com.squareup.picasso.Picasso;

import java.io.File;

class FileImageHandler extends Handler {

    final TalkImageView imageView;
    final File imageFile;

    FileImageHandler(TalkImageView imageView, File imageFile) {
        this.imageView = imageView;
        this.imageFile = imageFile;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // msg.what is ignored. The hints must already hold the thumbnail size, which
        // FileImageLoader writes before it signals loadHandler.
        Picasso.with(imageView.context).load(imageFile).resize(imageView.widthHint, imageView.heightHint).into(imageView.imageView);
    }
}
