/*
 * Screen where the user attaches evidence images and a remark to an appeal on a deposit or
 * withdrawal order. Order details arrive as intent extras and are shown read-only. Images come
 * from the gallery or the camera and are uploaded through QiniuUploader; each successful upload is
 * appended to the static BitmapUtils.imageItems list that the grid adapter shows.
 * checkSubmitEnabled enables submit only for a non-empty remark and a non-empty image key list,
 * and submitEvidence sends both through NetRequests, with onSuccess and onError handling the
 * reply. The back key, title-bar back and a successful submission all go through clearAndFinish,
 * which empties the shared image list and count.
 */
package com.calvetor.activity.appeal;

import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.DialogInterface;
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
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.PWalletApplication;
import com.calvetor.R;
import com.calvetor.activity.other.ImageDetailActivity;
import com.calvetor.adapter.PublishImageGridAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.base.BaseEntity;
import com.calvetor.entitys.ImageItem;
import com.calvetor.entitys.UpLoadPictureInfo;
import com.calvetor.net.AppException;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.QiniuUploader;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppPaths;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.BitmapUtils;
import com.calvetor.utils.ImageFileUtils;
import com.calvetor.image.ImageLoader2;
import com.calvetor.utils.ItemClickCallback;
import com.calvetor.utils.KeyboardUtils;
import com.calvetor.utils.RowClickCallback;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.CommonDialog;
import com.calvetor.view.NoAutoScrollView;
import com.calvetor.view.NoScrollGridView;
import com.calvetor.view.TitleBar;
import com.calvetor.view.UploadPopupView;
import com.calvetor.view.roundedimageview.RoundedImageView;
import com.qiniu.android.http.ResponseInfo;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * 提供证据界面
 */
