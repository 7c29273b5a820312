package com.calvetor.entitys;

/**
 * One way to reach a user: the kind (qq, 微信, ...) and the number or id.
 */
public class ContactWayEntity {
    private String contactWay;
    private String contactNumber;

    public ContactWayEntity(String contactWay, String contactNumber) {
        this.contactWay = contactWay;
        this.contactNumber = contactNumber;
    }

    public String getContactWay() {
        return contactWay;
    }

    public String getContactNumber() {
        return contactNumber;
    }
}
