package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

/**
 * The reply to the all-treasures total request.
 */
public class AllMineTotalInfo extends BaseEntity {
}
