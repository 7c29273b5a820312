/*
 * Finishes the upload of an image for a message that is already stored locally (msgInfo). On
 * success it copies the local file into the cache paths that ImageLoader2 derives for a thumbnail
 * URL and a full URL built from the upload key. It then updates the stored row, matched by
 * clientFlag, with the key and state 4. Finally it asks RequestSender to send the message to the
 * friend as type 5. Errors in either copy are caught and do not stop the update and send.
 */
package com.calvetor.activity.friend.talk;

import android.graphics.Bitmap;

import com.calvetor.entitys.TalkMsgInfo;
import com.calvetor.image.ImageLoader2;
import com.calvetor.net.QiniuUploader;
import com.calvetor.utils.request.RequestSender;
import com.qiniu.android.http.ResponseInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

class ExistingImageUploadListener implements QiniuUploader.UploadCallback {
    final TalkActivity activity;
    /**
     * Message already in the local store; its clientFlag picks the row to update and is passed
     * along with the send.
     */
    final TalkMsgInfo msgInfo;

    ExistingImageUploadListener(TalkActivity activity, TalkMsgInfo msgInfo) {
        this.activity = activity;
        this.msgInfo = msgInfo;
    }

    @Override
    public void onUploadSuccess(String imgUrl,String localUrl,float progress, Bitmap bitmap) {
        // 上传成功
        String fileName ="http://ofjn5cjui.bkt.clouddn.com/"+imgUrl+ "?imageView2/1/w/320/h/240";
        // Two cache keys from the same upload key: the first adds a resize query (w 320, h 240),
        // the second is the plain URL.
        String fileName1 ="http://ofjn5cjui.bkt.clouddn.com/"+imgUrl;
        String imagePath = ImageLoader2.getCachePath(fileName);
        String imagePath1 = ImageLoader2.getCachePath(fileName1);
        // The same local bytes go to both cache paths, so the thumbnail entry holds the full-size
        // image rather than a resized one.
        try
        {
            FileOutputStream os = null;
            File sourceFile = new File(localUrl);
            File targetFile = new File(imagePath);
            // Opened before the inner try, so a missing local file goes straight to the outer
            // catch and no target file is created.
            FileInputStream is = new FileInputStream(sourceFile);
            try
            {
                os = new FileOutputStream(targetFile);
                int len = 0;
                byte[] buffer = new byte[1024];
                // Copies in 1024-byte chunks until read returns -1, flushing after each chunk.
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
                    // Closes the output first and still closes the input if that close throws.
                    try { if (os != null) os.close(); } finally { is.close(); }
                } catch (IOException e)
                {
                    e.printStackTrace();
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
                    try { if (os != null) os.close(); } finally { is.close(); }
                } catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }catch(Exception e){

        }
        // Runs whether or not the cache copies succeeded.
        msgInfo.imgUrl = imgUrl;
        msgInfo.state = 4;
        activity.messageDao.updateMessageByClientFlag(msgInfo);
        RequestSender sender = new RequestSender();

        // "999" fills the content slot and the upload key fills the image slot, sent as type 5
        // with the message's clientFlag and messageFlag.
        sender.sendOutgoingMessage(activity, activity.sendHandler, activity.friend.id, "", "999", null, imgUrl,null, 5,msgInfo.clientFlag,msgInfo.messageFlag);
    }

    /**
     * Leaves msgInfo and the stored row unchanged.
     */
    @Override
    public void onUploadFailure(String key, String token,float progress, Bitmap bitmap, ResponseInfo info) {
        // 上传失败
    }

}
