/*
 * Keeps decoded bitmaps as JPEG files in an ImageCache folder on external storage, one file per
 * URL, named by the URL's MD5 plus a .cache suffix. Building an instance trims the folder,
 * deleting the files modified longest ago when cached files pass 80 MB or free space falls under
 * 100 MB. loadBitmap refreshes a file's modification time on each hit, so trimming removes the
 * files read or written longest ago. saveBitmap skips writing while free space is under 100 MB.
 */
package com.calvetor.utils.imagecache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.StatFs;

import com.calvetor.image.Md5Util;
import com.calvetor.utils.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Comparator;

/**
 * File cache of images in ImageCache on external storage, one file per URL, named by its MD5.
 */
public class DiskImageCache {

    private static DiskImageCache instance = null;

    /**
     * Lazily creates the shared instance, checking again inside the lock so two racing first
     * callers still create only one.
     */
    public static DiskImageCache getInstance() {

        if (instance == null)
            synchronized (DiskImageCache.class) {
                if (instance == null)
                    instance = new DiskImageCache();
            }
        return instance;
    }

    private static final String CACHE_FILE_SUFFIX = ".cache";
    private static final int BYTES_PER_MB = 1048576;
    private static final int MIN_FREE_MB_TO_WRITE = 100;
    private static final int MIN_FREE_MB_AFTER_TRIM = 80;
    private static final String CACHE_DIR_NAME = "ImageCache";

    /**
     * Every construction scans and may trim the cache folder, so this does file I/O on the calling
     * thread.
     */
    public DiskImageCache() {
        trimCacheDir(getCacheDir());
    }

    /**
     * 尝试从文件缓存中查找图片
     *
     * @param url
     * @return 找到的图片，没有则返回null
     */
    public Bitmap loadBitmap(String url) {

        // The path uses the same MD5 name that saveBitmap writes, so a hit needs the identical URL
        // string.
        String filepathname = getCacheDir() + "/" + toCacheFileName(url);
        File imgFile = new File(filepathname);
        if (imgFile.exists()) {
            Bitmap img = BitmapFactory.decodeFile(filepathname);
            // A file that exists but cannot be decoded is deleted, so the next call misses and the
            // image can be fetched and saved again.
            if (img == null) {
                imgFile.delete();
            } else {
                // A fresh modification time makes this file sort as newest in trimCacheDir, so
                // images that are read survive trimming longer.
                touchFile(filepathname);
                return img;
            }
        }

        return null;
    }

    /**
     * 获得缓存目录路径，该目录为SDCard上的一个文件夹
     */
    private String getCacheDir() {
        return getExternalStorageRoot() + "/" + CACHE_DIR_NAME;
    }

    private String getExternalStorageRoot() {

        File root = null;

        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            root = Environment.getExternalStorageDirectory();
        }

        // When storage is not mounted, the cache path built from this lacks the storage root
        // prefix.
        return root != null ? root.toString() : "";
    }

    /**
     * 修改文件的元数据，实际上是修改该文件的最后更新时间
     *
     * @param filepathname
     */
    private void touchFile(String filepathname) {
        File file = new File(filepathname);
        file.setLastModified(System.currentTimeMillis());
    }

    /**
     * 缓存一张图片
     *
     * @param bitmap
     * @param url
     */
    public void saveBitmap(Bitmap bitmap, String url) {

        // Free space is counted in whole megabytes, e.g. 99.9 MB truncates to 99 and blocks the
        // write.
        if (bitmap == null || MIN_FREE_MB_TO_WRITE > getAvailableSpaceMb()) { // 剩余空间不足时不缓存
            return;
        }

        String fileName = toCacheFileName(url);
        String cacheDir = getCacheDir();

        // 先确保dir存在
        File file = new File(cacheDir);
        if (!file.exists()) {
            file.mkdirs();
        }

        file = new File(cacheDir + "/" + fileName);
        try {
            // createNewFile leaves an existing file alone, and the output stream then truncates
            // it, so saving the same URL again replaces its content.
            file.createNewFile();
            // 将图片存入文件缓存
            OutputStream outStream = new FileOutputStream(file);
            // Always JPEG at quality 100, a format with no alpha channel, so transparency is not
            // kept.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
            outStream.flush();
            outStream.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private int getAvailableSpaceMb() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory()
                .getPath());
        double sdFreeSpace = (double) stat.getAvailableBlocks()
                * (double) stat.getBlockSize() / BYTES_PER_MB;
        Logger.verbose("test", "剩余空间为：" + sdFreeSpace);
        return (int) sdFreeSpace;
    }

    private String toCacheFileName(String url) {
        return Md5Util.md5(url) + CACHE_FILE_SUFFIX;
    }

    /**
     * 若文件缓存的大小超出阈值，或者剩余空间不足，就删除部分缓存文件。
     *
     * @param sdcardDir
     * @return 清理结束后，剩余空间是否足够
     */
    private boolean trimCacheDir(String sdcardDir) {
        // listFiles gives null when the folder does not exist yet, so a first run trims nothing
        // and reports enough space.
        File[] fileList = new File(sdcardDir).listFiles();
        if (fileList == null || fileList.length <= 0) {
            return true;
        }
        String status = Environment.getExternalStorageState();
        if (status.equals(Environment.MEDIA_MOUNTED)) { // 若sdcard存在，则检查缓存大小
            int totalSize = 0;
            for (int i = 0; i < fileList.length; i++) {
                // 若该目录中含有非缓存文件，则不纳入统计
                if (fileList[i].getName().contains(CACHE_FILE_SUFFIX)) {
                    // totalSize counts bytes of .cache files only; the limit below, 83886080, is
                    // 80 × 1048576.
                    totalSize += fileList[i].length();
                }
            }

            // 若超出最大尺寸（80MB）或剩余空间不足，则删除最老的约40%
            if (totalSize > 83886080
                    || MIN_FREE_MB_TO_WRITE > getAvailableSpaceMb()) {

                // The count covers every entry, non-cache files included, e.g. 10 entries gives
                // (int)(4.0 + 1) = 5; non-cache files among the oldest are skipped, not replaced,
                // so fewer may be deleted.
                int removeFactor = (int) (0.4 * fileList.length + 1);

                // Sorts ascending by modification time, so index 0 is the file modified longest
                // ago.
                Arrays.sort(fileList, new ModifiedTimeComparator());
                for (int i = 0; i < removeFactor; i++) {
                    // 若该目录中含有非缓存文件，则不要删除
                    if (fileList[i].getName().contains(CACHE_FILE_SUFFIX)) {
                        fileList[i].delete();
                    }
                }
            }

            // More than 80 MB free after trimming counts as enough; the constructor ignores this
            // result.
            return getAvailableSpaceMb() > MIN_FREE_MB_AFTER_TRIM;
        }
        return false;
    }

    /**
     * Orders files by modification time, oldest first, with equal times comparing as 0.
     */
    private class ModifiedTimeComparator implements Comparator {
        @Override
        public int compare(Object firstFile, Object secondFile) {
            return compareLastModified((File) firstFile, (File) secondFile);
        }

        public int compareLastModified(File f, File s) {
            return f.lastModified() > s.lastModified() ? 1
                    : (f.lastModified() == s.lastModified() ? 0 : -1);
        }
    }

}
