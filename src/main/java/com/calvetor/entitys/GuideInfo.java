/*
 * Serializable record of id, content, userid and imglist Strings plus an int type.
 */
package com.calvetor.entitys;

import java.io.Serializable;

public class GuideInfo implements Serializable {

    public String id;
    public String content;
    public String userid;
    public String imglist;

    public int type;


}
