/*
 * Wraps a String payload and a success flag in the BaseEntity response shape.
 */
package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

public class SmsCodeInfo extends BaseEntity {

    public String data;
    public boolean success;
}
