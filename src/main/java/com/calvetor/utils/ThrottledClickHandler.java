package com.calvetor.utils;

import android.content.Context;
import android.view.View;

import com.android.volley.VolleyError;
import com.calvetor.base.BaseEntity;
import com.calvetor.net.RequestCallback;
import com.calvetor.net.NetRequests;

/**
 * Likes or unlikes a comment: the row flips at once through onPraiseAction, and the server is told.
 * Taps closer than half a second to the last one are ignored. A praise state of 1 is not liked.
 */
public abstract class ThrottledClickHandler implements RequestCallback {
    private static final long MIN_INTERVAL = 500;
    private static long lastClickTime;
    protected final Context context;

    public ThrottledClickHandler(Context context) {
        this.context = context;
    }

    /**
     * Shows the new state: action 1 liked, 2 not liked.
     */
    public abstract void onPraiseAction(int praise, long commId, int action);

    public void onPraiseAction(View view, int position, long commId, int praise) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_INTERVAL) {
            return;
        }
        lastClickTime = now;
        int action = praise == 1 ? 1 : 2;
        onPraiseAction(praise, commId, action);
        NetRequests.setCommentOperation(commId, action, "commentOperation", 1, this);
    }

    @Override
    public void onSuccess(Object instance, int requestId) {
        BaseEntity entity = (BaseEntity) instance;
        if (entity.isFailed()) {
            Logger.warn(entity.getMsg());
        }
    }

    @Override
    public void onError(VolleyError error, int requestId) {
        Logger.warn(String.valueOf(error));
    }
}
