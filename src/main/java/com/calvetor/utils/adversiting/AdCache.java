/*
 * Caches advertisement images on external storage. cacheAdvertising starts an ImageDownloadThread
 * only when the cache file is absent and a network is connected. getCacheFile builds the cache
 * path from the storage root, the com.calvetor folder, ad_cache, and the ad id plus image name.
 * decodeSampledBitmap loads a cached file scaled down by its size.
 */
package com.calvetor.utils.adversiting;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.text.TextUtils;

import com.calvetor.utils.Logger;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AdCache {

    public static final String APP_FOLDER = "com.calvetor";

    static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private static long lastCheckTime = 0;

    // 广告图片未缓存时下载
    public static void cacheAdvertising(Context context, AdvertisingInfo info) {

        // isCached builds the cache path, so this check also creates the ad_cache folder if it is
        // missing.
        if(!isCached(context, info)){
            downloadAdIfValid(context, info);
        }else {
            Logger.fatal("缓存图片已经存在");
        }
    }

    public static void downloadAdIfValid(Context context, AdvertisingInfo info){

        if(info != null) {
            startDownload(context, info);
        }

    }


    public static long getTodayMillis(){
        // Formatting to yyyy-MM-dd and parsing back drops the time of day, giving local midnight
        // of today in milliseconds; a parse failure leaves 0.
        String today = dateFormat.format(new Date());
        long millis = 0;
        try {
            millis = dateFormat.parse(today).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }

    public static void startDownload(Context context, AdvertisingInfo info) {
        // Each call with a connected network starts a new thread; overlapping downloads of one ad
        // are handled by the thread's .bak temp file check.
        if(isNetworkAvailable(context)){
            new ImageDownloadThread(info, context).start();
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        boolean available = false;
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connMgr != null) {
            NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
            if (networkInfo != null) {
                // Available only with an active network that is both connected and in state
                // CONNECTED; a missing manager or network gives false.
                if (networkInfo.isConnected() && networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                    available = true;
                }
            }
        }
        return available;
    }

    public static File getCacheFile(Context context,AdvertisingInfo info){
        // When external storage is not mounted, getCacheDirectory returns an empty string, so this
        // becomes the relative path ad_cache/.
        File dir = new File(getCacheDirectory() + "ad_cache/");
        if(!dir.exists()){
            dir.mkdirs();
        }

        String imgUrl = info.getAndroidimg();
        String[] array = imgUrl.split("/");
        // Example: id 7 with an image URL ending in /a/banner.png gives 7_banner.png.cache.
        String imgFileName = info.getId()+"_"+array[array.length -1]+".cache";
        return new File(dir, imgFileName);
    }

    public static String getCacheDirectory(){
        String dir = getExternalStorageRoot();
        // Example: root /sdcard gives /sdcard/com.calvetor/ with a trailing separator, which
        // getCacheFile relies on when appending ad_cache/.
        return TextUtils.isEmpty(dir)?"":dir+ File.separator+APP_FOLDER+File.separator;
    }

    public static String getExternalStorageRoot(){
        if(Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)){
            return Environment.getExternalStorageDirectory().toString();
        }
        return "";
    }

    public static void deleteCachedAd(Context context,AdvertisingInfo info){
        // Treats getAndroidimg as a local file path, which ImageDownloadThread sets it to after a
        // completed download.
        File adFile = new File(info.getAndroidimg());
        if(adFile.exists()){
            adFile.delete();
        }
    }

    public static void deleteFile(Context context, File file){
        if(file.exists()){
            file.delete();
        }
    }

    public static boolean isCached(Context context,AdvertisingInfo info){
        File file = getCacheFile(context,info);
        return file.exists() ;
    }


    public static Bitmap decodeSampledBitmap(File adFile) {
        double cacheLength = adFile.length();
        double originalLength = cacheLength;
        double maxLen = 1024 * 1024;
        int i = 1;
        int x = 1;
        // Doubles x until file length divided by x squared is at most 1 MiB. Example 5 MiB: x=2
        // gives 1.25 MiB, x=4 gives 0.3125 MiB, so x=4. Files of 1 MiB or less keep x=1.
        while (cacheLength > maxLen){
            x = (int) Math.pow(2, i++);
            cacheLength = (1d/x) * (1d/x) * originalLength;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        options.inSampleSize = x;
        return BitmapFactory.decodeFile(adFile.getAbsolutePath(), options);
    }
}
