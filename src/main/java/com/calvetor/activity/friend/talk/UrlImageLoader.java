/*
 * Runnable that downloads an image URL with Picasso to read its size. It scales that size so the
 * longer side equals thumbSize, keeping the aspect ratio, stores the result in the view's hints
 * and then signals loadHandler. Because get() is synchronous, it must run off the main thread.
 */
package com.calvetor.activity.friend.talk;

import android.graphics.Bitmap;
import android.util.Log;

import com.squareup.picasso.Picasso;

import java.io.IOException;

class UrlImageLoader implements Runnable {

    final TalkImageView imageView;
    final String imageUrl;

    UrlImageLoader(TalkImageView imageView, String imageUrl) {
        this.imageView = imageView;
        this.imageUrl = imageUrl;
    }

    @Override
    public void run() {
        try {
            Bitmap bitmap = Picasso.with(imageView.context)
                    .load(imageUrl)
                    .get();
            imageView.widthHint = bitmap.getWidth();
            imageView.heightHint = bitmap.getHeight();
            Log.v("sssssad0", imageView.heightHint + " " + imageView.widthHint);
            if (imageView.widthHint > imageView.heightHint) {//宽大于高
                // Height is computed before widthHint is replaced, because it needs the original
                // width. For example, 1200x900 with thumbSize 200 gives 200*900/1200 = 150 high
                // and 200 wide. Integer division truncates.
                imageView.heightHint = imageView.thumbSize * imageView.heightHint / imageView.widthHint;
                imageView.widthHint = imageView.thumbSize;
                Log.v("sssssad1", imageView.heightHint + " " + imageView.widthHint);
            } else if (imageView.widthHint < imageView.heightHint) {//宽小于高
                imageView.widthHint = imageView.thumbSize * imageView.widthHint / imageView.heightHint;
                imageView.heightHint = imageView.thumbSize;
                Log.v("sssssad2", imageView.heightHint + " " + imageView.widthHint);
            } else {
                // Square images get thumbSize on both sides. This branch also covers 0x0, so no
                // division by zero occurs.
                imageView.heightHint = imageView.thumbSize;
                imageView.widthHint = imageView.thumbSize;
            }
            imageView.loadHandler.sendEmptyMessage(1);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
