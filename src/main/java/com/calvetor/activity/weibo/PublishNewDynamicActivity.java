/*
 * Lets the user write a post with text and images, upload each chosen image through QiniuUploader,
 * and send the post with NetRequests.publishWeibo. Uploaded images are kept in the static list
 * BitmapUtils.imageItems, together with the counter BitmapUtils.imageCount. That list is the
 * grid's data, the source of the comma-joined thumbnail names, and part of the test that enables
 * the publish button. Album results arrive in onActivityResult, which removes deleted images and
 * then posts message 0 to uploadHandler. Each album-mode upload callback increments uploadCount
 * and posts the same message. Leaving through either back path calls resetAndFinish, which clears
 * the static image state.
 */
package com.calvetor.activity.weibo;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.PWalletApplication;
import com.calvetor.R;
import com.calvetor.activity.other.ImageDetailActivity;
import com.calvetor.activity.weibo.publishpicture.LocalAlbumDetailActivity;
import com.calvetor.activity.weibo.publishpicture.LocalImageHelper;
import com.calvetor.adapter.PublishGridAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.ImageItem;
import com.calvetor.entitys.UpLoadPictureInfo;
import com.calvetor.entitys.weibo.PublishWeiBoInfo;
import com.calvetor.net.AppException;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.QiniuUploader;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppPaths;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.BitmapUtils;
import com.calvetor.utils.ImageFileUtils;
import com.calvetor.utils.InputCountWatcher;
import com.calvetor.utils.ItemClickCallback;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.NoScrollGridView;
import com.calvetor.view.TitleBar;
import com.calvetor.view.UploadPopupView;
import com.qiniu.android.http.ResponseInfo;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 发表动态
 */
public class PublishNewDynamicActivity extends BaseActivity implements RequestCallback, QiniuUploader.UploadCallback, ItemClickCallback, UploadPopupView.UploadPopupListener{

