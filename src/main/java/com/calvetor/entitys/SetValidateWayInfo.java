/*
 * Holds the secret and QR code URL returned when a validation method is set, plus state and
 * success flags.
 */
package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

public class SetValidateWayInfo extends BaseEntity {

    public DataBean data;
    public String state;
    public boolean success;

    public static class DataBean {

        public String secret;
        public String qrUrl;
    }
}
