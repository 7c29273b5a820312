/*
 * Runs on its own thread from reloadAsync: it deletes the cached file, downloads it again, then
 * clears Picasso's memory copy so later Picasso loads read the new file.
 */
package com.calvetor.image;

import com.calvetor.utils.AppUtils;
import com.squareup.picasso.Picasso;

import java.io.File;

final class ImageReloadTask implements Runnable {
    final String url;

    ImageReloadTask(String url) {
        this.url = url;
    }

    public void run() {
        File cachePath = new File(ImageLoader2.getCachePath(url));
        if (cachePath.exists()) {
            cachePath.delete();
        }
        ImageLoader2.download(url);
        Picasso.with(AppUtils.getInstance().getContext()).invalidate(cachePath);
    }
}
