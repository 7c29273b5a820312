/*
 * Pairs an integer action code with an order id in one event; neither value is checked, so a null
 * id passes through unchanged.
 */
package com.calvetor.event;

import com.calvetor.base.BaseEvent;

public class ChooseTradingEvent extends BaseEvent{
    private int action;
    private String orderId;

    public ChooseTradingEvent(int action, String orderId) {
        this.action = action;
        this.orderId = orderId;
    }

    public int getAction() {
        return action;
    }

    public String getOrderId() {
        return orderId;
    }
}