public class ProvideEvidenceActivity extends BaseActivity implements RequestCallback, QiniuUploader.UploadCallback,
        RowClickCallback, ItemClickCallback, UploadPopupView.UploadListener {

    /**
     * Root layout; initViews passes it to scrollOnLayoutChange so that its size changes, for
     * example when the keyboard opens, scroll scrollView.
     */
    @Bind(R.id.rootView)
    FrameLayout resizeLayout;
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.tvOrderName)
    TextView tvOrderName;
    @Bind(R.id.tv_orderDate)
    TextView tvOrderDate;
    @Bind(R.id.tv_orderNum)
    TextView tvOrderNum;
    @Bind(R.id.tv_userName)
    TextView tvUserName;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.tv_currency)
    TextView tvCurrency;
    @Bind(R.id.tv_orderExplain)
    TextView tvOrderExplain;
    @Bind(R.id.iv_userHead)
    RoundedImageView ivUserHead;
    @Bind(R.id.tv_reason)
    TextView tvReason;
    @Bind(R.id.et_remark)
    EditText etRemark;
    @Bind(R.id.tv_upload_explain)
    TextView tvUploadExplain;
    @Bind(R.id.gridView)
    NoScrollGridView gridView;
    @Bind(R.id.btn_submit)
    Button btnSubmit;
    @Bind(R.id.uploadView)
    UploadPopupView uploadView;
    @Bind(R.id.tv_inputNum)
    TextView tvInputNum;
    @Bind(R.id.scrollView)
    NoAutoScrollView scrollView;
    /**
     * Grid adapter for the attached images; this activity is passed to it twice as its click
     * callbacks, which lead to onClick(View, ViewGroup, int, int) and onRowClick.
     */
    PublishImageGridAdapter adapter;
    //请求相册
    private final int pickRequestCode = 1;
    //请求相机
    private final int cameraRequestCode = 2;
    private final int resultOk = RESULT_OK;
    //图片上传到七牛
    private QiniuUploader uploader;

    /**
     * Absolute path chosen for the camera's output in openCamera and read again in
     * onActivityResult; it stays empty until the camera has been opened.
     */
    private String photoPath = "";

    /**
     * Receives the error messages that UploadTask posts from its background thread and runs
     * handleAppError for them on the thread that created it.
     */
    Handler handler = new ActivityHandler(this);

    /**
     * Acts only on what == -1, whose obj must be an AppException. Its type selects the toast: 2
     * shows the JSON-parse message, 4 the no-internet message, and any other type the generic
     * error. Messages with any other what value are ignored.
     */
    public void handleAppError(Message msg) {
        switch (msg.what) {

            case -1:
                hideLoadingDialog();
                int errorType = ((AppException) msg.obj).getType();
                switch (errorType) {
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

    /**
     * Looks up the activity through a WeakReference when each message is delivered, and drops the
     * message if the activity has already been collected.
     */
    private class ActivityHandler extends Handler {
        private WeakReference<ProvideEvidenceActivity> activityRef;

        public ActivityHandler(ProvideEvidenceActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ProvideEvidenceActivity activity = activityRef.get();
            if (null != activity) {
                activity.handleAppError(msg);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_provide_evidence);
        // Fills every @Bind field; the three calls below dereference those fields, so binding must
        // come first.
        ButterKnife.bind(this);
        // Attaches the listeners, disables submit and creates the uploader.
        initViews();
        initAdapter();
        showOrderInfo();
    }

    public void initViews() {
        uploadView.setUploadListener(this);
        titleBar.setOnBackListener(this);
        etRemark.addTextChangedListener(new RemarkWatcher());
        // Submit starts disabled; only checkSubmitEnabled turns it on, once a remark and an
        // uploaded image both exist.
        AppUtils.getInstance().setButtonEnabled(btnSubmit, false);
        //监听布局变化
        AppUtils.scrollOnLayoutChange(resizeLayout, scrollView, 200);
        // After setCallback registers this activity, upload results come back through
        // onUploadSuccess and onUploadFailure.
        uploader = new QiniuUploader(context, getFragmentManager());
        uploader.setCallback(this);
    }

    private void initAdapter() {
        adapter = new PublishImageGridAdapter(context, this, this);
        adapter.refresh();
        gridView.setAdapter(adapter);
    }

    /**
     * Copies the order fields from the intent extras into the header views. Missing string extras
     * give null text, createAt defaults to 0 and isDeposit defaults to true. Any exception is only
     * printed, and the views after the failing step are left unset.
     */
    private void showOrderInfo() {
        try {
            String name = getIntent().getStringExtra("name");
            String address = getIntent().getStringExtra("address");
            long createTime = getIntent().getLongExtra("createAt", 0l);
            String orderNum = getIntent().getStringExtra("orderId");
            String tip = getIntent().getStringExtra("tipMsg");
            String coinType = getIntent().getStringExtra("currency");
            String amount = getIntent().getStringExtra("amount");
            String appealType = getIntent().getStringExtra("reqType");
            String helpTip = getIntent().getStringExtra("helpTip");
            boolean isDeposit = getIntent().getBooleanExtra("isDeposit", true);
            tvUserName.setText(name);
            AppUtils.loadRoundHead(address, ivUserHead);
            String date = AppUtils.getInstance().formatDate(createTime, "MM-dd yyyy HH:mm");
            tvOrderDate.setText(date);
            tvOrderNum.setText(orderNum);
            tvOrderExplain.setText(tip);
            tvCurrency.setText(coinType);
            tvMoney.setText(AppUtils.getInstance().formatUpTo2DecimalsStr(amount));
            tvReason.setText(appealType);
            tvUploadExplain.setText(helpTip);
            // isDeposit selects both the label text and its background: deposit on the blue shape,
            // otherwise withdraw on the green shape.
            if (isDeposit) {
                tvOrderName.setText(getResources().getString(R.string.deposit));
                tvOrderName.setBackgroundResource(R.drawable.shape_corners_blue_2dp);
            } else {
                tvOrderName.setText(getResources().getString(R.string.withdraw));
                tvOrderName.setBackgroundResource(R.drawable.shape_corners_green_2dp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A position equal to the image count is the cell after the last image and opens the upload
     * popup unless it is already showing. For example, with 3 images, position 3 opens the popup
     * and positions 0 to 2 open ImageDetailActivity at that index.
     */
    @Override
    public void onClick(View v, ViewGroup parent, int position, int row) {
        if (position == BitmapUtils.imageItems.size()) {
            if (!uploadView.isShowing()) {
                uploadView.show();
            }
        } else {
            // 启动图片详情界面
            Intent intent = new Intent(context, ImageDetailActivity.class);
            intent.putExtra("currentPos", position);
            startActivity(intent);
        }
    }

    /**
     * Hides the keyboard and clears the shared image list before finishing, so no picked images
     * remain in BitmapUtils.
     */
    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        super.onTitleBarLeftClick(titleBar);
        KeyboardUtils.hideKeyboard(titleBar);
        clearAndFinish();
    }

    @Override
    public void onRowClick(View v, ViewGroup parent, int position, int row) {
        // A row click does not delete directly; the image at that position is removed only if the
        // dialog is confirmed.
        showDeleteDialog(position);
    }

    /**
     * 删除图片提示
     *
     * @param position
     */
    public void showDeleteDialog(final int position) {
        CommonDialog genericDialog = null;
        if (null == genericDialog) {
            CommonDialog.Builder builder = new CommonDialog.Builder(this);
            builder.setMessage(context.getResources().getString(R.string.are_you_sure_delete));
            builder.setNegativeButton(context.getResources().getString(R.string.Cancel),
                    new DialogInterface.OnClickListener() {
                        // Cancel performs no action of its own.
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    });

            builder.setPositiveButton(context.getResources().getString(R.string.delete),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Removes the item from the shared list and decrements imageCount
                            // without going below zero. It then refreshes the grid and re-checks
                            // submit, since this may have removed the last image.
                            BitmapUtils.imageItems.remove(position);
                            if (BitmapUtils.imageCount > 0) {
                                BitmapUtils.imageCount--;
                            } else {
                                BitmapUtils.imageCount = 0;
                            }
                            adapter.refresh();
                            checkSubmitEnabled();
                        }
                    });
            genericDialog = builder.create();
        }
        // Back and outside touches cannot dismiss the dialog, so the user must choose Cancel or
        // Delete.
        genericDialog.setCanceledOnTouchOutside(false);
        genericDialog.setCancelable(false);
        genericDialog.show();
    }

    /**
     * 启动图库
     */
    @Override
    public void onPickPhoto() {
        // Called from the upload popup; the popup is hidden before the gallery opens.
        uploadView.hide();
        openGallery();
    }

    /**
     * 启动相机拍照
     */
    @Override
    public void onTakePhoto() {
        // Called from the upload popup; the popup is hidden before the camera starts.
        uploadView.hide();
        openCamera();
    }

    /**
     * 启动相机
     */
    private void openCamera() {
        // Works only with mounted external storage. It creates the image directory, picks a new
        // file name there, keeps the path in photoPath for onActivityResult, and asks the camera
        // app to write to that file. Without storage a toast is shown instead; an exception is
        // printed and the camera is not started.
        String status = Environment.getExternalStorageState();
        if (status.equals(Environment.MEDIA_MOUNTED)) { // 判断是否有SD卡
            try {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                //指定相机拍的图片的存贮路径
                ImageFileUtils.createImageDir();
                File file = new File(AppPaths.IMAGE_DIR, ImageFileUtils.newImageFileName());
                photoPath = file.getAbsolutePath();
                Uri imageUri = Uri.fromFile(file);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);

                // Rescans the image directory; the media store row is added once the photo exists.
                addToMediaStore(false);
                startActivityForResult(intent, cameraRequestCode);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ToastUtils.showToast(context.getString(R.string.noHaveSDCard));
        }
    }

    /***
     * 更新系统媒体数据库
     */
    private void addToMediaStore(boolean cameraStatus) {
        // Always requests a media scan of the image directory. With cameraStatus true it also
        // inserts a JPEG row for photoPath into the external images table.
        MediaScannerConnection.scanFile(this, new String[]{AppPaths.IMAGE_DIR}, null, null);
        if (cameraStatus) {
            //更新媒体数据库
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.ImageColumns.DATA, photoPath);
            values.put(MediaStore.Images.ImageColumns.DESCRIPTION, "save image ---");
            values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
            PWalletApplication.getInstance().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
    }

    /**
     * 打开图库，选择图片
     */
    private void openGallery() {
        Intent pickPhoto;
        try {
            // A missing picker app makes startActivityForResult throw ActivityNotFoundException,
            // which is shown as a toast.
            pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            addToMediaStore(false);
            startActivityForResult(pickPhoto, pickRequestCode);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast("photo Picker Not Found");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case pickRequestCode:// 选择图片, 需要判断是否已经被添加
                // A picked image is accepted only when at most 8 images are attached and the
                // result is RESULT_OK with data; with 9 images the result is ignored. imageItems
                // grows only when an upload succeeds, so uploads still running do not count toward
                // this check.
                if (BitmapUtils.imageItems.size() <= 8 && (resultCode == resultOk)
                        && data != null) {
                    Uri uri = data.getData();
                    if (uri != null) {
                        try {
                            // The URI is resolved to a file path, and paths already in the list
                            // are rejected with a toast. Otherwise a sampled thumbnail is decoded
                            // and the file is uploaded.
                            String filePath = ImageFileUtils.getImagePath(this, uri);
                            if (!TextUtils.isEmpty(filePath)) {
                                //判断图片是否已被添加
                                if (!BitmapUtils.isImageAdded(filePath)) {
                                    Bitmap thumbnail = ImageLoader2.decodeSampledBitmap(filePath, 100, 100);
                                    uploadImage(filePath, thumbnail);
                                } else {
                                    ToastUtils.showToast(context.getString(R.string.fileIsExist));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case cameraRequestCode://拍照
                // For a camera result the same size limit applies. The photo is decoded at the
                // sample size computed for photoPath, registered in the media store and uploaded.
                if (BitmapUtils.imageItems.size() <= 8 && (resultCode == resultOk)) {
                    try {
                        //压缩图片给一个比较合理的尺寸
                        int scale = ImageFileUtils.computeSampleSize(photoPath);
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inSampleSize = scale;
                        Bitmap thumbnail = BitmapFactory.decodeFile(photoPath, options);
                        if (!TextUtils.isEmpty(photoPath)) {
                            addToMediaStore(true);
                            uploadImage(photoPath, thumbnail);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 上传图片到七牛
     * @param filePath
     * @param thumbnail
     */
    private void uploadImage(String filePath, Bitmap thumbnail){
        // Each upload gets a freshly generated key name; the result arrives later through
        // onUploadSuccess or onUploadFailure.
        String keyName = AppUtils.generateMediaFileName(true);
        uploader.upload(keyName, filePath, true, 3, thumbnail);
    }

    @OnClick({R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // The enable check runs again at click time, so a click does nothing unless the
                // remark and the image list are both non-empty.
                if (checkSubmitEnabled()) {
                    submitEvidence();
                }
                break;
        }
    }

    private void submitEvidence() {
        // The loading dialog started here is dismissed in onSuccess or onError, which receive the
        // reply; the server gets the trimmed remark, the order number as displayed, and the
        // comma-joined image keys.
        startLoading();
        String remark = etRemark.getText().toString().trim();
        String orderNum = tvOrderNum.getText().toString();
        boolean isDeposit = getIntent().getBooleanExtra("isDeposit", true);
        if (isDeposit) {
            NetRequests.submitDepositAppeal(orderNum, "", remark, getImagePaths(), "submitInfo",
                    1, this);
        } else {
            NetRequests.submitDepositAppeal(orderNum, "", remark, getImagePaths(), "submitInfo",
                    1, this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isFinish = false;
        // Handles the first back press (repeat count 0) by clearing the shared images and
        // finishing; key repeats and other keys fall through to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && (event.getRepeatCount() == 0)) {
            clearAndFinish();
            finish();
            isFinish = true;
        } else {
            isFinish = super.onKeyDown(keyCode, event);
        }
        return isFinish;
    }

    /**
     * Sets the button state and returns it: enabled only when the trimmed remark and getImagePaths
     * are both non-empty. For example, a remark of spaces with two images gives disabled and
     * false.
     */
    private boolean checkSubmitEnabled() {
        boolean isEnabled = false;
        if (TextUtils.isEmpty(etRemark.getText().toString().trim())) {
            AppUtils.getInstance().setButtonEnabled(btnSubmit, false);
        } else if (TextUtils.isEmpty(getImagePaths())) {
            AppUtils.getInstance().setButtonEnabled(btnSubmit, false);
        } else {
            isEnabled = true;
            AppUtils.getInstance().setButtonEnabled(btnSubmit, true);
        }
        return isEnabled;
    }

    /**
     * Joins each item's thumbnailPath, which holds the upload key, with commas and drops the
     * trailing comma. For example, keys a and b give "a,b", and an empty list gives "".
     */
    private String getImagePaths() {
        StringBuffer sb = new StringBuffer();
        if (BitmapUtils.imageItems.size() > 0) {
            for (ImageItem item : BitmapUtils.imageItems) {
                sb.append(item.getThumbnailPath()).append(",");
            }
            if (!TextUtils.isEmpty(sb.toString())) {
                sb.deleteCharAt(sb.toString().length() - 1);
            }
        }
        return sb.toString();
    }

    /**
     * 上传成功回调
     *
     * @param keyName
     * @param filePath
     */
    @Override
    public void onUploadSuccess(String keyName, String filePath, float percent, Bitmap thumbnail) {
        // Records the uploaded image with its local path, a public URL built from the key, the
        // thumbnail bitmap, and the key itself as thumbnailPath, which getImagePaths later sends
        // to the server.
        ImageItem item = new ImageItem();
        item.setImagePath(filePath);
        item.setImageNetPath("http://images.example/" + keyName);
        item.setBitmap(thumbnail);
        item.setThumbnailPath(keyName);
        BitmapUtils.imageItems.add(item);
        ToastUtils.showToast(context.getResources().getString(R.string.upload_success));
        adapter.notifyDataSetChanged();
        // The first successful upload can be what enables submit, so the check runs again here.
        checkSubmitEnabled();
    }


    /**
     * 上传失败回调
     *
     * @param keyName
     * @param filePath
     */
    @Override
    public void onUploadFailure(String keyName, String filePath, float percent, Bitmap thumbnail, ResponseInfo responseInfo) {
        // Only a toast; nothing is added to the list, so the image has to be picked again.
        ToastUtils.showToast(context.getResources().getString(R.string.uploadFail));
    }

    /**
     * Uploads through NetRequests.uploadPicture on a background thread. onPreExecute shows the
     * loading dialog. doInBackground posts any AppException to handler as what -1. onPostExecute
     * hides the loading dialog and, on success, appends an ImageItem that uses the response msg as
     * its net path and the response data as its thumbnail path.
     */
    private class UploadTask extends AsyncTask<Void, Void, UpLoadPictureInfo> {

        private String filePath;
        private Bitmap thumbnail;

        public UploadTask(String filePath, Bitmap thumbnail) {
            this.filePath = filePath;
            this.thumbnail = thumbnail;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            startLoading();
        }

        @Override
        protected UpLoadPictureInfo doInBackground(Void... nones) {
            // info stays null when the request throws, so onPostExecute only hides the loading
            // dialog and the error toast comes through the handler.
            UpLoadPictureInfo info = null;
            try {
                info = NetRequests.uploadPicture(filePath);
            } catch (AppException e) {
                e.printStackTrace();
                handler.sendMessage(Message.obtain(handler, -1, e));
            }
            return info;
        }

        @Override
        protected void onPostExecute(UpLoadPictureInfo info) {
            super.onPostExecute(info);
            hideLoadingDialog();
            if (null != info) {
                if (info.isSuccess()) {
                    ImageItem item = new ImageItem();
                    item.setImagePath(filePath);
                    item.setImageNetPath(info.getMsg());
                    item.setBitmap(thumbnail);
                    item.setThumbnailPath(info.getData());
                    BitmapUtils.imageItems.add(item);
                    adapter.refresh();
                    ToastUtils.showToast(context.getResources().getString(R.string.upload_success));
                    checkSubmitEnabled();
                } else if (info.isFailed()) {
                    ToastUtils.showToast(info.getMsg());
                }
            }
        }
    }

    /**
     * 提交申诉信息回调
     *
     * @param obj
     * @param tag
     */
    @Override
    public void onSuccess(Object obj, int tag) {
        try {
            // The reply is cast to BaseEntity. On success, RESULT_OK is set for the calling screen
            // and the image list is cleared before finishing; on failure the server message is
            // shown. A failed cast or any other exception is only printed.
            hideLoadingDialog();
            BaseEntity entity = (BaseEntity) obj;
            if (entity.isSuccess()) {
                setResult(RESULT_OK);
                clearAndFinish();
            } else if (entity.isFailed()) {
                ToastUtils.showToast(entity.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提交申诉信息失败回调
     *
     * @param e
     * @param tag
     */
    @Override
    public void onError(VolleyError e, int tag) {
        try {
            // Dismisses the loading dialog and shows the message that ErrorMessages builds from
            // the Volley error.
            hideLoadingDialog();
            ToastUtils.showToast(ErrorMessages.getErrorMessage(e, context));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void clearAndFinish() {
        // Empties the static list and count so that images from this screen do not remain in
        // BitmapUtils. The adapter is notified before finish so the grid does not keep stale
        // items.
        BitmapUtils.imageItems.clear();
        BitmapUtils.imageCount = 0;
        adapter.notifyDataSetChanged();
        finish();
    }

    /**
     * Limits the remark to 255 characters, shows the count as n/255, and re-checks submit on every
     * change.
     */
    private class RemarkWatcher implements TextWatcher {

        private CharSequence temp;
        private int selectionStart;
        private int selectionEnd;

        private final int maxLength = 255;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // For an EditText this is the live Editable, so by afterTextChanged its length is
            // already the new length.
            temp = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            checkSubmitEnabled();
            // For example, 12 characters show 12/255.
            tvInputNum.setText(s.length() + "/" + maxLength);
        }

        @Override
        public void afterTextChanged(Editable s) {
            selectionStart = etRemark.getSelectionStart();
            selectionEnd = etRemark.getSelectionEnd();
            // Over the limit, the character just before the cursor is removed (from selectionStart
            // - 1 to selectionEnd), the text is set again, and the cursor goes back to the
            // position captured before the deletion.
            if (temp.length() > maxLength) {
                ToastUtils.showToast(R.string.edit_input_limit);
                s.delete(selectionStart - 1, selectionEnd);
                int tempSelection = selectionStart;
                etRemark.setText(s);
                etRemark.setSelection(tempSelection);
            }
        }
    }

}
