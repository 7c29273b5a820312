/*
 * Works through the activity's selectedImageUrls one message at a time, using the activity's
 * uploadCount as the cursor. Each message either decodes the current path into a bitmap sampled
 * toward 100 by 100 and gives it to uploadBitmap, or skips the path by advancing the cursor and
 * sending message 0 to uploadHandler. Nothing happens once uploadCount equals the list size.
 */
package com.calvetor.activity.weibo;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.calvetor.image.ImageLoader2;
import com.calvetor.utils.BitmapUtils;

class PublishImageHandler extends Handler{
    final PublishNewDynamicActivity activity;

    PublishImageHandler(PublishNewDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // An empty or null path at the cursor ends this message without advancing uploadCount or
        // sending another message.
        if (activity.uploadCount != activity.selectedImageUrls.size()) {
            if (!TextUtils.isEmpty(activity.selectedImageUrls.get(activity.uploadCount))) {
                try {
                    String path = activity.selectedImageUrls.get(activity.uploadCount);
                    // A path that BitmapUtils reports as already added is not decoded again.
                    if (!BitmapUtils.isImageAdded(path)) {
                        Bitmap compressedBitmap = ImageLoader2.decodeSampledBitmap(path, 100, 100);

                        // This branch does not advance uploadCount itself.
                        activity.uploadBitmap(path, compressedBitmap);
                    } else {
                        activity.uploadCount++;
                        activity.uploadHandler.sendEmptyMessage(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    activity.uploadCount++;
                    activity.uploadHandler.sendEmptyMessage(0);
                }

            }
        }
    }
}
