/*
 * A serializable record of one logged-in account: user name, phone number, address and token. Each
 * field has its own getter and setter with no checks, so any field may be null.
 */
package com.calvetor.entitys;

import java.io.Serializable;

/**
 * An account this device has logged in with, kept for switching accounts by token.
 */
public class UserAccountEntity implements Serializable {
    private String userName;
    private String phoneNumber;
    private String address;
    /**
     * The token is the value that switching back to this account relies on.
     */
    private String token;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
