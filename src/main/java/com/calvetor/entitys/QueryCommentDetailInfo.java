/*
 * Wraps one MerchantCommentInfo as the data of a BaseEntity response.
 */
package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

public class QueryCommentDetailInfo extends BaseEntity {

    public MerchantCommentInfo data;
}
