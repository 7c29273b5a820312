/*
 * Carries one DataBean with a single string onoff and a string mapData; no value is checked here.
 */
package com.calvetor.entitys.heropost;

import com.calvetor.base.BaseEntity;

public class SetOnOffInfo extends BaseEntity{

    public DataBean data;
    public String mapData;


    public static class DataBean {

        public String onoff;
    }
}
