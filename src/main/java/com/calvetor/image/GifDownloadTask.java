package com.calvetor.image;

import android.os.Message;

/**
 * Executor job. Only a successful download posts the URL to GifLoader.handler.
 */
class GifDownloadTask implements Runnable {
    final GifLoader owner;
    final String url;

    GifDownloadTask(GifLoader imageLoader, String url) {
        owner = imageLoader;
        this.url = url;
    }

    public void run() {
        if (GifLoader.download(url)) {
            Message msg = new Message();
            msg.obj = url;
            GifLoader.handler.sendMessage(msg);
        }
    }
}
