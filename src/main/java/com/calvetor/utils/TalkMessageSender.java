/*
 * Stores outgoing chat messages in the user's WalletDatabase and sends them through RequestSender,
 * and SendResultHandler updates the row when the reply arrives. Rows are found by client flag, and
 * the imgUrl field holds a status as text. sendMessage writes the given status, startSelfDestruct
 * writes "4", and the two resend methods write "2" or "3" before calling sendMessage again.
 */
package com.calvetor.utils;

import android.os.Handler;

import com.calvetor.PWalletApplication;
import com.calvetor.database.WalletDatabase;
import com.calvetor.entitys.TalkMsgInfo;
import com.calvetor.utils.request.RequestSender;

import java.util.Date;

/**
 * class that to send message in talk
 */
public class TalkMessageSender {

    /**
     * handles the send results
     */
    private static Handler messageHandler = new SendResultHandler();

    /**
     * send message
     */
    public static void sendMessage(String content, long sessionId, long userId, int messageType,
                                   String messageFlag, int status) {
        WalletDatabase db = new WalletDatabase(PWalletApplication.getInstance(), UserCache.getAddress());
        TalkMsgInfo msg = new TalkMsgInfo();
        msg.address = UserCache.getAddress();
        msg.sessionId = sessionId;
        msg.message = content;
        msg.imgUrl = "" + status;
        msg.messageType = messageType;
        msg.createAt = (new Date()).getTime();
        // The id is the negated current time, so a clock reading of 5000 ms gives -5000. createAt
        // reads the clock separately, so the two values can differ by a millisecond.
        msg.id = 0 - (new Date()).getTime();
        msg.state = 2;
        msg.clientFlag = messageFlag;
        TalkMsgInfo oldMsg = db.getMessageByClientFlag(msg.clientFlag);
        // When a row with the same flag already exists, only its imgUrl is overwritten; its
        // content, id, time and state keep their first stored values.
        if (oldMsg == null) {
            db.insertMessage(msg);
        } else {
            oldMsg.imgUrl = msg.imgUrl;
            db.updateMessageByClientFlag(oldMsg);
        }

        // Only statuses 1, 2, 3 and 5 go to the network; any other status, such as 4, is only
        // stored.
        if (status == 1 || status == 2 || status == 3 || status == 5) {
            RequestSender sender = new RequestSender();
            sender.sendOutgoingMessage(PWalletApplication.getInstance(), messageHandler,
                    userId, "", msg.message, null, msg.imgUrl, null, msg.messageType, msg.clientFlag, msg.messageFlag);
        }
    }


    /**
     * marks a stored message with state "4" and the given fire seconds
     */
    public static void startSelfDestruct(String messageFlag, int status) {
        WalletDatabase db = new WalletDatabase(PWalletApplication.getInstance(), UserCache.getAddress());
        // fireSeconds receives the status argument. Nothing is sent, and an unknown flag changes
        // nothing.
        TalkMsgInfo msg = db.getMessageByClientFlag(messageFlag);
        if (msg != null) {
            msg.imgUrl = "4";
            msg.fireSeconds = status;
            db.updateMessageByClientFlag(msg);
        }
    }

    /**
     * resend message
     */
    public static void resendMessage(String messageFlag, long userId) {
        WalletDatabase db = new WalletDatabase(PWalletApplication.getInstance(), UserCache.getAddress());
        TalkMsgInfo msg = db.getMessageByClientFlag(messageFlag);
        if (msg != null) {
            msg.imgUrl = "2";
            db.updateMessageByClientFlag(msg);
            // The row exists, so sendMessage takes its update branch instead of inserting, then
            // sends with status 2; resendFailedMessage does the same with 3.
            sendMessage(msg.message, msg.sessionId, userId, msg.messageType, msg.clientFlag, 2);
        }
    }

    /**
     * marks a stored message with state "3" and sends it again
     */
    public static void resendFailedMessage(String messageFlag, long userId) {
        WalletDatabase db = new WalletDatabase(PWalletApplication.getInstance(), UserCache.getAddress());
        TalkMsgInfo msg = db.getMessageByClientFlag(messageFlag);
        if (msg != null) {
            msg.imgUrl = "3";
            db.updateMessageByClientFlag(msg);
            sendMessage(msg.message, msg.sessionId, userId, msg.messageType, msg.clientFlag, 3);
        }
    }
}
