package com.calvetor.utils;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.calvetor.base.BaseActivity;
import com.calvetor.net.NetRequests;

import java.util.HashMap;
import java.util.Map;

/**
 * Likes and unlikes a post without a request per tap: each tap flips the post at once through
 * onRepeat, and the server hears the outcome a second after the last tap, only if it differs
 * from where the taps started. A praise state of 1 is not liked, 2 liked.
 */
public abstract class RepeatClickHelper {
    private static final long QUIET_TIME = 1000;

    public BaseActivity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<Long, RepeatClickTag> tags = new HashMap<>();

    public RepeatClickHelper(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the post at position as flipped from praise.
     */
    public abstract void onRepeat(int position, long itemId, int praise);

    public void onClick(View view, int position, long itemId, int praise) {
        onRepeat(position, itemId, praise);
        RepeatClickTag tag = tags.get(itemId);
        if (tag == null) {
            tag = new RepeatClickTag();
            tags.put(itemId, tag);
        }
        if (tag.state == -1) {
            tag.state = praise;
        } else {
            handler.removeCallbacks(tag.task);
        }
        if (tag.state == praise) {
            tag.task = new DelayedTaskRunnable(this, tag, itemId, praise == 1 ? 1 : 2);
            handler.postDelayed(tag.task, QUIET_TIME);
        } else {
            tag.state = -1;
        }
    }

    public void praise(View view, int position, long itemId, int praise) {
        onClick(view, position, itemId, praise);
    }

    /**
     * mode 1 likes, 2 unlikes.
     */
    void requestData(long id, int mode) {
        NetRequests.setWeiboOperation(id, mode, "", 1, new LikeResultCallback(this, mode));
    }

    /**
     * The praise state before the first of a run of taps on one post (-1 when none is waiting),
     * and the request waiting for the taps to stop.
     */
    public static class RepeatClickTag {
        public int state = -1;
        Runnable task;
    }
}
