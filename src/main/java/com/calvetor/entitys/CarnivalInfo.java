/*
 * Serializable response holding an untyped mapData and a DataBean whose two values,
 * total_selle_amount and active, are both kept as Strings.
 */
package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

import java.io.Serializable;

public class CarnivalInfo extends BaseEntity implements Serializable {

    public Object mapData;
    public DataBean data;

    public static class DataBean implements Serializable {

        public String total_selle_amount;
        public String active;

    }
}
