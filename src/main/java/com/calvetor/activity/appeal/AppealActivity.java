/*
 * Shows an order passed in through intent extras and lets the user file an appeal for it with a
 * chosen reason, a remark of at most 255 characters and at least one uploaded image. Images come
 * from the gallery or the camera through onActivityResult and are sent by the QiniuUploader. On
 * success they are appended to the static BitmapUtils.imageItems list, which the grid adapter
 * displays and joinImagePaths reads. checkSubmitEnabled runs after each remark edit and each
 * successful upload to gate the submit button; submitAppeal sends the request, whose answer
 * arrives in onSuccess or onError. Leaving by back key, title bar or a successful submit goes
 * through resetAndFinish, which empties the shared image list.
 */
package com.calvetor.activity.appeal;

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
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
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
import com.calvetor.view.MyRadioButton;
import com.calvetor.view.NoAutoScrollView;
import com.calvetor.view.NoScrollGridView;
import com.calvetor.view.TitleBar;
import com.calvetor.view.UploadPopupView;
import com.calvetor.view.roundedimageview.RoundedImageView;
import com.qiniu.android.http.ResponseInfo;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * 申诉
 */
public class AppealActivity extends BaseActivity  implements RequestCallback, QiniuUploader.UploadCallback, RowClickCallback, ItemClickCallback, UploadPopupView.UploadListener {

