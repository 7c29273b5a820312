package com.calvetor.base;

import java.io.Serializable;

/**
 * The envelope every backend reply shares: status is "success" or "fail", msg is the text shown
 * to the user and resultCode names the failure (ACCOUNT_LOCK, say). Subclasses add their data.
 */
public class BaseEntity implements Serializable {
    public String status;
    public String msg;
    public String resultCode;

    public boolean isSuccess() {
        return "success".equals(status);
    }

    public boolean isFailed() {
        return !isSuccess();
    }

    public String getMsg() {
        return msg;
    }

    public String getResultCode() {
        return resultCode;
    }
}
