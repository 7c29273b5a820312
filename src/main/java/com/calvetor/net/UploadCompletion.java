package com.calvetor.net;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

/**
 * Called by the upload SDK when a put ends: closes the progress dialog and tells the uploader's
 * callback whether the file arrived under its key.
 */
class UploadCompletion implements UpCompletionHandler {

    final QiniuUploader uploader;

    UploadCompletion(QiniuUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public void complete(String key, ResponseInfo info, JSONObject response) {
        if (uploader.showProgress && uploader.progressDialog != null) {
            uploader.progressDialog.dismiss();
        }
        if (uploader.callback == null) {
            return;
        }
        if (info.isOK()) {
            uploader.callback.onUploadSuccess(key, uploader.filePath, uploader.thumbRatio, uploader.bitmap);
        } else {
            uploader.callback.onUploadFailure(key, uploader.filePath, uploader.thumbRatio, uploader.bitmap, info);
        }
    }
}
