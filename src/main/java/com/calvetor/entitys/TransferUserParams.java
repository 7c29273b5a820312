/*
 * Carries the address, nickname and optional phone of a transfer target as one Serializable
 * object.
 */
package com.calvetor.entitys;

import java.io.Serializable;

public class TransferUserParams implements Serializable {

    public String address;
    public String nickName;
    public String phone;

    /**
     * Leaves phone null; use the three-argument constructor when a phone number is known.
     */
    public TransferUserParams(String address, String nickName) {
        this.address = address;
        this.nickName = nickName;
    }

    public TransferUserParams(String address, String nickName, String phone) {
        this.address = address;
        this.nickName = nickName;
        this.phone = phone;
    }
}