    /**
     * rootView is bound to the field named resizeLayout; initViews passes it to
     * AppUtils.scrollOnLayoutChange together with scrollView.
     */
    @Bind(R.id.rootView)
    FrameLayout resizeLayout;
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.tvOrderName)
    TextView tvOrderName;//充值，提现
    @Bind(R.id.tv_orderDate)
    TextView tvOrderDate;//订单时间
    @Bind(R.id.tv_orderNum)
    TextView tvOrderNum;//订单号
    @Bind(R.id.tv_userName)
    TextView tvUserName;//用户名
    @Bind(R.id.tv_money)
    TextView tvMoney;//订单金额
    @Bind(R.id.tv_currency)
    TextView tvCurrency;//币种
    @Bind(R.id.tv_orderExplain)
    TextView tvOrderExplain;//订单说明
    @Bind(R.id.iv_userHead)
    RoundedImageView ivUserHead;
    @Bind(R.id.rb_notReceiveMoney)
    MyRadioButton rbNotReceiveMoney;
    @Bind(R.id.rb_moneyWrong)
    MyRadioButton rbMoneyWrong;
    @Bind(R.id.radioGroup)
    RadioGroup radioGroup;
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
     * Created in initViews with this activity as its callback, so upload results come back through
     * onUploadSuccess and onUploadFailure.
     */
    private QiniuUploader uploader;               //网络图片上传对象
    /**
     * Built with this activity passed as both callbacks, so taps on grid tiles come back to
     * onClick and taps on delete controls come back to onRowClick.
     */
    PublishImageGridAdapter imageAdapter; //所有图片的adapter
    /**
     * Declared final with constant values, so they are compile-time constants and can serve as
     * case labels in onActivityResult.
     */
    private final int pickRequestCode = 1;                //选择图片的请求码
    private final int captureRequestCode = 2;             //拍照的请求码
    private final int noValueCode = -1;                //肯定不存在的request code
    /**
     * Set by takePhoto before the camera starts and read back when the capture result arrives. It
     * stays empty until the first capture, and the capture branch skips the upload while it is
     * empty.
     */
    private String photoPath = "";                //手机拍照图片路径
    /**
     * Starts as the first radio button's text and is sent as the reason; checkSubmitEnabled
     * refuses to enable submit while it is empty.
     */
    String appealReason;                           //申诉原因
    /**
     * Receives messages from a background upload; what = -1 carries an AppException that onMessage
     * turns into a toast.
     */
    Handler handler = new ActivityHandler(this);

    /**
     * Only what = -1 is handled: it hides the loading dialog and picks a toast by exception type,
     * json_parse_error for type 2, no_internet for type 4 and generic_error for any other type.
     */
    public void onMessage(Message msg) {
        switch (msg.what) {
            case -1:
                hideLoadingDialog();
                AppException exception = (AppException) msg.obj;
                switch (exception.getType()) {
                    case 2:
                        ToastUtils.showToast(getResources().getString(R.string.json_parse_error));
                        break;
                    case 4:
                        ToastUtils.showToast(getResources().getString(R.string.no_internet));
                        break;
                    default:
                        ToastUtils.showToast(getResources().getString(R.string.generic_error));
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and bind must come before initViews and
        // initAdapter, because both use the bound fields.
        setContentView(R.layout.activity_appeal);
        ButterKnife.bind(this);
        initViews();
        initAdapter();
        readIntentExtras();
    }

    public void initViews() {
        uploadView.setUploadListener(this);
        titleBar.setOnBackListener(this);
        // checkedChangeListener is assigned when the activity object is constructed, so it is
        // already non-null when onCreate reaches this line.
        radioGroup.setOnCheckedChangeListener(checkedChangeListener);
        //初始状态，选中当前的按钮
        appealReason = rbNotReceiveMoney.getText().toString();
        etRemark.addTextChangedListener(new RemarkWatcher());
        // Submit starts disabled; only checkSubmitEnabled turns it on once reason, remark and
        // images are all present.
        AppUtils.getInstance().setButtonEnabled(btnSubmit, false);
        AppUtils.scrollOnLayoutChange(resizeLayout, scrollView, 200);
        uploader = new QiniuUploader(context, getFragmentManager());
        uploader.setCallback(this);
    }

    private void initAdapter() {
        // 设置图片赋值数量监听,这里还要设置其监听类，点击删除控件事件,点击进入图片展示页
        imageAdapter = new PublishImageGridAdapter(context, this, this);
        // Refreshes the adapter's contents before it is attached to the grid.
        imageAdapter.refresh();
        gridView.setAdapter(imageAdapter);
    }

    /**
     * 取出上个页面传递过来的数据，并显示
     */
    private void readIntentExtras() {
        // Any exception is caught and printed, so the screen still opens showing whatever views
        // were filled before the failure.
        try {
            String name = getIntent().getStringExtra("name");
            String headUrl = getIntent().getStringExtra("address");
            // A missing createAt extra yields 0, which is still formatted as a date rather than
            // left blank.
            long createTime = getIntent().getLongExtra("createAt", 0);
            String orderNum = getIntent().getStringExtra("orderId");
            String describe = getIntent().getStringExtra("tipMsg");
            String currency = getIntent().getStringExtra("currency");
            String amount = getIntent().getStringExtra("amount");
            String tip = getIntent().getStringExtra("helpTip");
            // A missing isDeposit extra counts as a deposit; submitAppeal reads the same extra
            // with the same default.
            boolean isDeposit = getIntent().getBooleanExtra("isDeposit", true);
            tvUserName.setText(name);
            AppUtils.loadRoundHead(headUrl, ivUserHead);
            String orderDate = AppUtils.getInstance().formatDate(createTime, "MM-dd yyyy HH:mm");
            tvOrderDate.setText(orderDate);
            tvOrderNum.setText(orderNum);
            tvOrderExplain.setText(describe);
            tvCurrency.setText(currency);
            tvMoney.setText(AppUtils.getInstance().formatUpTo2DecimalsStr(amount));
            tvUploadExplain.setText(tip);
            if (isDeposit) {
                tvOrderName.setText(getResources().getString(R.string.deposit)); //交易类型标识
                tvOrderName.setBackgroundResource(R.drawable.shape_corners_blue_2dp);
            } else {
                tvOrderName.setText(getResources().getString(R.string.withdraw));
                tvOrderName.setBackgroundResource(R.drawable.shape_corners_green_2dp);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 改变申诉原因
     */
    private RadioGroup.OnCheckedChangeListener checkedChangeListener = new AppealReasonListener(this);

    /**
     * The add tile sits after the images, so its position equals the image count: with 3 images at
     * positions 0 to 2, position 3 opens the upload popup and 0 to 2 open the detail screen.
     */
    @Override
    public void onClick(View view, ViewGroup parent, int position, int row) {
        //点击最后的添加项弹出上传选项，否则进入图片展示页
        if (position == BitmapUtils.imageItems.size()) {
            //显示popwindow
            if (!uploadView.isShowing()) {
                uploadView.show();
            }
        } else {
            Intent intent = new Intent(context, ImageDetailActivity.class);
            intent.putExtra("currentPos", position);//当前点击的图片位置，从0开始
            startActivity(intent);
        }
    }

    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        // Clears the shared image list through resetAndFinish, so the next appeal screen starts
        // without these images.
        super.onTitleBarLeftClick(titleBar);
        KeyboardUtils.hideKeyboard(titleBar);
        resetAndFinish();
    }

    /**
     * 获取删除图片的事件
     */
    @Override
    public void onRowClick(View view, ViewGroup parent, int position, int row) {
        // The tap on a delete control is not acted on directly; removal waits for confirmation in
        // the dialog.
        showDeleteDialog(position);
    }

    /**
     * 删除图片
     */
    public void showDeleteDialog(final int positon) {
        CommonDialog dialog = null;
        if (dialog == null) {
            CommonDialog.Builder builder = new CommonDialog.Builder(this);
            builder.setMessage(context.getResources().getString(R.string.are_you_sure_delete));
            //添加按钮
            builder.setNegativeButton(context.getResources().getString(R.string.Cancel), new AppealCancelListener(this));
            // The tapped position is handed to the positive-button listener so it knows which
            // image to remove.
            builder.setPositiveButton(context.getResources().getString(R.string.delete), new AppealRemoveImageListener(this, positon));
            //创建对话框
            dialog = builder.create();
        }
        // With both settings off, tapping outside or pressing back does not close the dialog; the
        // user must pick a button.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void onPickPhoto() {
        // The popup is dismissed before the picker or camera starts.
        uploadView.dismiss();
        pickPhoto();
    }

    @Override
    public void onTakePhoto() {
        uploadView.dismiss();
        takePhoto();
    }

    /**
     * 拍照选择图片
     */
    private void takePhoto() {
        // The camera writes to external storage, so without mounted media only a toast is shown.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {//判断是否有SD卡
            try {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // Creates the pictures directory first, since the camera cannot write into a
                // folder that does not exist.
                ImageFileUtils.makeDirs();
                //每次选择图片的时候都给他一个唯一的名字，防止重复
                File file = new File(AppPaths.picturesDir, ImageFileUtils.generateFileName());
                // Stored before the camera starts because the result intent does not carry the
                // path back; onActivityResult decodes from this field.
                photoPath = file.getAbsolutePath();
                //给输出路径
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
                //指定质量，0为低质量，1为高质量
                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                // Rescans the pictures directory; the MediaStore row is added once the photo exists.
                refreshMediaStore(false);
                startActivityForResult(intent, captureRequestCode);
            } catch (Exception exp) {
                exp.printStackTrace();
            }
        } else {
            ToastUtils.showToast(context.getString(R.string.noHaveSDCard));
        }
    }

    /**
     * 通知外部存储进行刷新操作
     */
    private void refreshMediaStore(boolean hasFile) {
        // Always rescans the pictures directory; only when hasFile is true is a MediaStore image
        // row also inserted for photoPath, so the new photo appears in the gallery.
        MediaScannerConnection.scanFile(this, new String[]{AppPaths.picturesDir}, null, null);
        if (hasFile) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DATA, photoPath);
            values.put(MediaStore.Images.ImageColumns.DESCRIPTION, "save image ---");
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            PWalletApplication.getInstance().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
    }

    /**
     * 直接拿内存卡里的图片去选择
     */
    private void pickPhoto() {
        try {
            // ACTION_PICK on the external images URI asks a gallery app for one image, which comes
            // back as a content URI in onActivityResult.
            Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            refreshMediaStore(false);
            //获取跳转后的数据
            startActivityForResult(pickIntent, pickRequestCode);
        } catch (ActivityNotFoundException e) {
            // Thrown when no installed app can handle the pick intent.
            ToastUtils.showToast("photo Picker Not Found");
        }
    }

    /**
     * 处理选择或拍摄的图片，并上传
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both branches return early once 9 or more images are held, so with 8 held one more can
        // still be added, making 9.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case pickRequestCode:
                if (BitmapUtils.imageItems.size() > 8) {
                    return;
                }
                if (resultCode == RESULT_OK && data != null) {
                    Uri mediaUri = data.getData();
                    try {
                        if (mediaUri != null) {
                            // The content URI is resolved to a file path; a null or empty path
                            // ends handling without an upload or a toast.
                            String imagePath = ImageFileUtils.getPathFromUri(this, mediaUri);
                            if (!TextUtils.isEmpty(imagePath)) {
                                //本地文件已添加
                                boolean isFileAdd = BitmapUtils.isImageAdded(imagePath);
                                if (!isFileAdd) {
                                    // The bitmap passed to the uploader is a sampled decode at 100
                                    // by 100, not the full image.
                                    Bitmap bitmap = ImageLoader2.decodeSampledBitmap(imagePath, 100, 100);
                                    uploadImage(imagePath, bitmap);
                                } else {
                                    ToastUtils.showToast(context.getString(R.string.fileIsExist));
                                }
                            }
                        }
                    } catch (Exception exp) {
                        exp.printStackTrace();
                    }
                }
                break;
            case captureRequestCode:
                if (BitmapUtils.imageItems.size() > 8) {
                    return;
                }
                if (resultCode == RESULT_OK) {
                    Bitmap bitmap;
                    try {
                        // The camera file can be large, so it is decoded with the sample size that
                        // ImageFileUtils computes from the file.
                        int inSampleSize = ImageFileUtils.getSampleSize(photoPath);
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inSampleSize = inSampleSize;
                        bitmap = BitmapFactory.decodeFile(photoPath, options);
                        if (!TextUtils.isEmpty(photoPath)) {
                            // Now that the photo file exists, refreshMediaStore(true) inserts its
                            // MediaStore row.
                            refreshMediaStore(true);
                            //调上传接口
                            uploadImage(photoPath, bitmap);
                        }
                    } catch (Exception exp) {
                        exp.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 上传图片到网络
     */
    private void uploadImage(final String imagePath, Bitmap orgnBitmap) {
        // A new remote name is generated for each upload; the result arrives later in
        // onUploadSuccess or onUploadFailure.
        uploader.upload(AppUtils.generateMediaFileName(true), imagePath, true, 3, orgnBitmap);
    }

    @OnClick({R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit://提交
                // Validity is checked again at click time, so an incomplete appeal is not sent
                // even if the button's enabled state is stale.
                if (checkSubmitEnabled()) {
                    submitAppeal();
                }
                break;
        }
    }

    /**
     * 提交申诉
     */
    private void submitAppeal() {
        // The loading dialog started here is hidden in onSuccess or onError.
        startLoading();
        String remark = etRemark.getText().toString().trim();
        // The order ID is read back from the text view that readIntentExtras filled from the
        // orderId extra.
        String orderId = tvOrderNum.getText().toString();
        if (getIntent().getBooleanExtra("isDeposit", true)) {//充值申诉请求
            NetRequests.appealDeposit(orderId, appealReason, remark, joinImagePaths(), "submitInfo", 1, this);
        } else {//提币申诉请求
            NetRequests.appealDeposit(orderId, appealReason, remark, joinImagePaths(), "submitInfo", 1, this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a held back key is handled; returning true consumes it, so the
        // default back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            resetAndFinish();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 检测按钮是否可用
     */
    final boolean checkSubmitEnabled() {
        // Checks run in order (reason, trimmed remark, image list); the first empty one disables
        // the button. A remark of only spaces counts as empty.
        boolean btnEnabled = true;
        if (TextUtils.isEmpty(appealReason)) {
            btnEnabled = false;
            AppUtils.getInstance().setButtonEnabled(btnSubmit, false);
        } else if (TextUtils.isEmpty(etRemark.getText().toString().trim())) {
            btnEnabled = false;
            AppUtils.getInstance().setButtonEnabled(btnSubmit, false);
        } else if (TextUtils.isEmpty(joinImagePaths())) {
            btnEnabled = false;
            AppUtils.getInstance().setButtonEnabled(btnSubmit, false);
        } else {
            btnEnabled = true;
            AppUtils.getInstance().setButtonEnabled(btnSubmit, true);
        }
        return btnEnabled;
    }

    /**
     * Joins the thumbnail path of each image with commas and drops the trailing comma, so items a
     * and b give "a,b". An empty list gives "", which keeps submit disabled.
     */
    private String joinImagePaths() {
        StringBuffer buffer = new StringBuffer();
        if (BitmapUtils.imageItems.size() > 0) {
            for (ImageItem item : BitmapUtils.imageItems) {
                buffer.append(item.getThumbnailPath()).append(",");
            }
            if (!TextUtils.isEmpty(buffer.toString())) {
                buffer.deleteCharAt(buffer.toString().length() - 1);
            }
        }
        return buffer.toString();
    }

    @Override
    public void onUploadSuccess(String path, String imagePath, float percent, Bitmap bitmap) {
        // The thumbnail path stores the uploaded key, which joinImagePaths sends; the network path
        // is that key under a fixed URL prefix.
        ImageItem item = new ImageItem();
        item.setImagePath(imagePath);
        item.setImageNetPath("http://images.example/" + path);
        item.setBitmap(bitmap);
        item.setThumbnailPath(path);
        BitmapUtils.imageItems.add(item);
        ToastUtils.showToast(context.getResources().getString(R.string.upload_success));
        // The grid is redrawn and the submit state rechecked, since one image may be all that was
        // missing.
        imageAdapter.notifyDataSetChanged();
        checkSubmitEnabled();
    }

    @Override
    public void onUploadFailure(String key, String filePath, float percent, Bitmap bitmap, ResponseInfo info) {
        // Only a toast is shown; the image list is unchanged, so the user must pick the image
        // again.
        ToastUtils.showToast(context.getResources().getString(R.string.uploadFail));
    }


    @Override
    public void onSuccess(Object o, int requestCode) {
        try {
            // The loading dialog is hidden before the result is cast, so it closes even if the
            // cast throws.
            hideLoadingDialog();
            BaseEntity entity = (BaseEntity) o;
            // A successful result returns RESULT_OK to the caller and closes the screen; a failed
            // one shows the server message; any other result only hides the dialog.
            if (entity.isSuccess()) {
                setResult(RESULT_OK);
                resetAndFinish();
            } else if (entity.isFailed()) {
                ToastUtils.showToast(entity.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError volleyError, int requestCode) {
        try {
            hideLoadingDialog();
            // ErrorMessages turns the Volley error into text for the toast.
            String msg = ErrorMessages.getErrorMessage(volleyError, context);
            ToastUtils.showToast(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps the remark counter current, rechecks the submit button on each change and removes
     * input once previousText is longer than 255 characters.
     */
    private class RemarkWatcher implements TextWatcher {
        private CharSequence previousText;
        private int selectionStart;
        private int selectionEnd;
        private final int maxLength = 255;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            previousText = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            checkSubmitEnabled();
            // The counter shows the current length over the limit, for example "12/255".
            tvInputNum.setText(s.length() + "/255");
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The cursor bounds are read after the change, so the character just before the cursor
            // is the one deleted.
            selectionStart = etRemark.getSelectionStart();
            selectionEnd = etRemark.getSelectionEnd();
            if (previousText.length() > maxLength) {
                ToastUtils.showToast(R.string.edit_input_limit);
                s.delete(selectionStart - 1, selectionEnd);
                int tempSelection = selectionStart;
                // Setting the text moves the cursor, so the saved position is restored afterwards.
                etRemark.setText(s);
                etRemark.setSelection(tempSelection);
            }
        }
    }

    /**
     * 重置
     */
    private void resetAndFinish() {
        // imageItems and imageCount are static on BitmapUtils, so they would outlive this activity
        // unless cleared here.
        BitmapUtils.imageItems.clear();
        BitmapUtils.imageCount = 0;
        imageAdapter.notifyDataSetChanged();
        this.finish();
    }

    //***********************************************************************
    //                     异步任务类,下面暂时没有用到
    //***********************************************************************
    private class UploadTask extends AsyncTask<Void, Void, UpLoadPictureInfo> {

        /**
         * An AsyncTask that uploads through NetRequests.uploadPicture instead of the
         * QiniuUploader.
         */
        private String imagePath;
        private Bitmap bitmap;

        public UploadTask(String imagePath, Bitmap bitmap) {
            this.imagePath = imagePath;
            this.bitmap = bitmap;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shows the loading dialog on the main thread before the background work starts.
            startLoading();
        }

        @Override
        protected UpLoadPictureInfo doInBackground(Void... params) {
            return uploadInBackground(params);
        }

        protected UpLoadPictureInfo uploadInBackground(Void... params) {
            UpLoadPictureInfo responseEntity = null;
            try {
                responseEntity = NetRequests.uploadPicture(imagePath);
            } catch (AppException e) {
                e.printStackTrace();
                // On failure the exception is posted to the handler as what = -1, and onMessage
                // shows the toast. The null result then only hides the dialog in
                // handleUploadResult.
                handler.sendMessage(Message.obtain(handler, -1, e));
            }
            return responseEntity;
        }

        @Override
        protected void onPostExecute(UpLoadPictureInfo responseEntity) {
            handleUploadResult(responseEntity);
        }

        protected void handleUploadResult(UpLoadPictureInfo responseEntity) {
            super.onPostExecute(responseEntity);
            hideLoadingDialog();
            if (responseEntity != null) {
                //上传成功了
                if (responseEntity.isSuccess()) {
                    ImageItem item = new ImageItem();
                    item.setImagePath(imagePath);
                    // This response carries the network path in its message and the thumbnail path
                    // in its data.
                    item.setImageNetPath(responseEntity.getMsg());
                    item.setBitmap(bitmap);
                    item.setThumbnailPath(responseEntity.getData());
                    BitmapUtils.imageItems.add(item);
                    imageAdapter.refresh();
                    ToastUtils.showToast(context.getResources().getString(R.string.upload_success));
                    checkSubmitEnabled();
                } else if (responseEntity.isFailed()) {
                    ToastUtils.showToast(responseEntity.getMsg());
                }
            }
        }
    }

    private class ActivityHandler extends Handler {
        /**
         * handleMessage forwards to onMessage only while the referenced activity can still be
         * obtained; a cleared reference drops the message.
         */
        private WeakReference<AppealActivity> activityRef;

        public ActivityHandler(AppealActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final AppealActivity activity = activityRef.get();
            if (activity != null) {
                activity.onMessage(msg);
            }
        }
    }

}
