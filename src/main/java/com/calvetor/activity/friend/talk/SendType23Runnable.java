/*
 * Runnable that sends its content through TalkMessageSender as type 23, with the activity's
 * session and friend ids, the caller's clientFlag and a trailing 1.
 */
package com.calvetor.activity.friend.talk;

import com.calvetor.utils.TalkMessageSender;

class SendType23Runnable  implements Runnable {
    final TalkActivity activity;
    final String clientFlag;
    final String content;

     /**
      * sessionId and friend are read in run, not here, so changes to them before the runnable
      * executes are picked up.
      */
     SendType23Runnable( TalkActivity activity, String content, String clientFlag) {

        this.activity = activity;
        this.content=content;
        this.clientFlag=clientFlag;
    }
    @Override
    public void run() {

        TalkMessageSender.sendMessage(content, activity.sessionId,
                activity.friend.id, 23, clientFlag,1);

    }
}
