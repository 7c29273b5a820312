/*
 * Callback, implemented by the chat screen's context, for resending a stored message identified by
 * its clientFlag.
 */
package com.calvetor.activity.friend.talk;

public interface MessageResendListener {
    public void resendMessage(String clientFlag);
}
