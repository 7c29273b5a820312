/*
 * Uploads a local file to Qiniu in two asynchronous steps. startUpload stores the upload's state
 * in fields, may show a progress dialog, and asks the backend for an upload token with this object
 * as the RequestCallback. onSuccess then hands the token to uploadWithToken, which recompresses
 * images into a temp file and starts the SDK put; UploadCompletion receives the put result.
 * UploadProgressListener and UploadCancellationChecker read showProgress, progressDialog and
 * cancelled from the same instance, so one uploader carries one upload at a time. Every failure
 * before the put goes through uploadFailed.
 */
package com.calvetor.net;

import android.app.FragmentManager;
import android.content.Context;
import android.graphics.Bitmap;

import com.android.volley.VolleyError;
import com.calvetor.entitys.QiNiuTokenInfo;
import com.calvetor.utils.AppPaths;
import com.calvetor.utils.ImageFileUtils;
import com.calvetor.image.ImageLoader2;
import com.calvetor.utils.Logger;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.ProgressDialogFragment;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;
import java.io.FileOutputStream;

public class QiniuUploader implements RequestCallback {
    private static final int DEFAULT_MEDIA_TYPE = 1;

    private Context context;
    private UploadManager uploadManager;
    /**
     * Per-upload state, set by startUpload and handed back unchanged through UploadCallback; a
     * second startUpload before the first finishes overwrites it.
     */
    String filePath;
    private String remoteKey;
    boolean showProgress = true;
    float thumbRatio;
    Bitmap bitmap;

    private FragmentManager fragmentManager;

    ProgressDialogFragment progressDialog;
    private UpProgressHandler progressHandler;
    private UpCancellationSignal cancellationSignal;

    private UploadOptions uploadOptions;

    UploadCallback callback;

    /**
     * Set by cancel and cleared by startUpload; the SDK reads it through
     * UploadCancellationChecker.
     */
    boolean cancelled = false;

    /**
     * Public and mutable; saveCompressedBitmap reads it when it writes the temp file.
     */
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;

    public void setCallback(UploadCallback callback) {
        this.callback = callback;
    }

    /**
     * The fragment manager hosts the progress dialog; the upload manager is built once here and
     * reused for every upload.
     */
    public QiniuUploader(Context context, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;

        initUploader();
    }


    private void initUploader() {
        progressDialog = new ProgressDialogFragment();
        progressDialog.setCancelable(false);

        // Both helpers keep a reference to this uploader so they read its current fields during
        // each put.
        progressHandler = new UploadProgressListener(this);
        cancellationSignal = new UploadCancellationChecker(this);

        // No custom params, no explicit MIME type and no CRC check; only the progress handler and
        // cancellation signal are set.
        uploadOptions = new UploadOptions(null, null, false, progressHandler, cancellationSignal);

        // Files above 512 KB go up in 256 KB chunks. Connect and response timeouts are in seconds.
        // Uploads go to the upload host beside the backend (ServerUrls).
        Configuration configuration = new Configuration.Builder().chunkSize(256*1024).putThreshhold(512*1024).connectTimeout(15).
                responseTimeout(60).zone(new FixedZone(new String[]{ServerUrls.QINIU_UP_HOST}))
                .useHttps(ServerUrls.QINIU_UP_HTTPS).build();
        uploadManager = new UploadManager(configuration);
    }

    public void upload(String remoteKey, String filePath, boolean showProgress, int type, Bitmap bitmap) {
        // A thumbRatio of 0 is passed through to the callbacks unchanged.
        startUpload(remoteKey, filePath, showProgress, 0, type, bitmap);
    }

    public void uploadWithRatio(String remoteKey, String filePath, boolean showProgress, float thumbRatio, int type) {
        startUpload(remoteKey, filePath, showProgress, thumbRatio, type, null);
    }

