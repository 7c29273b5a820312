/*
 * Downloads one ad image into a .bak temp file beside its cache path. It renames the file into
 * place only when the byte count matches the server's Content-Length, then stores the local path
 * back into the ad and hands it to AdvertisingManager.saveAdvertising. A recent temp file makes
 * the thread exit, so two threads for one ad do not both write it.
 */
package com.calvetor.utils.adversiting;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

final class ImageDownloadThread extends Thread{

    final AdvertisingInfo info;
    final Context context;

    ImageDownloadThread(AdvertisingInfo info,Context context) {
        this.info = info;
        this.context = context;
    }

    @Override
    public void run() {
        HttpURLConnection conn;
        InputStream input = null;
        BufferedInputStream input2 = null;
        FileOutputStream output = null;
        File target;
        File temp = null;
        try {
            URL url = new URL(info.getAndroidimg());
            conn = (HttpURLConnection)url.openConnection();
            conn.setConnectTimeout(5000);
            int fileLength = conn.getContentLength();
            input = conn.getInputStream();
            target = AdCache.getCacheFile(context, info);
            temp = new File(target.getAbsolutePath()+".bak");
            long now = System.currentTimeMillis();
            if(temp.exists()){
                // Temp files older than 3 minutes (180000 ms) are taken as abandoned and replaced.
                if(now - temp.lastModified()> 3 * 60 * 1000){
                    temp.delete();
                }else {
                    // 临时文件较新，说明下载仍在进行，保留它
                    temp = null;
                    // temp was nulled just above, so the finally block leaves the other download's
                    // file alone.
                    return;
                }
            }
            temp.createNewFile();
            output = new FileOutputStream(temp);
            input2 = new BufferedInputStream(input);
            byte[] buffer =new byte[1024];
            int len = 0;
            int downloadedLen = 0;
            while ((len = input2.read(buffer)) != -1) {
                output.write(buffer, 0, len);
                downloadedLen += len;
            }

            // If the server sends no length, getContentLength is -1 and this never matches, so the
            // temp file is deleted instead of kept.
            if(downloadedLen == fileLength){
                temp.renameTo(target);
                if(target.exists()){
                    info.setAndroidimg(target.getPath());
                    AdvertisingManager.saveAdvertising(info);
                }
            }

        }catch (Exception e){
            if(temp != null){
                temp.delete();
            }
        } finally {
            // After a successful rename nothing exists at the temp path, so this only removes
            // partial or unmatched downloads.
            if(temp != null){
                temp.delete();
            }
            try {
                if(output != null){
                    output.close();
                }
                if(input2 != null){
                    input2.close();
                }
                if(input != null){
                    input.close();
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }
        super.run();
    }
}
