package com.calvetor.entitys.weibo;

import com.calvetor.base.BaseEntity;

/**
 * The post just published, as a feed row holds it.
 */
public class PublishWeiBoInfo extends BaseEntity {
    public WeibolistInfo.DataBean data;
}
