/*
 * Lets the user fill up to three picture slots, upload each image to Qiniu storage, then submit
 * the uploaded keys to the server. Tapping a slot records it as currentPictureView and shows a
 * popup for choosing the gallery or the camera. The chosen image comes back in onActivityResult,
 * is decoded into a bitmap and is handed to the uploader. A successful upload shows the bitmap in
 * the current slot and stores the returned key as the slot's tag. The finish button joins the slot
 * tags with commas and submits them with the page id.
 */
package com.calvetor.activity.ar;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.ArUploadingPictureInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.QiniuUploader;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppPaths;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.BitmapUtils;
import com.calvetor.utils.ImageFileUtils;
import com.calvetor.image.ImageLoader2;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.AddIdentifyPictureView;
import com.calvetor.view.TitleBar;
import com.calvetor.view.UploadPopupView;
import com.qiniu.android.http.ResponseInfo;

import java.io.File;

public class ArUploadingPictureActivity extends BaseActivity implements RequestCallback,QiniuUploader.UploadCallback,
        AddIdentifyPictureView.OnAddPictureClickListener,UploadPopupView.UploadPopupListener{
    /***UI**********************************************************************************************************/
    @Bind(R.id.btnFinish)
    Button btnFinish;
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.addIdentifyPictureView)
    AddIdentifyPictureView addIdentifyPictureView;
    @Bind(R.id.addIdentifyPictureView2)
    AddIdentifyPictureView addIdentifyPictureView2;
    @Bind(R.id.addIdentifyPictureView3)
    AddIdentifyPictureView addIdentifyPictureView3;
    @Bind(R.id.uploadView)
    UploadPopupView uploadView;
    @Bind(R.id.tvClickLookPicture)
    TextView tvClickLookPicture;
    /***Logic**************************************************************************************************************/
    private QiniuUploader imageUploader;
    /**
     * Request codes that let onActivityResult tell a gallery pick (1) from a camera capture (2).
     */
    private int requestPick=1;
    private int requestCapture=2;
    /**
     * Read from the "giveRedPageId" extra, defaulting to 0 when the extra is absent, and sent with
     * the final submit.
     */
    private  long pageId;
    /**
     * Set by takePhoto before the camera starts, and read back when the camera result arrives.
     */
    private String capturePath;
    /**
     * Local file paths of the uploaded images for slots 1 to 3. An empty string means nothing has
     * been uploaded there yet. Used only to refuse the same file a second time.
     */
    private String[] uploadedPaths={"","",""};
    /**
     * The slot the user last tapped. The upload callbacks write into it, so it must be set before
     * any upload finishes.
     */
    AddIdentifyPictureView currentPictureView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ar_uploading_picture);
        ButterKnife.bind(this);
        pageId = getIntent().getLongExtra("giveRedPageId", 0);
        initViews();
    }

    private void initViews() {
        titleBar.setOnBackListener(this);
        uploadView.setUploadListener(this);
        addIdentifyPictureView.setOnAddPictureClickListener(this);
        addIdentifyPictureView2.setOnAddPictureClickListener(this);
        addIdentifyPictureView3.setOnAddPictureClickListener(this);
        imageUploader = new QiniuUploader(this, getFragmentManager());
        imageUploader.setCallback(this);
        imageUploader.compressFormat = Bitmap.CompressFormat.JPEG;
    }

    @OnClick({R.id.btnFinish,R.id.tvClickLookPicture})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.btnFinish:
                // The tags are the upload keys set in onUploadSuccess. joinPaths returns null when
                // all three are empty, and TextUtils.isEmpty counts null as empty.
                String uploadedPaths=joinPaths((String) addIdentifyPictureView.getTag(),(String) addIdentifyPictureView2.getTag(),(String)addIdentifyPictureView3.getTag());
                if (TextUtils.isEmpty(uploadedPaths)){
                    ToastUtils.showToast(getString(R.string.pleaseAddPicture));
                }else{
                    startLoading();
                    // Request code 1 is sent, but onSuccess does not switch on the code.
                    NetRequests.submitArUploadingPicture(pageId, uploadedPaths,"ArUploadingPictureInfo",1,this);

                }
                break;
            case R.id.tvClickLookPicture:   //查看示例图片
                startActivity(new Intent(context,RecognitionImageActivity.class));
                break;
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event, with repeat count 0, is handled. It reports RESULT_OK and
        // closes even if nothing was submitted, just as the title bar back does.
        if(keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0){
            setResult(Activity.RESULT_OK);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onTitleBarLeftClick(TitleBar tb) {
        setResult(Activity.RESULT_OK);
        finish();
    }
    private String joinPaths(String uploadedPath1,String uploadedPath2,String uploadedPath3){
        String finalPath = null;
        // Returns null rather than an empty string when no slot has a key.
        if(TextUtils.isEmpty(uploadedPath1)&&TextUtils.isEmpty(uploadedPath2)&&TextUtils.isEmpty(uploadedPath3)){
            return finalPath;
        }
        finalPath="";
        if(!TextUtils.isEmpty(uploadedPath1)){
            finalPath += uploadedPath1;
        }
        if(!TextUtils.isEmpty(uploadedPath2)){
            // A comma is added only when something is already in finalPath, so empty slots leave
            // no gaps. For example, ("", "b", "c") gives "b,c" and ("a", null, "c") gives "a,c".
            if(TextUtils.isEmpty(finalPath)){
                finalPath += uploadedPath2;
            }else{
                finalPath += ","+uploadedPath2;
            }
        }
        if(!TextUtils.isEmpty(uploadedPath3)){
            if(TextUtils.isEmpty(finalPath)){
                finalPath += uploadedPath3;
            }else{
                finalPath += ","+uploadedPath3;
            }
        }
        return finalPath;
    }
    /**再调用此页面图片上传接口************************************************************************************************************/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every successful result that is not from the gallery is handled as a camera result.
        if (requestCode == requestPick) {
            if (data != null) {
                Uri uri = data.getData();
                if (uri != null) {
                    try {
                        String path = ImageFileUtils.getPathFromUri(this, uri);
                        if(!TextUtils.isEmpty(path)){
                            // An image that BitmapUtils reports as already added is refused with a
                            // toast before it is decoded.
                            if (!BitmapUtils.isImageAdded(path)){
                                // Decoded at a reduced size of 300 by 300 for the slot preview.
                                // The upload itself is given the file path.
                                Bitmap bitmap = ImageLoader2.decodeSampledBitmap(path, 300, 300);
                                uploadPicture(path,bitmap);
                            }else{
                                ToastUtils.showToast(context.getString(R.string.fileIsExist));
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (resultCode == Activity.RESULT_OK) {
            try {
                // The sample size computed for the file shrinks the decoded bitmap. For example, a
                // value of 4 decodes at a quarter of the width and height.
                int scale = ImageFileUtils.getSampleSize(capturePath);
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = scale;
                Bitmap bitmap = BitmapFactory.decodeFile(capturePath, options);
                // Uploads only when takePhoto set a capture path.
                if(!TextUtils.isEmpty(capturePath)){
                    uploadPicture(capturePath,bitmap);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**UploadPopupListener************************************************************************************************************/
    @Override
    public void onClick(AddIdentifyPictureView addIdentifyPictureView) {
        // The popup choice does not say which slot it is for, so the slot is remembered here for
        // the upload callbacks.
        this.currentPictureView = addIdentifyPictureView;
        uploadView.showPopup();
    }

    /**
     * onPickPhoto opens the gallery and onTakePhoto opens the camera.
     */
    @Override
    public void onPickPhoto() {
        // The popup is hidden before the picker opens, so it is gone when the user returns.
        uploadView.hidePopup();
        pickFromGallery();
    }

    @Override
    public void onTakePhoto() {
        uploadView.hidePopup();
        takePhoto();
    }
    private void pickFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, requestPick);
    }
    private void takePhoto() {
        // The photo file is created under AppPaths.imageDir, so the camera is started only when
        // external storage is mounted. Otherwise a toast is shown.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            try {
                ImageFileUtils.createImageDir();
                File file = new File(AppPaths.imageDir, ImageFileUtils.createImageFileName());
                // The path is stored before the camera starts because the result intent does not
                // carry it. EXTRA_OUTPUT tells the camera to write the full image to that file.
                capturePath = file.getAbsolutePath();
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                startActivityForResult(intent, requestCapture);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ToastUtils.showToast(context.getString(R.string.noHaveSDCard));
        }
    }
    private void uploadPicture(String filePath, Bitmap bitmap) {
        // Compares against all three slots, so the same file can fill only one slot. Picking it
        // again, even for the same slot, shows the "file exists" toast.
        for (int i=0;i<uploadedPaths.length;i++){
            if(filePath.equals(uploadedPaths[i])){
                ToastUtils.showToast(context.getString(R.string.fileIsExist));
                return;
            }
        }
        imageUploader.upload(AppUtils.generateMediaFileName(true), filePath, true, 3, bitmap);
    }
    @Override
    public void onUploadSuccess(String key, String filePath, float progress, Bitmap bitmap) {
        ToastUtils.showToast(context.getResources().getString(R.string.upload_success));
        // The preview and key go into whichever slot was tapped last. The key is what onClick
        // later joins and submits.
        currentPictureView.setBitmap(bitmap);
        currentPictureView.setTag(key);
        // Identity comparison maps the slot view to its index in uploadedPaths.
        if(currentPictureView==addIdentifyPictureView){
            uploadedPaths[0]=filePath;
        }else if(currentPictureView==addIdentifyPictureView2){
            uploadedPaths[1]=filePath;
        }else if(currentPictureView==addIdentifyPictureView3){
            uploadedPaths[2]=filePath;
        }
    }

    @Override
    public void onUploadFailure(String key, String filePath, float progress, Bitmap bitmap, ResponseInfo info) {
        // A failed upload leaves the slot's picture, tag and path unchanged.
        ToastUtils.showToast(context.getResources().getString(R.string.uploadFail));
    }
    /***************ArUploadingPictureInfo*******************************************************************************************/
    @Override
    public void onSuccess(Object response, int requestCode) {
        try {
            hideLoadingDialog();
            ArUploadingPictureInfo arUploadingPictureInfo = (ArUploadingPictureInfo) response;
            if (arUploadingPictureInfo.isSuccess()) {
                ToastUtils.showToast(context.getResources().getString(R.string.upload_success));
                setResult(Activity.RESULT_OK);
                finish();
            }else if(arUploadingPictureInfo.isFailed()){
                ToastUtils.showToast(arUploadingPictureInfo.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        try {
            hideLoadingDialog();
            // Shows the network error and keeps the screen open, so the user can tap finish again.
            ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
