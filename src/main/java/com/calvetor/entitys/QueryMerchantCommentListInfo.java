/*
 * Wraps a list of MerchantCommentInfo as the data of a BaseEntity response.
 */
package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

import java.util.List;

public class QueryMerchantCommentListInfo extends BaseEntity{

    public List<MerchantCommentInfo>data;
}
