/*
 * Runs after an image upload succeeds. It copies the local image file into the image cache twice:
 * once under the thumbnail URL and once under the plain URL for the uploaded key, so later loads
 * of either URL can use the cached file. It then marks the local message row with the uploaded key
 * and state 4, matching the row by clientFlag, and sends the message to the group as type 5. A
 * failed upload changes nothing here.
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

class ImageUploadCallback2 implements QiniuUploader.UploadCallback {
    final GroupTalkActivity activity;
    final TalkMsgInfo info;

    ImageUploadCallback2(GroupTalkActivity activity, TalkMsgInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onUploadSuccess(String imgUrl, String imgPath, float duration, Bitmap bitmap) {
        // This is the cache path for the thumbnail form of the URL, with the 320x240 imageView2
        // suffix. The bytes copied into it are the full local file, not a resized image.
        String cacheThumbnailFile = ImageLoader2.getCachePath("http://media.example/" + imgUrl + "?imageView2/1/w/320/h/240");
        String normalCacheFile = ImageLoader2.getCachePath("http://media.example/" + imgUrl);

        // save thumbnail image as cache file
        try {
            File sourceFile = new File(imgPath);
            File localFile = new File(cacheThumbnailFile);
            // If the source file cannot be opened, the outer catch swallows the exception, the
            // copy is skipped, and the message is still updated and sent.
            FileInputStream fis = new FileInputStream(sourceFile);
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(localFile);
                byte[] temp = new byte[1024];
                int i;
                // read fills up to 1024 bytes and returns how many it read, so only i bytes are
                // written. It returns -1 at end of file.
                while ((i = fis.read(temp)) != -1) {
                    fos.write(temp, 0, i);
                    fos.flush();
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Both streams are closed in finally whether or not copying failed; fos stays null
                // if the output file could not be opened.
                try {
                    if (fos != null) {
                        fos.close();
                    }
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e1) {
        }

        // save original image as cache file
        try {
            // This is the same copy as above, keyed on the plain URL without a size suffix.
            File sourceFile = new File(imgPath);
            File localFile = new File(normalCacheFile);
            FileInputStream fis = new FileInputStream(sourceFile);
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(localFile);
                byte[] temp = new byte[1024];
                int i;
                while ((i = fis.read(temp)) != -1) {
                    fos.write(temp, 0, i);
                    fos.flush();
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (fos != null) {
                        fos.close();
                    }
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e1) {
        }

        // The row is updated, not inserted, so a row with this clientFlag must already exist in
        // the database.
        info.imgUrl = imgUrl;
        info.state = 4;
        activity.messageDao.updateMessageByClientFlag(info);
        // The message goes out as type 5, with "999" in the content argument and the uploaded key
        // in the URL argument.
        new RequestSender().sendOutgoingMessage(activity, activity.sendHandler, activity.group.id, "", "999", null, imgUrl, null,
                5, info.clientFlag, info.messageFlag);
    }

    /**
     * The local row keeps the state it had before the upload.
     */
    @Override
    public void onUploadFailure(String fileName, String localPath, float duration, Bitmap bitmap, ResponseInfo info) {
    }
}
