package com.calvetor.utils;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Blurs a picture by shrinking it by radius and stretching it back with filtering.
 */
public class BlurUtils {

    public static Bitmap blur(Bitmap source, Context context, int radius) {
        if (source == null || radius <= 1) {
            return source;
        }
        int width = Math.max(1, source.getWidth() / radius);
        int height = Math.max(1, source.getHeight() / radius);
        Bitmap small = Bitmap.createScaledBitmap(source, width, height, true);
        return Bitmap.createScaledBitmap(small, source.getWidth(), source.getHeight(), true);
    }
}
