/*
 * One chat message: long ids, session and creation values, an int messageType, and String text,
 * address, image URL and data.
 */
package com.calvetor.entitys;

public class Entity_talk_msg {

    public long id;
    public long createAt;
    public int messageType;
    public String message;
    public String address;
    public String imgUrl;
    public String data;
    public long sessionId;
    public long messageid;
}
