/*
 * Wraps a single String token payload in the BaseEntity response shape.
 */
package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

public class QiNiuTokenInfo extends BaseEntity {
    public String data;
}
