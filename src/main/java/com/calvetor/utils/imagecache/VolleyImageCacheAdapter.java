/*
 * Plugs the disk cache into Volley's ImageLoader as its ImageCache, so lookups read and fetched
 * bitmaps write through the shared DiskImageCache.
 */
package com.calvetor.utils.imagecache;

import android.graphics.Bitmap;

import com.android.volley.toolbox.ImageLoader;

/**
 * 用于讲本地图片缓存添加到volley请求中
 */
public class VolleyImageCacheAdapter implements ImageLoader.ImageCache
{

    @Override
    public Bitmap getBitmap(String url)
    {
        return DiskImageCache.getInstance().loadBitmap(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap)
    {
        DiskImageCache.getInstance().saveBitmap(bitmap, url);
    }

}
