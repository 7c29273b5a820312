/*
 * Wraps one account data bean in an event object, and the getter returns exactly the bean given to
 * the constructor.
 */
package com.calvetor.event;

import com.calvetor.base.BaseEvent;
import com.calvetor.entitys.AddAccountInfo;

/**
 *账号信息事件
 */
public class AccountEvent extends BaseEvent {
    private AddAccountInfo.DataBean dataBean;
    public AccountEvent(AddAccountInfo.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public AddAccountInfo.DataBean getDataBean() {
        return dataBean;
    }
}
