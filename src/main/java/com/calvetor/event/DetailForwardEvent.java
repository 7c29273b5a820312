/*
 * Pairs a reply list result with an integer request code, in the same shape as the comment event,
 * so receivers can tell results of different requests apart. The constructor takes the code first,
 * then the list.
 */
package com.calvetor.event;

import com.calvetor.base.BaseEvent;
import com.calvetor.entitys.weibo.WeiboGetReplyListInfo;

public class DetailForwardEvent extends BaseEvent{
    private WeiboGetReplyListInfo weiboGetReplyListInfo;
        private int requestCode;

    public DetailForwardEvent(int requestCode,WeiboGetReplyListInfo weiboGetReplyListInfo) {
        this.requestCode = requestCode;
        this.weiboGetReplyListInfo = weiboGetReplyListInfo;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public WeiboGetReplyListInfo getWeiboGetReplyListInfo() {
        return weiboGetReplyListInfo;
    }
}
