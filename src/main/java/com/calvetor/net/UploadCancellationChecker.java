/*
 * Lets the Qiniu SDK ask whether the owning QiniuUploader's cancelled flag is set; cancel sets
 * that flag and startUpload clears it.
 */
package com.calvetor.net;

import com.qiniu.android.storage.UpCancellationSignal;

class UploadCancellationChecker implements UpCancellationSignal {

    final QiniuUploader uploader;

    UploadCancellationChecker(QiniuUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public boolean isCancelled() {
        return uploader.cancelled;
    }
}
