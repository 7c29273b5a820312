/*
 * Holds one integer action code for receivers; no valid values are defined here.
 */
package com.calvetor.event;

import com.calvetor.base.BaseEvent;

public class TurnEvent extends BaseEvent {
    private int action;
    public TurnEvent(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
