package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

/**
 * The reply to uploading the pictures of an AR red packet.
 */
public class ArUploadingPictureInfo extends BaseEntity {
}
