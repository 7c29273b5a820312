/*
 * Serializable response listing Data accounts, each with a long time and address, contact and name
 * Strings; Data is a non-static inner class, so each entry is bound to an enclosing
 * LastAccountListInfo.
 */
package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 上次登录账号
 */

public class LastAccountListInfo  extends BaseEntity implements Serializable {

    public ArrayList<Data> data;

    public class Data implements Serializable{
      public   long time;
       public String address;
       public String mobile ;
       public String email ;
       public String nickname;
       public String username ;
    }
}
