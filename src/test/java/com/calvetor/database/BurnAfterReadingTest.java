/*
 * Calls WalletDatabase's burn-after-reading methods directly on messages inserted into a test
 * database. resetFireSeconds opens a message, each advanceFireTimers call stands for one second of
 * the timer, and deleteBurnedMessages clears one's own messages once read. Lookups by clientFlag
 * show which rows are left.
 */
package com.calvetor.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.calvetor.entitys.TalkMsgInfo;
import com.calvetor.utils.UserCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Burn-after-reading as the Friends tab's once-a-second timer runs it: a received message counts
 * down from the moment it is opened (a voice message its own length, anything else 10 s) and then
 * goes; one's own goes once the other side has read it.
 */
@RunWith(RobolectricTestRunner.class)
public class BurnAfterReadingTest {

    private final WalletDatabase db = new WalletDatabase(RuntimeEnvironment.getApplication(), "burn-test");

    @Test
    public void anOpenedMessageGoesAfterItsTimeAndAnUnopenedOneStays() {
        db.insertMessage(message(1, "Pfriend", 1, null, 2));
        db.insertMessage(message(2, "Pfriend", 2, "3", 2));
        db.insertMessage(message(3, "Pfriend", 1, null, 2));
        // Only messages 1 and 2 are opened; message 3 never starts a countdown.
        db.resetFireSeconds(1);
        db.resetFireSeconds(2);

        // After 3 ticks, the type 2 message with data "3" (a 3 s voice message) is gone while the
        // 10 s one stays. Seven more ticks make 10 and remove it too.
        tick(3);
        assertNotNull(db.getMessageByClientFlag("c1"));
        assertNull("the 3 s voice message is gone", db.getMessageByClientFlag("c2"));
        tick(7);
        assertNull(db.getMessageByClientFlag("c1"));
        assertNotNull("never opened", db.getMessageByClientFlag("c3"));
    }

    @Test
    public void ownBurnMessagesGoOnceRead() {
        db.insertMessage(message(4, UserCache.getAddress(), 1, null, 2));
        // Both messages are one's own (the cached address). Only the one in state 2 counts as read
        // by the other side.
        db.insertMessage(message(5, UserCache.getAddress(), 1, null, 1));

        db.deleteBurnedMessages();

        assertNull(db.getMessageByClientFlag("c4"));
        assertEquals(1, db.getMessageByClientFlag("c5").state);
    }

    private void tick(int seconds) {
        for (int i = 0; i < seconds; i++) {
            db.advanceFireTimers();
        }
    }

    private static TalkMsgInfo message(long id, String address, int type, String data, int state) {
        TalkMsgInfo m = new TalkMsgInfo();
        m.id = id;
        m.sessionId = 7;
        m.address = address;
        m.messageType = type;
        m.message = "m" + id;
        m.data = data;
        // messageFlag 1 marks burn-after-reading. The "c"+id clientFlag is what the tests look
        // rows up by.
        m.messageFlag = 1;
        m.state = state;
        m.clientFlag = "c" + id;
        return m;
    }
}
