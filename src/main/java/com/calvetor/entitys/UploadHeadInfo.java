/*
 * Holds the image URL returned for an uploaded head picture inside a non-static inner DataBean.
 */
package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

public class UploadHeadInfo extends BaseEntity {

    public DataBean data;

    public  class DataBean {

        public String imgurl;
    }
}
