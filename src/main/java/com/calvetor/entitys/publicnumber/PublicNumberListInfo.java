/*
 * Carries a list of entries and an untyped mapData. The entry class declares Serializable itself,
 * so a single entry can be passed on its own through Java serialization.
 */
package com.calvetor.entitys.publicnumber;

import com.calvetor.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class PublicNumberListInfo extends BaseEntity {

    public Object mapData;
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public long creatAt;
        public String headimg;
        public long id;
        public String img;
        public String nickname;
        public int status;
        public long updateAt;
        public String userAddress;
        public String username;
    }
}