    /**
     * These fields are filled by the generated ViewBinder when ButterKnife.bind runs in onCreate,
     * so they are null before that call.
     */
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.et_description)
    EditText etDescription;
    @Bind(R.id.tv_inputNum)
    TextView tvInputNum;
    @Bind(R.id.gridView)
    NoScrollGridView gridView;
    @Bind(R.id.btnPublish)
    Button btnPublish;
    @Bind(R.id.uploadView)
    UploadPopupView uploadView;

    public static final int MODE_PUBLISH = 1;
    /**
     * Static, so the value is shared by every instance. openAlbum sets it to 4 and uses it as the
     * request code. The upload callbacks compare it with REQUEST_CAMERA to decide whether to post
     * another message to uploadHandler.
     */
    public static int pickMode = 0;
    public static final int REQUEST_CAMERA = 2;
    /**
     * Matches the what value (-1) that UploadTask uses when it posts an AppException to
     * errorHandler. dispatchMessage handles only this value.
     */
    private final int noResultCode= -1;

    private PublishGridAdapter gridAdapter;

    /**
     * Paths returned by the album screen under "selectImageUrls", replaced on each accepted album
     * result. uploadCount is reset to 0 on that result and grows by one for each album-mode upload
     * success or failure.
     */
    ArrayList<String> selectedImageUrls;
    /**
     * Absolute path of the file the camera is asked to write. It is set just before the camera
     * starts, and saveToGallery uses it for the MediaStore row.
     */
    private String cameraFilePath = "";
    private QiniuUploader uploader;

    /**
     * Created during field initialisation, so it is bound to the thread that builds the activity.
     * UploadTask's background thread uses it to send AppException messages that are then handled
     * there.
     */
    Handler errorHandler = new ActivityHandler(this);
    int uploadCount = 0;
    LocalImageHelper imageHelper = LocalImageHelper.getInstance();

    /**
     * Hides the loading dialog, then picks a toast from the exception type carried in message.obj,
     * which must be an AppException. Type 2 shows the JSON parse message, type 4 shows the
     * no-internet message, and every other type shows the generic error. Messages with any other
     * what value are ignored.
     */
    public void dispatchMessage(Message message)
    {
        switch (message.what) {
            case noResultCode:
                this.hideLoadingDialog();
                AppException exception = (AppException)message.obj;
                switch (exception.getType()) {
                    case 2:
                        ToastUtils.showToast(getResources().getString(R.string.json_parse_error));
                        break;
                    case 4:
                        ToastUtils.showToast(getResources().getString(R.string.no_internet));
                        break;
                    case 0:
                    case 1:
                    case 3:
                    default:
                        ToastUtils.showToast(getResources().getString(R.string.generic_error));
                }
                break;
        }
    }

    /**
     * Built during field initialisation with a reference to this activity; initListeners attaches
     * it to the description field.
     */
    private TextWatcher textWatcher = new PublishTextWatcher(this);

    /**
     * ButterKnife.bind must come before initListeners and initGridAdapter, because both use the
     * bound views. The album helper's checked items are cleared so the album starts with no
     * selection, while BitmapUtils.imageItems is left as it is.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_new_dynamic);
        ButterKnife.bind(this);
        initListeners();
        initGridAdapter();
        LocalImageHelper.getInstance().getCheckedItems().clear();
    }

    /**
     * The description gets two watchers: an InputCountWatcher given the field and tvInputNum, and
     * textWatcher. The publish button starts disabled because the field starts empty. The uploader
     * reports its results to this activity's onUploadSuccess and onUploadFailure.
     */
    private void initListeners() {
        titleBar.setOnBackListener(this);
        uploadView.setUploadListener(this);

        etDescription.addTextChangedListener(new InputCountWatcher(etDescription,tvInputNum));
        etDescription.addTextChangedListener(textWatcher);
        AppUtils.getInstance().setButtonEnabled(btnPublish, false);

        uploader = new QiniuUploader(context,getFragmentManager());
        uploader.setCallback(this);
    }

    /**
     * The adapter receives this activity as its ItemClickCallback, so taps on grid cells arrive in
     * onClick(View, ViewGroup, int, int).
     */
    private void initGridAdapter() {
        gridAdapter = new PublishGridAdapter(context, this);
        gridAdapter.refresh();
        gridView.setAdapter(gridAdapter);
    }

    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        super.onTitleBarLeftClick(titleBar);
        resetAndFinish();
        finish();
    }

    /**
     * Only the first back key event (repeat count 0) is handled here. It clears the image state
     * and closes the screen, and returning true stops the default back handling. Repeated back
     * events go to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            resetAndFinish();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 拼接缩略图 路径，逗号分隔
     */
    private String joinThumbnailPaths()
    {
        // Each thumbnail path is appended with a trailing comma, and the last character is then
        // deleted. For example, thumbnails t1 and t2 give "t1,t2," and then "t1,t2". An empty list
        // returns "". The result is both the publish payload and the "has images" test.
        StringBuffer jsonHead = new StringBuffer();
        if (BitmapUtils.imageItems.size()>0)
        {
            for (ImageItem item : BitmapUtils.imageItems)
            {
                jsonHead.append(item.getThumbnailPath()).append(",");
            }
            String sp = jsonHead.toString();
            if (!TextUtils.isEmpty(sp))
            {
                jsonHead.deleteCharAt(sp.length() - 1);
            }
        }
        return jsonHead.toString();
    }

    /**
     * data is cast to PublishWeiBoInfo. On success the returned post data goes back to the caller
     * under "WeibolistInfo.DataBean" with RESULT_OK, and resetAndFinish clears the images and
     * closes the screen. On failure only the server message is shown. Any exception, such as a
     * failed cast, is printed and swallowed after the loading dialog has already been hidden.
     */
    @Override
    public void onSuccess(Object data, int requestId) {
        try {
            this.hideLoadingDialog();
            PublishWeiBoInfo pwInfo = (PublishWeiBoInfo)data;
            if(pwInfo.isSuccess())
            {
                Intent intent = new Intent();
                intent.putExtra("WeibolistInfo.DataBean", pwInfo.data);
                setResult(RESULT_OK,intent);
                resetAndFinish();
            }else if(pwInfo.isFailed())
            {
                ToastUtils.showToast(pwInfo.getMsg());
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * ErrorMessages turns the Volley error into text using this activity's context; any exception
     * while doing so is only printed.
     */
    @Override
    public void onError(VolleyError volleyError, int requestId) {
        try {
            this.hideLoadingDialog();
            ToastUtils.showToast(ErrorMessages.getErrorMessage(volleyError,this.context));
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onPickPhoto() {
        // The popup is dismissed before the picker opens, so it does not stay on screen when the
        // user comes back.
        uploadView.dismiss();
        openAlbum();
    }

    @Override
    public void onTakePhoto() {
        uploadView.dismiss();
        openCamera();
    }

    /**
     * The camera is used only when external storage reports MEDIA_MOUNTED; otherwise a no-SD-card
     * toast is shown. Any exception while preparing the intent is printed, and the camera is then
     * not started.
     */
    private void openCamera() {

        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED))
        {
            try {
                // 获取指定文件对应的拍照
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // 目录和文件名
                ImageFileUtils.ensureDirectory();

                // ensureDirectory runs first so that the target directory exists before this file
                // path is given to the camera.
                File f = new File(AppPaths.imageDir,ImageFileUtils.generateFileName());
                cameraFilePath = f.getAbsolutePath();
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(f));
                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);

                // This runs before startActivityForResult, so the directory scan and the
                // MediaStore insert take place before the camera has written the file.
                saveToGallery(true);
                startActivityForResult(intent, REQUEST_CAMERA);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            ToastUtils.showToast(context.getString(R.string.noHaveSDCard));
        }
    }

    /**
     * @param broadcast true: 将照片路径写入系统图库
     */
    private void saveToGallery(boolean broadcast) {
        //通知系统扫描图片目录
        MediaScannerConnection.scanFile(this, new String[] { AppPaths.imageDir }, null, null);

        //此处设置图片保存至系统Gallery专辑中。
        if(broadcast) {
            // The directory scan above runs on every call. The MediaStore row, with DATA set to
            // cameraFilePath and a JPEG MIME type, is inserted only when broadcast is true,
            // through the application's content resolver.
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, cameraFilePath);
            values.put(MediaStore.Images.Media.DESCRIPTION, "save image ---");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");

            PWalletApplication.getInstance().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
    }

    /**
     * The paths of the images already held are sent as "selectImageUrls" so the album can mark
     * them. pickMode becomes 4 and is also the request code, which matches case 4 in
     * onActivityResult and puts the upload callbacks in album mode.
     */
    private void openAlbum() {
        ArrayList<String> selected = new ArrayList<>();
        for (int i=0; i< BitmapUtils.imageItems.size(); i++){
            selected.add(BitmapUtils.imageItems.get(i).getImagePath());
        }
        pickMode = 4;
        Intent intent = new Intent(PublishNewDynamicActivity.this, LocalAlbumDetailActivity.class);
        intent.putExtra("selectImageUrls", selected);
        startActivityForResult(intent, pickMode);
    }

    /**
     * The album branch acts only when LocalImageHelper reports a result, and the flag is cleared
     * at once so the same result is not handled twice. The camera branch is chosen by resultCode
     * being 2, not by requestCode.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 4:
                LocalImageHelper.getInstance().getCheckedItems();
                if (LocalImageHelper.getInstance().isResultOk()) {
                    LocalImageHelper.getInstance().setResultOk(false);
                    selectedImageUrls = data.getStringArrayListExtra("selectImageUrls");
                    uploadCount = 0;

                    //处理删除的图片
                    List<ImageItem> ImageItems = new ArrayList<>();
                    // Matches are first gathered and then removed in one removeAll call, so
                    // imageItems is not changed while it is being indexed. Example: held paths [a,
                    // b, c] and deletions [b, ""] match b only, leaving [a, c]. Empty deletion
                    // entries are skipped.
                    ArrayList<String> deleteImageUrls = data.getStringArrayListExtra("deleteImageUrls");
                    for (int i=0; i<deleteImageUrls.size(); i++){
                        if (!TextUtils.isEmpty(deleteImageUrls.get(i))){
                            for (int j=0; j<BitmapUtils.imageItems.size(); j++){
                                if (deleteImageUrls.get(i).equals(BitmapUtils.imageItems.get(j).getImagePath())){
                                    ImageItems.add(BitmapUtils.imageItems.get(j));
                                }
                            }
                        }
                    }
                    BitmapUtils.imageItems.removeAll(ImageItems);
                    gridAdapter.notifyDataSetChanged();

                    // The upload chain starts only when something new was selected. uploadCount
                    // was just reset to 0 for this batch.
                    if (selectedImageUrls.size() > 0){
                        uploadHandler.sendEmptyMessage(0);
                    }
                }
                break;
        }

        // The photo path comes from the returned intent's "cameraFilePath" extra, not from the
        // field of the same name.
        if (resultCode == REQUEST_CAMERA) {
            String imgPath = data.getStringExtra("cameraFilePath");
            // The image is decoded with the sample size from ImageFileUtils to reduce memory use.
            // It is uploaded only while the list holds nine or fewer items and the path is not
            // empty. Decode or upload exceptions are printed.
            if (BitmapUtils.imageItems.size() <= 9){
                try {
                    int sampleSize = ImageFileUtils.getSampleSize(imgPath);
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    opts.inSampleSize = sampleSize;
                    Bitmap bitmap = BitmapFactory.decodeFile(imgPath, opts);
                    if (!TextUtils.isEmpty(imgPath)){
                        uploadBitmap(imgPath, bitmap);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            // The thread is started whether or not the image was uploaded.
            PublishImageThread imageThread = new PublishImageThread(this);
            imageThread.start();
        }
    }

    void uploadBitmap(String imagePath, Bitmap bitmap){
        // Uploads under a generated media file name. The result comes back through onUploadSuccess
        // or onUploadFailure.
        uploader.upload(AppUtils.generateMediaFileName(true), imagePath, true, 1, bitmap);
    }

    /**
     * The button state is checked again at click time, so a post with no text and no images is
     * never sent.
     */
    @OnClick(R.id.btnPublish)
    public void onClick() {
        if(updatePublishButton()){
            publishWeibo();
        }
    }

    /**
     * Uploads one picture with a blocking NetRequests.uploadPicture call off the main thread. A
     * successful result is added to imageItems: the response msg becomes the network path and the
     * response data becomes the thumbnail path.
     */
    private class UploadTask extends AsyncTask<Void, Void, UpLoadPictureInfo>{

        private String imagePath;
        private Bitmap bitmap;

        public UploadTask(String imagePath, Bitmap bitmap){
            this.imagePath = imagePath;
            this.bitmap = bitmap;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            startLoading();
        }

        @Override
        protected UpLoadPictureInfo doInBackground(Void... voids) {

            UpLoadPictureInfo info = null;
            try {
                info = NetRequests.uploadPicture(imagePath);
            }catch (AppException e){
                e.printStackTrace();
                // The AppException is posted to errorHandler so that its toast is shown on that
                // handler's thread. The null return then makes onPostExecute skip everything
                // except hiding the dialog.
                errorHandler.sendMessage(Message.obtain(errorHandler, -1, e));
                return null;
            }
            return info;
        }

        @Override
        protected void onPostExecute(UpLoadPictureInfo upLoadPictureInfo) {
            super.onPostExecute(upLoadPictureInfo);

            hideLoadingDialog();

            if (upLoadPictureInfo != null){
                // A result that is neither success nor failure changes nothing and shows no toast.
                if (upLoadPictureInfo.isSuccess()){
                    ImageItem imageItem = new ImageItem();
                    imageItem.setImagePath(imagePath);
                    imageItem.setImageNetPath(upLoadPictureInfo.getMsg());
                    imageItem.setBitmap(bitmap);
                    imageItem.setThumbnailPath(upLoadPictureInfo.getData());

                    BitmapUtils.imageItems.add(imageItem);
                    ToastUtils.showToast(context.getResources().getString(R.string.upload_success));
                    gridAdapter.notifyDataSetChanged();

                    updatePublishButton();
                }else if (upLoadPictureInfo.isFailed()){
                    ToastUtils.showToast(upLoadPictureInfo.getMsg());
                }
            }

        }
    }


    /**
     * A post that has images but no text is sent with the shareImg string as its description. The
     * thumbnail names are joined again for the request, and the response arrives in onSuccess or
     * onError.
     */
    public void publishWeibo(){

        String description = etDescription.getText().toString();
        if(!TextUtils.isEmpty(joinThumbnailPaths()) && TextUtils.isEmpty(description)){
            description = context.getResources().getString(R.string.shareImg);
        }
        startLoading();
        NetRequests.publishWeibo(description, "", joinThumbnailPaths(), 1, 1, "", "publishWeibo", 1, this);
    }

    /**
     * Enables the button when there is text or at least one image. Example: empty text and one
     * uploaded image give an enabled button and a return of true. Both empty give a disabled
     * button and false.
     */
    final boolean updatePublishButton(){
        boolean publishValid = false;
        if(TextUtils.isEmpty(etDescription.getText().toString()) && TextUtils.isEmpty(joinThumbnailPaths())){
            AppUtils.getInstance().setButtonEnabled(btnPublish, false);
        }else {
            AppUtils.getInstance().setButtonEnabled(btnPublish, true);
            publishValid = true;
        }
        return publishValid;
    }

    /**
     * Receives message 0 after an accepted album result with new selections, and after each
     * album-mode upload success or failure.
     */
    Handler uploadHandler = new PublishImageHandler(this);

    /**
     * A tap on the cell whose position equals the image count, the one just past the last image,
     * opens the album. Any other image cell opens ImageDetailActivity at its position.
     */
    @Override
    public void onClick(View view, ViewGroup viewGroup, int position, int viewId) {
        switch (viewId){
            case R.id.item_grid_image:
                if (position == BitmapUtils.imageItems.size()) {
                    openAlbum();
                } else {
                    Intent intent = new Intent(context, ImageDetailActivity.class);
                    intent.putExtra("currentPos", position);
                    startActivity(intent);
                }
                break;
            // Each checked album item's original URI is turned into a file path and compared with
            // the deleted image's path, so the album selection stays in step with the grid.
            case R.id.iv_delete:
                String imagePath = BitmapUtils.imageItems.get(position).getImagePath();

                List<LocalImageHelper.LocalFile> list = LocalImageHelper.getInstance().getCheckedItems();
                for(int i=0; i<list.size(); i++){
                    String path = ImageFileUtils.getPathFromUri(this, Uri.parse(list.get(i).getOriginalUri()));
                    if(path.equals(imagePath)){
                        list.remove(i);
                    }
                }

                BitmapUtils.imageItems.remove(position);
                // The counter is decremented but never goes below 0.
                if (BitmapUtils.imageCount > 0){
                    BitmapUtils.imageCount--;
                } else {
                    BitmapUtils.imageCount = 0;
                }
                gridAdapter.refresh();
                break;
        }
    }

    /**
     * The new item stores the local path, a network URL built from a fixed host prefix and the
     * file name, the bitmap, and the file name as its thumbnail path. That file name is what
     * joinThumbnailPaths later sends.
     */
    @Override
    public void onUploadSuccess(String fileName, String localFilePath, float progress, Bitmap bitmap) {
        ImageItem imageItem = new ImageItem();
        imageItem.setImagePath(localFilePath);
        imageItem.setImageNetPath("http://bucket.example/" + fileName);
        imageItem.setBitmap(bitmap);
        imageItem.setThumbnailPath(fileName);

        BitmapUtils.imageItems.add(imageItem);
        ToastUtils.showToast(context.getResources().getString(R.string.upload_success));
        gridAdapter.notifyDataSetChanged();

        updatePublishButton();

        // For album uploads, each completion is counted and signalled to uploadHandler; camera
        // mode (pickMode 2) posts nothing.
        if (pickMode != REQUEST_CAMERA){
            uploadCount++;
            uploadHandler.sendEmptyMessage(0);
        }
    }

    /**
     * Counts toward uploadCount and posts the same message as a success, so the album-mode
     * signalling is the same whichever way an upload ends.
     */
    @Override
    public void onUploadFailure(String fileName, String localFilePath, float progress, Bitmap bitmap, ResponseInfo info) {

        ToastUtils.showToast(context.getResources().getString(R.string.uploadFail));
        if (pickMode != REQUEST_CAMERA){
            uploadCount++;
            uploadHandler.sendEmptyMessage(0);
        }
    }

    /**
     * The image list and counter are static and outlive this activity. Clearing them here stops a
     * later publish screen from starting with these images.
     */
    private void resetAndFinish(){
        BitmapUtils.imageItems.clear();
        BitmapUtils.imageCount = 0;
        gridAdapter.notifyDataSetChanged();
        finish();
    }

    /**
     * Holds the activity through a WeakReference and passes each message to dispatchMessage. A
     * message is dropped if the reference has already been cleared.
     */
    private class ActivityHandler extends Handler {
        private WeakReference<PublishNewDynamicActivity> activityRef;

        public ActivityHandler(PublishNewDynamicActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            PublishNewDynamicActivity activity = activityRef.get();
            if (activity != null){
                activity.dispatchMessage(msg);
            }
        }
    }
}
