/*
 * Feedback form: the user writes a description of up to 300 characters, attaches images and
 * submits it as a new question or, when a parentId extra is present, as a reply. Images come from
 * the camera or the gallery through UploadPopupView. Each chosen file is uploaded at once by
 * UploadPictureTask; on success an ImageItem holding the server's thumbnail path is appended to
 * the static list BitmapUtils.imageItems that the grid shows. Submission joins those thumbnail
 * paths with commas and sends them with the text. A successful reply posts two TurnEvents and
 * shows a dialog whose confirm clears the list and closes the screen. Background upload errors
 * reach the UI thread through ActivityHandler as message -1.
 */
package com.calvetor.activity.mine;

import android.app.Activity;
import android.content.ActivityNotFoundException;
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
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.calvetor.adapter.PublishGridAdapter2;
import com.calvetor.base.BaseActivity;
import com.calvetor.base.BaseEntity;
import com.calvetor.entitys.ImageItem;
import com.calvetor.entitys.UpLoadPictureInfo;
import com.calvetor.event.TurnEvent;
import com.calvetor.net.AppException;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppPaths;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.BitmapUtils;
import com.calvetor.utils.ImageFileUtils;
import com.calvetor.image.ImageLoader2;
import com.calvetor.utils.ItemClickCallback;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;
import com.calvetor.view.NoScrollGridView;
import com.calvetor.view.SimpleDialog;
import com.calvetor.view.TitleBar;
import com.calvetor.view.UploadPopupView;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.lang.ref.WeakReference;

