package com.calvetor.utils;

import android.os.Environment;

/**
 * Folders on external storage, each ending with '/'. The picture folders are one folder that
 * callers name differently.
 */
public class AppPaths {
    public static final String ROOT = Environment.getExternalStorageDirectory().getPath() + "/calvetor/";
    public static final String cacheDir = ROOT + "cache/";
    public static final String TEMP_DIR = ROOT + "temp/";
    public static final String IMAGE_DIR = ROOT + "image/";
    public static final String imageDir = IMAGE_DIR;
    public static final String imageDirectory = IMAGE_DIR;
    public static final String picturesDir = IMAGE_DIR;
    public static final String photoDir = IMAGE_DIR;
}
