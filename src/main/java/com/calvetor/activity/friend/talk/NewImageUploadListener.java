/*
 * Handles the upload result for a newly picked image; no message row exists until one of the two
 * callbacks runs. On success it copies the local file into the ImageLoader2 cache paths for a
 * thumbnail URL and a full URL. It then inserts a new type-5 message in state 4 holding the upload
 * key and sends it to the friend through RequestSender, with sendHandler as the reply target. On
 * failure it inserts a type-5 message in state 5 that points to the local file, and sends nothing.
 */
package com.calvetor.activity.friend.talk;

import android.graphics.Bitmap;

import com.calvetor.entitys.TalkMsgInfo;
import com.calvetor.image.ImageLoader2;
import com.calvetor.net.QiniuUploader;
import com.calvetor.utils.UserCache;
import com.calvetor.utils.request.RequestSender;
import com.qiniu.android.http.ResponseInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

class NewImageUploadListener implements QiniuUploader.UploadCallback {
    final TalkActivity activity;
    /**
     * Local image path, read only by onUploadFailure; the success path copies from the localUrl
     * argument instead.
     */
    final String filePath;


     NewImageUploadListener( TalkActivity activity, String filePath) {
        this.activity = activity;

        this.filePath = filePath;
    }

    @Override
    public void onUploadSuccess(String imgUrl,String localUrl,float progress, Bitmap bitmap) {
        // 上传成功
        String fileName ="http://ofjn5cjui.bkt.clouddn.com/"+imgUrl+ "?imageView2/1/w/320/h/240";
        // The thumbnail URL adds a 320x240 resize query to the key, while this plain URL is the
        // full image. Both cache files receive the same local bytes.
        String fileName1 ="http://ofjn5cjui.bkt.clouddn.com/"+imgUrl;
        String imagePath = ImageLoader2.getCachePath(fileName);
        String imagePath1 = ImageLoader2.getCachePath(fileName1);
        try
        {
            FileOutputStream os = null;
            File sourceFile = new File(localUrl);
            File targetFile = new File(imagePath);
            // Opened outside the inner try, so a missing source file skips this copy silently
            // through the outer catch.
            FileInputStream is = new FileInputStream(sourceFile);
            try
            {
                os = new FileOutputStream(targetFile);
                int len = 0;
                byte[] buffer = new byte[1024];
                // Copies in 1024-byte chunks until read returns -1, flushing each chunk.
                while((len = is.read(buffer)) != -1)
                {
                    os.write(buffer, 0, len);
                    os.flush();
                }
            } catch (FileNotFoundException e)
            {
                e.printStackTrace();
            } catch (IOException e)
            {
                e.printStackTrace();
            } finally
            {
                try
                {
                    // An error closing the output is printed here. The input is still closed in
                    // the finally, and an error from that close reaches the outer catch.
                    if (os != null) os.close();
                } catch (IOException e)
                {
                    e.printStackTrace();
                } finally
                {
                    is.close();
                }
            }
        }catch(Exception e){
       }
        try
        {
            FileOutputStream os = null;
            File sourceFile = new File(localUrl);
            File targetFile = new File(imagePath1);
            FileInputStream is = new FileInputStream(sourceFile);
            try
            {
                os = new FileOutputStream(targetFile);
                int len = 0;
                byte[] buffer = new byte[1024];
                while((len = is.read(buffer)) != -1)
                {
                    os.write(buffer, 0, len);
                    os.flush();
                }
            } catch (FileNotFoundException e)
            {
                e.printStackTrace();
            } catch (IOException e)
            {
                e.printStackTrace();
            } finally
            {
                try
                {
                    if (os != null) os.close();
                } catch (IOException e)
                {
                    e.printStackTrace();
                } finally
                {
                    is.close();
                }
            }
        }catch(Exception e){

        }

        // Built only after the upload returns, so createAt and the negative id reflect upload
        // completion, not the moment the image was picked.
        TalkMsgInfo info = new TalkMsgInfo();
        info.address = UserCache.getAddress();
        info.sessionId = activity.sessionId;
        info.messageType = 5;
        info.imgUrl = imgUrl;
        info.message = "";
        info.createAt = new Date().getTime();
        info.id = 0 - new Date().getTime();
        info.state = 4;
        // User id followed by the current milliseconds, so user 7 at 2500 ms gives "72500". Each
        // new Date call reads the clock again, so this value can differ slightly from createAt.
        info.clientFlag = "" + UserCache.getUserInfo().data.user.id + new Date().getTime();
        activity.messageDao.insertMessage(info);
        RequestSender sender = new RequestSender();
        // Same send shape as for an existing image: "999" as content, the upload key as the image,
        // type 5.
        sender.sendOutgoingMessage(activity, activity.sendHandler, activity.friend.id, "", "999", null, imgUrl,null, 5,info.clientFlag,info.messageFlag);


    }

    /**
     * Stores the image as a message anyway, with state 5 and no send.
     */
    @Override
    public void onUploadFailure(String key, String token,float progress, Bitmap bitmap, ResponseInfo info) {


        TalkMsgInfo msgInfo = new TalkMsgInfo();
        msgInfo.address = UserCache.getAddress();
        msgInfo.sessionId = activity.sessionId;
        msgInfo.messageType = 5;
        // Holds the local path behind a "filePath:" prefix instead of an upload key, e.g.
        // "/a/b.jpg" becomes "filePath:/a/b.jpg".
        msgInfo.imgUrl = "filePath:"+filePath;
        msgInfo.message = "";
        msgInfo.createAt = new Date().getTime();
        msgInfo.id = 0 - new Date().getTime();
        msgInfo.state = 5;
        msgInfo.clientFlag = "" + UserCache.getUserInfo().data.user.id + new Date().getTime();
        activity.messageDao.insertMessage(msgInfo);


    }



}
