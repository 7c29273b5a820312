/*
 * Holds an uploaded picture result as a private String that outside code can only read through
 * getData.
 */
package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

/**
 * 上传图片
 */
public class UpLoadPictureInfo extends BaseEntity {
    public String getData() {
        return data;
    }

    private String data;

}
