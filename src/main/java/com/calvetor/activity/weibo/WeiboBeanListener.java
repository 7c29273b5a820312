/*
 * Callback that takes one changed weibo list item; WeiBoBeanDispatcher implements it to forward
 * the item to registered callbacks.
 */
package com.calvetor.activity.weibo;

import com.calvetor.entitys.weibo.WeibolistInfo;

public interface WeiboBeanListener {
    void onBeanChanged(WeibolistInfo.DataBean dataBean);
}
