/*
 * Holds two lists of GuideInfo, named my and system, under one Data object.
 */
package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

import java.util.ArrayList;

public class QueryGuideListInfo extends BaseEntity{

    public Data data;

    /**
     * A non-static inner class, so each instance is tied to an enclosing QueryGuideListInfo.
     */
    public class Data{
        public ArrayList<GuideInfo> my;
        public ArrayList<GuideInfo> system;
    }
}
