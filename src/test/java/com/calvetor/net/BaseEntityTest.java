package com.calvetor.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calvetor.base.BaseEntity;
import com.calvetor.entitys.PiDepositRateInfo;
import com.google.gson.Gson;

import org.junit.Test;

/**
 * The reply envelope as the callers read it: isSuccess, else isFailed with getMsg and
 * getResultCode.
 */
public class BaseEntityTest {

    private final Gson gson = new Gson();

    @Test
    public void aSuccessReplyIsSuccessAndNotFailed() {
        BaseEntity reply = gson.fromJson("{\"status\":\"success\",\"success\":true,\"msg\":\"\",\"resultCode\":\"\",\"data\":null}", BaseEntity.class);

        assertTrue(reply.isSuccess());
        assertFalse(reply.isFailed());
    }

    @Test
    public void aFailReplyIsFailedWithItsMessageAndCode() {
        BaseEntity reply = gson.fromJson("{\"status\":\"fail\",\"success\":false,\"msg\":\"Account locked\",\"resultCode\":\"ACCOUNT_LOCK\",\"data\":null}", BaseEntity.class);

        assertFalse(reply.isSuccess());
        assertTrue(reply.isFailed());
        assertEquals("Account locked", reply.getMsg());
        assertEquals("ACCOUNT_LOCK", reply.getResultCode());
    }

    @Test
    public void aReplyWithoutStatusIsFailed() {
        BaseEntity reply = gson.fromJson("{\"msg\":\"?\"}", BaseEntity.class);

        assertTrue(reply.isFailed());
    }

    @Test
    public void aReplyClassWithItsOwnSuccessAndStateFieldsReadsThemAll() {
        PiDepositRateInfo reply = gson.fromJson("{\"status\":\"success\",\"success\":true,\"state\":\"1\",\"msg\":\"\",\"data\":{\"depoistOfPIRate\":0.5}}", PiDepositRateInfo.class);

        assertTrue(reply.isSuccess());
        assertTrue(reply.success);
        assertEquals("1", reply.state);
        assertEquals(0.5, reply.data.depoistOfPIRate, 0);
    }
}
