/*
 * Process-wide single slot that relays a Bitmap to whichever BitmapCallback was registered last.
 * setCallback replaces any earlier listener, and dispatchBitmap does nothing while none is set.
 */
package com.calvetor.utils;

import android.graphics.Bitmap;

public class BitmapCallbackHolder {
    static BitmapCallbackHolder instance;

    private BitmapCallbackHolder() {

    }

    public static BitmapCallbackHolder getInstance() {
        if (instance == null)
            instance = new BitmapCallbackHolder();

        return instance;
    }

    private BitmapCallback callback;

    public void dispatchBitmap(Bitmap bitmap) {
        if (null != callback) {
            callback.onBitmap(bitmap);
        }
    }

    public void setCallback(BitmapCallback callback) {
        this.callback = callback;
    }

    public interface BitmapCallback {
        void onBitmap(Bitmap bitmap);
    }
}
