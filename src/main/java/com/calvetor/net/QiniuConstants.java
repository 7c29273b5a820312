/*
 * Holds shared strings and codes for Qiniu uploads: image-processing query suffixes, CDN hosts,
 * file suffixes, the key prefix, and the media type codes that QiniuUploader.startUpload switches
 * on.
 */
package com.calvetor.net;

public class QiniuConstants {
    public static final String IMAGE_THUMB_STYLE = "?imageView2/1/w/320/h/240";
    public static final String IMAGE_LARGE_STYLE = "?imageView2/2/w/600/h/1024";

    public static final String QINIU_HOST_PRIMARY = "http://cdn-primary.example/";
    public static final String QINIU_HOST_BACKUP = "http://cdn-backup.example/";

    public static final String JPG_SUFFIX = ".jpg";
    public static final String MP4_SUFFIX = ".mp4";

    /**
     * startUpload puts this in front of image and treasure keys but not audio keys.
     */
    public static final String QINIU_KEY_PREFIX = "QINIU";

    public static final int MEDIA_TYPE_IMAGE = 1;
    public static final int MEDIA_TYPE_AUDIO = 2;
    public static final int MEDIA_TYPE_TREASURE = 3;

    /**
     * Computed once when the class loads, so it stays the same for the whole process run.
     */
    public static final String VERSION_SUFFIX = "?v=" + System.currentTimeMillis();

}
