/*
 * Bundles a comment list result with the request code it belongs to, so a receiver can tell which
 * request produced it. Both values are stored as given.
 */
package com.calvetor.event;

import com.calvetor.base.BaseEvent;
import com.calvetor.entitys.weibo.WeiBoGetCommentsInfo;

public class DetailCommentEvent extends BaseEvent {
    private WeiBoGetCommentsInfo commentsInfo;
    private int requestCode;
    public DetailCommentEvent(int requestCode,WeiBoGetCommentsInfo commentsInfo) {
        this.requestCode=requestCode;
        this.commentsInfo = commentsInfo;
    }

    public WeiBoGetCommentsInfo getCommentsInfo() {
        return commentsInfo;
    }

    public int getRequestCode() {
        return requestCode;
    }
}