public class CommitQuestionActivity extends BaseActivity implements RequestCallback, ItemClickCallback, UploadPopupView.UploadPopupListener {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.et_description)
    EditText etDescription;
    @Bind(R.id.tv_textNum)
    TextView tvTextNum;
    @Bind(R.id.gridView)
    NoScrollGridView gridView;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    /**
     * Path of the file the camera was asked to write. openCamera sets it and onActivityResult
     * reads it back for captureRequestCode, so it must hold between those two calls.
     */
    private String photoPath = "";
    private PublishGridAdapter2 imageAdapter;
    @Bind(R.id.uploadView)
    UploadPopupView uploadView;
    /**
     * A non-empty parentId changes the title and makes submitQuestion send a reply instead of a
     * new post; status defaults to 0 without the extra.
     */
    String parentId;
    int status;
    private final int pickRequestCode = 1;
    private final int captureRequestCode = 2;
    /**
     * Same value as Activity.RESULT_OK (-1); compared against resultCode in onActivityResult.
     */
    private final int resultOk = -1;
    String description;
    /**
     * Created while the activity is constructed on the main thread, so messages sent from
     * UploadPictureTask's background thread are handled on the UI thread.
     */
    Handler handler = new ActivityHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commit_question);
        ButterKnife.bind(this);
        initView();
        // The adapter draws from the static BitmapUtils.imageItems list, which only resetImages
        // clears, so the list can already hold items when this screen opens.
        initAdapter();

    }

    public void initView() {
        parentId = getIntent().getStringExtra("parentId");
        status = getIntent().getIntExtra("status", 0);
        if (!TextUtils.isEmpty(parentId)) {
            titleBar.setTitleText(getString(R.string.addQuestion));
        }
        // Besides limiting length, this watcher refreshes the character counter and the button
        // state on every edit.
        etDescription.addTextChangedListener(new TextLimitWatcher());
        //监听文本输入限置

        AppUtils.getInstance().setButtonEnabled(btnConfirm, false);
        uploadView.setUploadListener(this);
        titleBar.setOnBackListener(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        super.onTitleBarLeftClick(titleBar);
        this.finish();
    }

    /**
     * 输入文本限置
     */
    private class TextLimitWatcher implements TextWatcher {
        private final int maxLength = 300;
        private CharSequence temp;//监听前的文本
        private int editStart;//光标开始位置
        private int editEnd;//光标结束位置

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            temp = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateSubmitState();
            // Shows the live count; after 42 characters the counter reads "42/300".
            tvTextNum.setText(String.valueOf(s.length() + "/" + 300));
        }

        @Override
        public void afterTextChanged(Editable s) {
            editStart = etDescription.getSelectionStart();
            editEnd = etDescription.getSelectionEnd();
            // temp is the sequence from beforeTextChanged. Once it passes 300, the character just
            // before the cursor is deleted and the trimmed text is set back.
            if (temp.length() > maxLength) {
                ToastUtils.showToast(R.string.edit_input_limit);
                s.delete(editStart - 1, editEnd);
                int tempSelection = editStart;
                etDescription.setText(s);
                etDescription.setSelection(tempSelection);
            }
        }

    }

    private void initAdapter() {
        // Passing this as the ItemClickCallback routes grid taps to onClick(View, ViewGroup, int,
        // int).
        imageAdapter = new PublishGridAdapter2(1, context, this);
        imageAdapter.refresh();
        gridView.setAdapter(imageAdapter);
    }

    public void submitQuestion() {
        startLoading();
        // A reply uses "RELYFEEDBACK" with request type 2; a new question uses "FEEDBACKADD" with
        // type 1. Both send the cached address and username, and the description that
        // updateSubmitState last stored.
        if (!TextUtils.isEmpty(parentId)) {
            NetRequests.submitReply(UserCache.getAddress(), UserCache.getUserName(), description, parentId, buildImagePaths(), "RELYFEEDBACK", 2, this);

        } else {
            NetRequests.postComment(UserCache.getAddress(), UserCache.getUserName(), description, buildImagePaths(), "FEEDBACKADD", 1, this);
        }
    }

    private String buildImagePaths() {
        // For thumbnails a and b, each path is followed by a comma ("a,b,") and the trailing comma
        // is removed, giving "a,b". An empty list gives "".
        StringBuffer ids = new StringBuffer();
        if (BitmapUtils.imageItems.size() > 0) {
            for (ImageItem imageItem : BitmapUtils.imageItems) {
                ids.append(imageItem.getThumbnailPath()).append(",");
            }
            if (!TextUtils.isEmpty(ids.toString())) {
                ids.deleteCharAt(ids.toString().length() - 1);
            }
        }
        return ids.toString();
    }

    //检查表单提交状态
    private boolean updateSubmitState() {
        // description is refreshed only here, on each text change and after each upload. The
        // button depends only on the text: attached images alone never enable it.
        description = etDescription.getText().toString();
        boolean enable = false;
        if (TextUtils.isEmpty(description)) {
            enable = false;
            AppUtils.getInstance().setButtonEnabled(btnConfirm, enable);
        } else {
            enable = true;
            AppUtils.getInstance().setButtonEnabled(btnConfirm, enable);
        }
        return enable;
    }

    @OnClick(R.id.btn_confirm)
    public void onClick() {
        submitQuestion();
    }

    private class ActivityHandler extends Handler {
        /**
         * The weak reference's target may be gone by the time a message arrives; the message is
         * then dropped.
         */
        private WeakReference<CommitQuestionActivity> activityRef;

        public ActivityHandler(CommitQuestionActivity activity) {
            activityRef = new WeakReference<CommitQuestionActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            CommitQuestionActivity activity = activityRef.get();
            if (activity != null) {
                activity.handleUploadMessage(msg);
            }
        }
    }

    public void handleUploadMessage(Message msg) {
        // Only what == -1 is handled; UploadPictureTask sends it with the AppException as obj.
        // Type 2 maps to the JSON-parse message, type 4 to no-internet, and anything else to the
        // generic error.
        switch (msg.what) {
            // 上传图片失败
            case -1: {
                hideLoadingDialog();
                AppException appException = (AppException) msg.obj;
                switch (appException.getType()) {
                    case 2:
                        ToastUtils.showToast(getResources().getString(R.string.json_parse_error));
                        break;
                    case 4:
                        ToastUtils.showToast(getResources().getString(R.string.no_internet));
                        break;
                    default:
                        ToastUtils.showToast(getResources().getString(R.string.generic_error));
                        break;
                }

                break;
            }
        }
    }

    @Override
    public void onClick(View v, ViewGroup parent, int position, int type) {
        // A position equal to the image count is treated as the add cell: with three images,
        // position 3 opens the upload popup unless it is already showing. Any lower position opens
        // ImageDetailActivity at that index.
        if (position == BitmapUtils.imageItems.size()) {
            if (!uploadView.isPopupShowing()) {
                uploadView.showPopup();
            }
        } else {
            Intent intent = new Intent(context, ImageDetailActivity.class);
            intent.putExtra("currentPos", position);//传当前点击的图片index
            startActivity(intent);
        }
    }

    /**
     * onTakePhoto leads to the camera and onPickPhoto to the gallery. The popup is hidden first in
     * both.
     */
    @Override
    public void onTakePhoto() {
        // The popup is hidden before the camera or gallery activity starts, so it is closed when
        // the user returns.
        uploadView.hidePopup();
        openCamera();
    }

    @Override
    public void onPickPhoto() {
        uploadView.hidePopup();
        openPicker();
    }


    @Override
    public void onSuccess(Object data, int requestType) {
        hideLoadingDialog();
        BaseEntity baseEntity = (BaseEntity) data;
        // Both request types land here, since requestType is not checked. RESULT_OK is set before
        // the dialog, so the caller sees it whenever the screen later finishes.
        if (baseEntity.isSuccess()) {
            setResult(Activity.RESULT_OK);
            // Two TurnEvents, 66 and 67, go to the default EventBus for its subscribers.
            EventBus.getDefault().post(new TurnEvent(66));
            EventBus.getDefault().post(new TurnEvent(67));
            SimpleDialog simpleDialog = new SimpleDialog(this)
                    .setTitle(getString(R.string.commitSuccess))
                    .setMessage(getString(R.string.replySoon))
                    .setConfirmText(getString(R.string.comfirm));
            simpleDialog.show();
            simpleDialog.setOnPositiveListener(new SimpleDialog.OnPositiveListener() {
                @Override
                public void onNegative(View view) {

                }

                @Override
                public void onPositive(View view) {
                    // Only the positive button clears the images and closes the screen; onNegative
                    // does nothing.
                    resetImages();
                }
            });
        } else {
            ToastUtils.showToast(baseEntity.getMsg());
        }
    }

    final void resetImages() {
        // Resetting the static list and imageCount together leaves the shared image state empty
        // for the next screen that uses it. The grid is refreshed before finish.
        BitmapUtils.imageItems.clear();
        BitmapUtils.imageCount = 0;
        imageAdapter.notifyDataSetChanged();
        this.finish();
    }

    @Override
    public void onError(VolleyError error, int requestType) {
        hideLoadingDialog();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
    }

    //打开相机
    private void openCamera() {
        //判断SD卡是否已挂载
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            try {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                ImageFileUtils.ensureImageDirectory();
                // The target directory is created first, and the file name is generated before
                // launch; the camera writes its photo to this file through EXTRA_OUTPUT.
                File file = new File(AppPaths.imageDirectory, ImageFileUtils.generateImageFileName());
                photoPath = file.getAbsolutePath();
                Uri uri = Uri.fromFile(file);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                startActivityForResult(intent, captureRequestCode);
            } catch (Exception e) {
                // Any failure here is logged and the user is shown a generic error.
                e.printStackTrace();
                ToastUtils.showToast(getResources().getString(R.string.generic_error));
            }
        } else {
            // Without mounted external storage, the camera is never launched.
            ToastUtils.showToast(context.getString(R.string.noHaveSDCard));
        }
    }

    //打开选择器
    private void openPicker() {
        try {
            Intent mIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // Requests a media scan of AppPaths.imageDirectory, without inserting a MediaStore
            // row, before the gallery opens.
            addToMediaStore(false);
            startActivityForResult(mIntent, pickRequestCode);
        } catch (ActivityNotFoundException e) {
            // Reached when no installed app handles ACTION_PICK for images.
            ToastUtils.showToast("photo Picker Not Found");
        }
    }

    //添加到媒体库
    private void addToMediaStore(boolean flag) {
        String[] filePath = {AppPaths.imageDirectory};
        MediaScannerConnection.scanFile(this, filePath, null, null);
        // When flag is true, a row for photoPath is also inserted into the external images table
        // with a JPEG MIME type.
        if (flag) {
            //保存信息到contentProvider
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, photoPath);
            values.put(MediaStore.Images.Media.DESCRIPTION, "save image ---");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            PWalletApplication.getInstance().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
    }

    //上传图片
    private void uploadImage(String path, Bitmap bitmap) {
        // A fresh task per image, because an AsyncTask instance can be executed only once.
        UploadPictureTask uploadPictureTask = new UploadPictureTask(path, bitmap);
        uploadPictureTask.execute();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            case pickRequestCode:
                // A new image is accepted only while at most eight are held, so the list can reach
                // nine. With 8 items a ninth is uploaded; with 9 the result is ignored without a
                // message.
                if (BitmapUtils.imageItems.size() <= 8) {
                    if (resultCode == resultOk && intent != null) {
                        Uri uri = intent.getData();
                        if (uri != null) {
                            try {
                                // The content Uri is resolved to a file path. A path already in
                                // the list is rejected with a toast; otherwise a preview bitmap
                                // decoded by ImageLoader2 with 100 and 100 is uploaded with the
                                // path.
                                String filePath = ImageFileUtils.getPathFromUri(this, uri);
                                if (!TextUtils.isEmpty(filePath)) {
                                    if (BitmapUtils.isImageAdded(filePath)) {
                                        ToastUtils.showToast(context.getString(R.string.fileIsExist));
                                    } else {
                                        uploadImage(filePath, ImageLoader2.decodeSampledBitmap(filePath, 100, 100));
                                    }
                                }
                            } catch (Exception e) {
                                // Exceptions here only print a stack trace; the user sees no
                                // message.
                                e.printStackTrace();
                            }
                        }
                    }
                }
                break;
            case captureRequestCode:
                if (BitmapUtils.imageItems.size() <= 8) {
                    if (resultCode == resultOk) {
                        //缩放图片
                        try {
                            // Adds a MediaStore row for photoPath once the camera has written the file.
                            addToMediaStore(true);
                            // inSampleSize shrinks the decode; a sample size of 4 yields a quarter
                            // of the width and height, one sixteenth of the pixels.
                            int sampleSize = ImageFileUtils.getSampleSize(photoPath);
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inSampleSize = sampleSize;
                            Bitmap bitmap = BitmapFactory.decodeFile(photoPath, options);
                            if (!TextUtils.isEmpty(photoPath)) {
                                uploadImage(photoPath, bitmap);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
        }
    }

    /**
     * onPreExecute shows the loading dialog on the UI thread. doInBackground uploads the file off
     * the UI thread, and onPostExecute hides the dialog and records a successful upload.
     */
    private class UploadPictureTask extends AsyncTask<Void, Integer, UpLoadPictureInfo> {
        private String imagePath;
        private Bitmap bitmap;

        public UploadPictureTask(String imagePath, Bitmap bitmap) {
            this.imagePath = imagePath;
            this.bitmap = bitmap;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            startLoading();
        }

        @Override
        protected UpLoadPictureInfo doInBackground(Void... params) {
            UpLoadPictureInfo upLoadPictureInfo = null;
            try {
                upLoadPictureInfo = NetRequests.uploadPicture(imagePath);
            } catch (AppException e) {
                e.printStackTrace();
                // On failure the exception goes to the handler as message -1 and doInBackground
                // returns null.
                handler.sendMessage(Message.obtain(handler, -1, e));
            }
            return upLoadPictureInfo;
        }

        @Override
        protected void onPostExecute(UpLoadPictureInfo upLoadPictureInfo) {
            super.onPostExecute(upLoadPictureInfo);
            hideLoadingDialog();
            // A null result, after an exception, adds nothing; the error toast comes from the
            // handler instead. A reply that is neither success nor failed produces no message.
            if (upLoadPictureInfo != null) {
                if (upLoadPictureInfo.isSuccess()) {
                    ImageItem imageItem = new ImageItem();
                    imageItem.setImagePath(imagePath);
                    // On success, getMsg is stored as the network path and getData as the
                    // thumbnail path; buildImagePaths later sends the thumbnail paths.
                    imageItem.setImageNetPath(upLoadPictureInfo.getMsg());
                    imageItem.setBitmap(bitmap);
                    imageItem.setThumbnailPath(upLoadPictureInfo.getData());
                    BitmapUtils.imageItems.add(imageItem);
                    imageAdapter.refresh();
                    ToastUtils.showToast(context.getResources().getString(R.string.upload_success));
                    // Re-evaluates the button with the current text; an upload alone does not
                    // enable submission.
                    updateSubmitState();
                } else if (upLoadPictureInfo.isFailed()) {
                    ToastUtils.showToast(upLoadPictureInfo.getMsg());
                }
            }
        }
    }


}
