/*
 * Carries a plain string in data rather than a bean or list, plus an untyped mapData.
 */
package com.calvetor.entitys.heropost;

import com.calvetor.base.BaseEntity;

public class UpLoadVoiceInfo extends BaseEntity{
    public Object mapData;
    public String data;
}
