/*
 * Carries an action code and a message count as two plain integers; zero or negative counts are
 * stored without any check.
 */
package com.calvetor.event;

import com.calvetor.base.BaseEvent;

public class WeiBoMessageEvent extends BaseEvent {
    private int action;
    private int messageCount;

    public WeiBoMessageEvent(int action, int messageCount) {
        this.action = action;
        this.messageCount = messageCount;
    }

    public int getAction() {
        return action;
    }

    public int getMessageCount() {
        return messageCount;
    }
}
