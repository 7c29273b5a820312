/*
 * Reports Qiniu put progress from the SDK to the owning uploader's progress dialog.
 */
package com.calvetor.net;

import com.calvetor.utils.Logger;
import com.qiniu.android.storage.UpProgressHandler;

class UploadProgressListener implements UpProgressHandler{

        final QiniuUploader uploader;

        UploadProgressListener(QiniuUploader uploader) {
            this.uploader = uploader;
        }

        @Override
        public void progress(String key, double percent) {
            if (uploader.showProgress) {
                Logger.fatal("v--" + percent);
                // Math.round(100.0F) is 100, so a percent of 0.37 becomes 37; when showProgress is
                // false, nothing is logged or shown.
                uploader.progressDialog.setProgress((int) (Math.round(100.0F) * percent));
            }
        }
    }
