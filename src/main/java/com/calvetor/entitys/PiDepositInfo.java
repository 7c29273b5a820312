/*
 * Wraps a single String payload in the BaseEntity response shape.
 */
package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

public class PiDepositInfo extends BaseEntity {
    public String data;  //pi充值地址
}
