package com.calvetor.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.calvetor.entitys.ImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures picked on the current upload screen, shared by that screen and its adapter.
 * Screens clear the list when they close.
 */
public class BitmapUtils {
    public static List<ImageItem> imageItems = new ArrayList<>();
    public static int imageCount = 0;

    public static boolean isImageAdded(String path) {
        for (ImageItem item : imageItems) {
            if (path != null && path.equals(item.getImagePath())) {
                return true;
            }
        }
        return false;
    }

    public static Bitmap decodeSampled(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = ImageFileUtils.getSampleSize(path);
        return BitmapFactory.decodeFile(path, options);
    }
}
