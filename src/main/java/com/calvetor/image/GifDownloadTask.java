package com.calvetor.image;

import android.os.Message;

/**
 * Executor job. The URL is posted to GifLoader.handler whether the download worked or not, so the
 * views waiting for it leave the queue (with no movie when it failed) and a later load tries again.
 */
class GifDownloadTask implements Runnable {
    final GifLoader owner;
    final String url;

    GifDownloadTask(GifLoader imageLoader, String url) {
        owner = imageLoader;
        this.url = url;
    }

    public void run() {
        GifLoader.download(url);
        Message msg = new Message();
        msg.obj = url;
        GifLoader.handler.sendMessage(msg);
    }
}
