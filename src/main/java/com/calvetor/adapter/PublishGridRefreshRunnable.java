/*
 * Worker loop for PublishGridAdapter: steps BitmapUtils.imageCount up by one until it equals
 * imageItems.size(), posting message code 1 to the adapter's handler at each step and once more at
 * the end.
 */
package com.calvetor.adapter;

import android.os.Message;

import com.calvetor.utils.BitmapUtils;

class PublishGridRefreshRunnable implements Runnable {
    final PublishGridAdapter adapter;

    PublishGridRefreshRunnable(PublishGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        while (true) {
            // The list size is reread on every pass, so items added while the loop runs are
            // counted too.
            if (BitmapUtils.imageCount != BitmapUtils.imageItems.size()) {
                BitmapUtils.imageCount++;
                Message message = new Message();
                message.what = 1;
                adapter.handler.sendMessage(message);
            } else {
                Message message = new Message();
                message.what = 1;
                adapter.handler.sendMessage(message);
                break;
            }
        }
    }
}
