/*
 * Holds the full detail of one treasure map: location, ownership, mining totals, payment state,
 * timers and an optional complaint record. All values are plain Serializable fields with no logic,
 * so each holds exactly what was assigned and unassigned primitives read as 0 or false.
 */
package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

import java.io.Serializable;

public class TreasureMapDetailInfo extends BaseEntity implements Serializable {

    // 0跳转放弃藏宝图  1跳转重新上传
    public String mapData;

    public DataBean data;

    public static class DataBean implements Serializable {

        /**
         * Null when unassigned, so check it before reading any complaint field.
         */
        public ComplaintBean complaint;
        public long changeCount;
        public int status;
        public String userAddress;
        public int active;// (1,在庫，2，进行中，3，待人託管，4. 执行中，5. 待結算，6. 失效，7. 人工删除)
        /**
         * Longitude and latitude are Strings and must be parsed before any map calculation.
         */
        public String longitude;
        public String address;
        public int maibaoScore;//收益比例
        public double total;
        public String fenpeimineid;
        public double everytotal;//每個地圖的上報單體
        public String minedate;
        /**
         * A String, while total, everytotal and firstOutTotal are doubles.
         */
        public String outTotal;//挖出总额
        public String minetime;
        public long updatetime;
        public String id;
        public String latitude;
        public int userid;
        public int type;//藏寶圖属性 3=惊喜箱
        public String afterComfirmStr;
        public String username;
        public String task;
        public String imglist;
        public int mineid;
        public double firstOutTotal;
        public String realAddress;
        public String paystate;
        public int wabaoScore;
        public String payId;
        public long unlocktime;
        public String remark;
        public int city;
        public int getmapuserid;
        public String getMapUserAddress;
        public long showUnlockTime;//藏宝图地图上显示时间
        public String whereMineMap;//哪个地图
        /**
         * A String, so compare it with the text values rather than with numbers.
         */
        public String isCanChange;//"isCanChange":1  可更改,0不可更改
        /**
         * A boxed Integer, so null stays distinct from 0; unboxing it without a null check throws
         * a NullPointerException.
         */
        public Integer isNotNeedMoneyChangeMine;//批量赠送藏宝图时，是否无需转币   1为无需转币，0为需要转币，null为老数据需要转币
        public Object bechangeStr;
        public boolean isCue;//是否过期
        public int isNewMap;
        public long surplusTime;//剩余时间


        public int source;
        public int payState;
        public String cashPaymentId;
        public int confirmStatus;
        /**
         * Typed Object, like bechangeStr, so check its runtime type before casting.
         */
        public Object  confirmTime;



        public static class ComplaintBean implements Serializable {

            public String phone;
            public int mapid;
            public String cause;
            public int id;
            public String imglist;
            public String complaintResult;
            public long createtime;
            public String username;
            public String userAddress;
            public String content;
            public int status;
            public int userid;

        }
    }
}
