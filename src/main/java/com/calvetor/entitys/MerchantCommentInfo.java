/*
 * Serializable comment record with no base class in which every field, including createAt, star,
 * status and isread, is a String, so numeric use requires parsing.
 */
package com.calvetor.entitys;

import java.io.Serializable;

public class MerchantCommentInfo implements Serializable{

    public String id;
    public String userName;
    public String createAt;
    public String star;
    public String imgurls;
    public String commentContent;
    public String merchantAddress;
    public String type;
    public String userAddress;
    public String isread;
    public String updateAt;
    public String orderId;
    public String status;
    public String commnetSourceId;
    public String sourceUserAdd;
    public String sourceUserName;
}
