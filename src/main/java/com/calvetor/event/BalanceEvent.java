/*
 * Carries a single balance record as an event; the constructor stores it and the getter hands back
 * the same reference.
 */
package com.calvetor.event;

import com.calvetor.base.BaseEvent;
import com.calvetor.entitys.BalanceInfo;

public class BalanceEvent extends BaseEvent {

    private BalanceInfo balanceInfo;

    public BalanceEvent(BalanceInfo balanceInfo) {
        this.balanceInfo = balanceInfo;
    }

    public BalanceInfo getBalanceInfo() {
        return balanceInfo;
    }
}
