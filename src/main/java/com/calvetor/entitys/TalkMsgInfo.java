/*
 * Holds one chat message with its session, type, content, sender address and state, as plain
 * fields with no logic.
 */
package com.calvetor.entitys;

public class TalkMsgInfo {

    //聊天记录main_child显示使用判断
    public int  beRead = 0;

    /**
     * id and messageid are separate longs, and nothing here keeps them in step.
     */
    public long id;
    public long messageid;
    public long sessionId;
    public int messageType;
    public String message;
    public int messageFlag;
    public String address;
    public long createAt;
    public int state;
    public String data;
    public String imgUrl;
    //业务消息Id
    public String businessId;
    public String clientFlag;

    //闪聊内容销毁时间（秒）
    public long fireSeconds;

}
