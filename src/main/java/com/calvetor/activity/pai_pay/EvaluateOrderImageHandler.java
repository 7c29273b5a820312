package com.calvetor.activity.pai_pay;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.calvetor.utils.BitmapUtils;
import com.calvetor.image.ImageLoader2;

class EvaluateOrderImageHandler extends Handler {
  final EvaluateOrderActivity activity;

  EvaluateOrderImageHandler(EvaluateOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    super.handleMessage(msg);
    // One selected path per message. The chain stops once uploadedCount equals the list size.
    if (activity.uploadedCount != activity.selectedUrls.size()){
      // An empty path ends the chain without moving uploadedCount, so later paths are not reached.
      if (!TextUtils.isEmpty(activity.selectedUrls.get(activity.uploadedCount))){
        try {
          String path = activity.selectedUrls.get(activity.uploadedCount);
          if (!BitmapUtils.isImageAdded(path)){
            // Decoded with sampling at 100 by 100 before upload.
            Bitmap bitmap = ImageLoader2.decodeSampledBitmap(path,100,100);
            activity.uploadImage(path,bitmap);
          }else {
            // Paths already added are skipped: the index moves on and a new message handles the
            // next one.
            ++activity.uploadedCount;
            activity.handler.sendEmptyMessage(0);
          }
        } catch (Exception e) {
          e.printStackTrace();
          ++activity.uploadedCount;
          activity.handler.sendEmptyMessage(0);
        }
      }
    }
  }
}
