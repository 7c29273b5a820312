package com.calvetor.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * Folders, names and sizes of the picture files the app takes or picks. Several callers name the
 * same step differently; each such name calls the one method below.
 */
public class ImageFileUtils {

    /**
     * Decoded images are kept within this many pixels on their longer side.
     */
    private static final int MAX_SIZE = 1280;

    /**
     * Creates the picture, temp and cache folders if they are missing.
     */
    public static void ensureDirectories() {
        new File(AppPaths.IMAGE_DIR).mkdirs();
        new File(AppPaths.TEMP_DIR).mkdirs();
        new File(AppPaths.cacheDir).mkdirs();
    }

    public static void ensureCacheDir() {
        ensureDirectories();
    }

    public static void prepareDirectory() {
        ensureDirectories();
    }

    public static void prepare() {
        ensureDirectories();
    }

    public static void ensureStorageDir() {
        ensureDirectories();
    }

    public static void makeDirs() {
        ensureDirectories();
    }

    public static void createImageDir() {
        ensureDirectories();
    }

    public static void initImageDir() {
        ensureDirectories();
    }

    public static void ensureImageDirectory() {
        ensureDirectories();
    }

    public static void ensureDirectory() {
        ensureDirectories();
    }

    public static void prepareImageDir() {
        ensureDirectories();
    }

    public static void getInstance() {
        ensureDirectories();
    }

    /**
     * A new name for a picture file, from the current time.
     */
    public static String generateFileName() {
        return "IMG_" + System.currentTimeMillis() + ".jpg";
    }

    public static String createImageFileName() {
        return generateFileName();
    }

    public static String newImageFileName() {
        return generateFileName();
    }

    public static String generateImageFileName() {
        return generateFileName();
    }

    public static String createPhotoFileName() {
        return generateFileName();
    }

    /**
     * The file path behind a content or file uri; null when it cannot be found.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) cursor.close();
        }
        return null;
    }

    public static String getImagePath(Context context, Uri uri) {
        return getPathFromUri(context, uri);
    }

    public static String getPath(Context context, Uri uri) {
        return getPathFromUri(context, uri);
    }

    /**
     * The power of two inSampleSize that brings the image within MAX_SIZE pixels.
     */
    public static int getSampleSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIZE) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    public static int computeSampleSize(String path) {
        return getSampleSize(path);
    }

    public static int calculateSampleSize(String path) {
        return getSampleSize(path);
    }
}