    /**
     * Resets the cancelled flag so an earlier cancel does not stop this upload. The request id
     * passed to requestQiniuToken is 1 for every media type.
     */
    public void startUpload(String remoteKey, String filePath, boolean showProgress, float thumbRatio, int mediaType, Bitmap bitmap) {
        this.filePath = filePath;
        this.showProgress = showProgress;
        this.cancelled = false;
        this.thumbRatio = thumbRatio;
        this.bitmap = bitmap;

        // The dialog shown here is closed only by uploadFailed in the code shown.
        if (showProgress) {
            progressDialog.show(fragmentManager, "qiNiuProgress");
        }

        // For any type other than the three codes no token is requested, so no callback fires and
        // a shown dialog stays up.
        switch (mediaType) {
            case QiniuConstants.MEDIA_TYPE_AUDIO:
                this.remoteKey = remoteKey;
                NetRequests.requestQiniuToken("audio", this.remoteKey, "qiNiuUpload", 1, this);
                break;
            case QiniuConstants.MEDIA_TYPE_IMAGE:
                // For example key "abc" becomes "QINIUabc", and that prefixed key is what the
                // callbacks receive.
                this.remoteKey = QiniuConstants.QINIU_KEY_PREFIX + remoteKey;
                NetRequests.requestQiniuToken("img", this.remoteKey, "qiNiuUpload", 1, this);
                break;
            case QiniuConstants.MEDIA_TYPE_TREASURE:
                this.remoteKey = QiniuConstants.QINIU_KEY_PREFIX + remoteKey;
                NetRequests.requestQiniuToken("treasure", this.remoteKey, "qiNiuUpload", 1, this);
                break;
            default:
                break;
        }
    }

    /**
     * The response is cast to QiNiuTokenInfo. A wrong type, or an exception while starting the
     * put, is printed. That, a refused token and a token request that fails (onError) close the
     * progress dialog and reach the callback as a failure with no ResponseInfo.
     */
    @Override
    public void onSuccess(Object response, int requestId) {
        try {
            QiNiuTokenInfo tokenInfo = (QiNiuTokenInfo)response;
            if (tokenInfo.isSuccess()) {
                uploadWithToken(tokenInfo.data);
            } else if (tokenInfo.isFailed()) {
                ToastUtils.showToast(tokenInfo.getMsg());
                uploadFailed();
            }
        } catch (Exception e) {
            e.printStackTrace();
            uploadFailed();
        }
    }

    private void uploadFailed() {
        if (showProgress && progressDialog != null) {
            progressDialog.dismiss();
        }
        if (callback != null) {
            callback.onUploadFailure(remoteKey, filePath, thumbRatio, bitmap, null);
        }
    }

    @Override
    public void onError(VolleyError error, int requestId) {
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, this.context));
        Logger.fatal("================onRequestFail================");
        uploadFailed();
    }

    private void uploadWithToken(String token) {
        File file;
        // Matches ".jpg" or ".png" anywhere in the path, not only at the end, so "a.png.bak" is
        // recompressed; all other files are sent as they are.
        if ((filePath.contains(".jpg") || filePath.contains(".png"))) {
            file = saveCompressedBitmap(filePath);
        } else {
            file = new File(filePath);
        }

        // The file sent is the temp copy for images, so the original image file is not modified.
        uploadManager.put(file, remoteKey, token, new UploadCompletion(this), uploadOptions);
    }

    /**
     *
     * @param filePath 原图路径
     * @return 压缩后的文件
     */
    private File saveCompressedBitmap(String filePath) {
        // Every call writes the same temp file name and deletes the previous one, so two uploads
        // running at once would share it.
        ImageFileUtils.prepareDirectory();
        String tmpFilePath = AppPaths.TEMP_DIR + "qiNiu.temp";

        File tmpFile = new File(tmpFilePath);
        if (tmpFile.exists()) {
            tmpFile.delete();
        }

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(tmpFile);
            // The image is decoded downscaled toward 640×640 and written at quality 90, which PNG
            // ignores. If decoding or writing throws, the exception is printed and the empty or
            // partial temp file is still returned and uploaded.
            Bitmap bitmap = ImageLoader2.decodeSampledBitmap(filePath, 640, 640);
            bitmap.compress(compressFormat, 90, fos);
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return tmpFile;
    }

    /**
     * Only sets the flag the SDK checks during a put; a token request already in flight still goes
     * ahead.
     */
    public void cancel() {
        cancelled = true;
    }

    /**
     * Both methods get back the key, path, ratio and bitmap of the upload; info is null when the
     * failure came before the put started.
     */
    public interface UploadCallback {
        void onUploadSuccess(String remoteKey, String localPath, float thumbRatio, Bitmap bitmap);
        void onUploadFailure(String remoteKey, String localPath, float thumbRatio, Bitmap bitmap, ResponseInfo info);
    }
}
