/*
 * Wraps one comment data bean in an event; the field is package-private, so same-package classes
 * can also read it directly.
 */
package com.calvetor.event;

import com.calvetor.base.BaseEvent;
import com.calvetor.entitys.weibo.WeiBoGetCommentsInfo;

public class WeiBoReplyEvent extends BaseEvent {
   WeiBoGetCommentsInfo.DataBean dataBean;

    public WeiBoReplyEvent(WeiBoGetCommentsInfo.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public WeiBoGetCommentsInfo.DataBean getDataBean() {
        return dataBean;
    }
}
