/*
 * Carries one DataBean whose only field is payId, plus a mapData of unfixed type.
 */
package com.calvetor.entitys.heropost;

import com.calvetor.base.BaseEntity;

public class SendHeroCardInfo extends BaseEntity{

    public DataBean data;
    public Object mapData;



    public static class DataBean {

        public String payId;
    }
}
