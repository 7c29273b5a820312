/*
 * Plain holder of seven contact handles, one String per messaging service, with no base class.
 */
package com.calvetor.entitys;

public class ContactInfo {
    public String qq;
    public String wechat;
    public String facebook;
    public String skype;
    public String whatsapp;
    public String line;
    public String twitter;
}
