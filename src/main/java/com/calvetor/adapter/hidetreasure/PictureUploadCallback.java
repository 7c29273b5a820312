/*
 * Receives the result of one picture upload. On success it appends the stored key to paths and
 * refreshes the grid. On failure it shows a no-internet toast and drops the last pending entry,
 * which uploadPicture added before starting the upload.
 */
package com.calvetor.adapter.hidetreasure;

import android.graphics.Bitmap;

import com.calvetor.R;
import com.calvetor.net.QiniuUploader;
import com.calvetor.utils.ToastUtils;
import com.qiniu.android.http.ResponseInfo;

class PictureUploadCallback implements QiniuUploader.UploadCallback {
    final UploadPictureAdapter adapter;

    PictureUploadCallback(UploadPictureAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onUploadSuccess(String saveKey, String uptoken, float progress, Bitmap bitmap) {
        adapter.paths.add(saveKey);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onUploadFailure(String saveKey, String uptoken, float progress, Bitmap bitmap, ResponseInfo info) {
        ToastUtils.showToast(R.string.no_internet);
        adapter.pendingPaths.remove(adapter.pendingPaths.size() - 1);
    }
}
