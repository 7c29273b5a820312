/*
 * Runs download for one URL on the executor and, only when it reports success, posts that URL to
 * ImageLoader2.handler to render the waiting views.
 */
package com.calvetor.image;

import android.os.Message;

class ImageDownloadTask implements Runnable {
    final ImageLoader2 owner;
    final String url;

    ImageDownloadTask(ImageLoader2 imageLoader, String url) {
        owner = imageLoader;
        this.url = url;
    }

    public void run() {
        if (ImageLoader2.download(url)) {
            Message msg = new Message();
            msg.obj = url;
            ImageLoader2.handler.sendMessage(msg);
        }
    }
}
