package com.calvetor.entitys;

import android.graphics.Bitmap;

/**
 * A picture the user picked for upload: the local file, its thumbnail file and bitmap, and the
 * address it has after the upload.
 */
public class ImageItem {
    private String imagePath;
    private String thumbnailPath;
    private String imageNetPath;
    private Bitmap bitmap;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    public String getImageNetPath() {
        return imageNetPath;
    }

    public void setImageNetPath(String imageNetPath) {
        this.imageNetPath = imageNetPath;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
