/*
 * Handles the result of an image upload started from GroupTalkActivity by writing a local message
 * row and, on success, sending it. On success it copies the local image to the cache paths
 * ImageLoader2 gives for a sized URL and for the full URL built from the upload key, inserts a
 * state 4 message through the activity's messageDao, and sends it with RequestSender using the
 * activity's sendHandler and group id. On failure it inserts the same kind of row with state 5 and
 * the local file path in imgUrl, the state ResendListener acts on.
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
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;

class ImageUploadCallback implements QiniuUploader.UploadCallback {
        final GroupTalkActivity activity;
        final String filePath;

        ImageUploadCallback(GroupTalkActivity activity, String filePath) {
            this.activity = activity;
            this.filePath = filePath;
        }

        @Override
        public void onUploadSuccess(String key, String localImgPath, float progress, Bitmap bitmap) {
            // The first URL adds imageView2 parameters for width 320 and height 240; its cache
            // path is looked up for that exact string.
            String url = "http://images.example/" + key + "?imageView2/1/w/320/h/240";
            String imageCachePath = ImageLoader2.getCachePath(url);
            String url2 = "http://images.example/" + key;
            String imageCachePath2 = ImageLoader2.getCachePath(url2);
            try {
                File sourceFile = new File(localImgPath);//原始文件
                File targetFile = new File(imageCachePath);//复制到新路径
                // If the source file is missing, FileInputStream throws here, before the inner
                // try, and the outer catch swallows it, so the message is still recorded and sent.
                InputStream in = new FileInputStream(sourceFile);
                OutputStream out = null;
                try {
                    out = new FileOutputStream(targetFile);
                    // Copies in 1024-byte chunks: a 2500-byte image is read as 1024, 1024 and 452
                    // bytes, then read returns -1 and the loop ends.
                    byte[] buff = new byte[1024];
                    int len = 0;
                    while ((len = in.read(buff)) != -1) {
                        out.write(buff, 0, len);
                        out.flush();
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // Both streams are closed even after a copy error; out stays null only when
                    // opening the target file failed.
                    try {
                        if (out != null) {
                            out.close();
                        }
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                // do nothing
            }

            // The same copy is repeated for the full-size URL's cache path, so a local copy sits
            // at both paths.
            try {
                File sourceFile = new File(localImgPath);//原始文件
                File targetFile = new File(imageCachePath2);//复制到新路径
                InputStream in = new FileInputStream(sourceFile);
                OutputStream out = null;
                try {
                    out = new FileOutputStream(targetFile);
                    byte[] buff = new byte[1024];
                    int len = 0;
                    while ((len = in.read(buff)) != -1) {
                        out.write(buff, 0, len);
                        out.flush();
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (out != null) {
                            out.close();
                        }
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                // do nothing
            }

            TalkMsgInfo msg = new TalkMsgInfo();
            msg.address = UserCache.getAddress();
            msg.sessionId = activity.sessionId;
            // While the fire tool item's tag is "ON", the message gets messageFlag 1; otherwise
            // the field keeps its default.
            if ("ON".equals(activity.toolItemFire.getTag())) {
                msg.messageFlag = 1;
            }
            msg.messageType = 5;
            msg.imgUrl = key;
            msg.message = "";
            msg.createAt = (new Date()).getTime();
            // The id is the negated current time in milliseconds, e.g. 1000 becomes -1000.
            msg.id = -(new Date()).getTime();
            msg.state = 4;
            // clientFlag joins the UserCache address with the current millis, and the same value
            // is passed to sendOutgoingMessage, tying the local row to the request.
            msg.clientFlag = UserCache.getAddress() + (new Date()).getTime();
            // The row is inserted before the request is made, so it is already stored whatever the
            // send does.
            activity.messageDao.insertMessage(msg);
            RequestSender rs = new RequestSender();
            rs.sendOutgoingMessage(activity, activity.sendHandler, activity.group.id, "", "999", null, key, null, 5, msg.clientFlag, msg.messageFlag);
        }

        @Override
        public void onUploadFailure(String key, String localImgPath, float progress, Bitmap bitmap, ResponseInfo info) {
            TalkMsgInfo msg = new TalkMsgInfo();
            msg.address = UserCache.getAddress();
            msg.sessionId = activity.sessionId;
            if ("ON".equals(activity.toolItemFire.getTag())) {
                msg.messageFlag = 1;
            }
            msg.messageType = 5;
            // On failure imgUrl holds "filePath:" plus the path given to the constructor, not the
            // uploader's localImgPath.
            msg.imgUrl = "filePath:" + filePath;
            msg.message = "";
            msg.createAt = (new Date()).getTime();
            msg.id = -(new Date()).getTime();
            // State 5 is the value ResendListener checks before it calls resendMessage with
            // clientFlag.
            msg.state = 5;
            msg.clientFlag = UserCache.getAddress() + (new Date()).getTime();
            activity.messageDao.insertMessage(msg);
        }
    }
