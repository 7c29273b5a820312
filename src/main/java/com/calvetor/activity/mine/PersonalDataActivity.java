/*
 * Shows the user's profile from UserCache and lets the user change the head photo, open a nickname
 * dialog or go to the edit screen. A new photo comes from the camera or the gallery, is cropped to
 * a 640×640 JPEG by a system crop activity, and is then uploaded by UploadHeadTask. Request codes
 * 10 to 14 in onActivityResult chain each step to the next. Upload errors reach the main thread
 * through messageHandler. Nicknames arrive from the dialog callback and from BalanceEvent posts,
 * and onResume rebuilds the contact list on every return.
 */
package com.calvetor.activity.mine;

import android.annotation.TargetApi;
import android.content.ContentValues;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.calvetor.PWalletApplication;
import com.calvetor.R;
import com.calvetor.adapter.OtherInfoAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.base.BaseEvent;
import com.calvetor.entitys.BalanceInfo;
import com.calvetor.entitys.ContactInfo;
import com.calvetor.entitys.UploadHeadInfo;
import com.calvetor.event.BalanceEvent;
import com.calvetor.image.ImageLoader2;
import com.calvetor.net.ApiConfig;
import com.calvetor.net.AppException;
import com.calvetor.net.NetRequests;
import com.calvetor.utils.AppPaths;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.BitmapCallbackHolder;
import com.calvetor.utils.ImageFileUtils;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;
import com.calvetor.view.NickNameFragment;
import com.calvetor.view.NoScrollListView;
import com.calvetor.view.TitleBar;
import com.calvetor.view.UploadPopupView;
import com.calvetor.view.roundedimageview.RoundedImageView;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;

/**
 * 个人资料
 */
public class PersonalDataActivity extends BaseActivity implements
        NickNameFragment.OnNickNameUpdatedListener,
        UploadPopupView.UploadPopupListener {

    @Bind(R.id.titleBar)
    TitleBar titleBar;

    @Bind(R.id.riv_head)
    RoundedImageView rivHead;

    @Bind(R.id.ll_headPhoto)
    LinearLayout llHeadPhoto;

    @Bind(R.id.tv_usermame)
    TextView tvUsermame;

    @Bind(R.id.ll_username)
    LinearLayout llUsername;

    @Bind(R.id.tv_nickmame)
    TextView tvNickmame;

    @Bind(R.id.tv_phone)
    TextView tvPhone;

    @Bind(R.id.ll_phone)
    LinearLayout llPhone;

    @Bind(R.id.tv_address)
    TextView tvAddress;

    @Bind(R.id.lv_otherInfo)
    NoScrollListView lvOtherInfo;

    @Bind(R.id.btn_edit)
    Button btnEdit;

    @Bind(R.id.uploadView)
    UploadPopupView uploadView;

    /**
     * Shared instance from BitmapCallbackHolder.getInstance(). A successful upload passes the new
     * bitmap to it.
     */
    private BitmapCallbackHolder headPhotoCache;

    private static final int MSG_ERROR = -1;
    private static final int MSG_PROGRESS = 2;
    private static final int MSG_SUCCESS = 1;

    /**
     * Both names resolve inside AppPaths.IMAGE_DIR. The face file receives camera shots and is
     * cropped in place, and the tmp file receives crops of gallery picks. Each result step
     * rebuilds its File from these names.
     */
    private static final String FACE_IMAGE_FILE_NAME = "faceImage.jpg" + ".cache";
    private static final String TMP_FACE_IMAGE_FILE_NAME = "tmp_faceImage.jpg" + ".cache";

    File faceImageFile = null;
    File tmpFaceImageFile = null;

    /**
     * Path of a source picture to register in the media store. Results 10 and 14 set it, and
     * saveImageToMediaStore(true) consumes it and resets it to empty.
     */
    private String imagePath = "";

    /**
     * True on API 19 and up. In that case onPickPhoto picks first and crops in a second step
     * (codes 14, then 13) instead of making one pick-and-crop request (code 11).
     */
    final boolean isKitKatOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

    OtherInfoAdapter<String[]> otherInfoAdapter;

    /**
     * Created with the activity on the main thread, so the no-argument Handler posts to the main
     * looper and UploadHeadTask can send errors to it from its background thread.
     */
    Handler messageHandler = new ActivityHandler(this);

    /**
     * Forwards each message to handleUploadMessage on the wrapped activity, or drops it when get()
     * returns null.
     */
    private class ActivityHandler extends Handler {

        // 持有弱引用HandlerActivity,GC回收时会被回收掉.
        private WeakReference<PersonalDataActivity> activityRef;

        public ActivityHandler(PersonalDataActivity activity) {
            activityRef = new WeakReference<PersonalDataActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final PersonalDataActivity activity = activityRef.get();
            if (activity != null) {
                //这里处理消息
                activity.handleUploadMessage(msg);
            }
        }
    }

    /**
     * Only MSG_ERROR is handled. It hides the loading dialog and expects msg.obj to be the
     * AppException sent by uploadInBackground.
     */
    public void handleUploadMessage(Message msg) {
        switch (msg.what) {
            case MSG_ERROR:
                hideLoadingDialog();
                AppException e = (AppException) msg.obj;
                // Type 2 shows the JSON-parse message and type 4 the no-internet message. Any
                // other type, for example 3, shows the generic error.
                switch (e.getType()) {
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
     * Binding must come before initViews, which writes to the bound views. Registering with
     * EventBus lets BalanceEvent posts update the nickname, and prepareImageFiles creates the
     * photo files last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_data);
        ButterKnife.bind(this);
        initViews();
        EventBus.getDefault().register(this);
        // Fills the nickname once from the cached info. If the info is null, updateNickname throws
        // inside and catches it, leaving the text as laid out.
        updateNickname(UserCache.getBalanceInfo());
        prepareImageFiles();
    }

    private void initViews() {
        tvUsermame.setText(UserCache.getUserName());
        // The text is a plus sign, the code, two spaces, then the number: code 44 and mobile 7000
        // give "+44  7000".
        tvPhone.setText("+" + UserCache.getPhoneCode() + "  " + UserCache.getMobile());
        tvAddress.setText(UserCache.getAddress());
        titleBar.setOnBackListener(this);
        uploadView.setUploadListener(this);
        // This call receives the user's address, the same value appended to HEAD_IMAGE_URL when
        // the image cache is evicted after an upload.
        AppUtils.loadRoundHeadAlt(UserCache.getAddress(), rivHead);
        headPhotoCache = BitmapCallbackHolder.getInstance();
        //otherinfo增删由此Activity处理
        otherInfoAdapter = new OtherInfoAdapter<>(this);
        // Delete controls are hidden, so the list is read-only here. onResume refills it.
        otherInfoAdapter.setHideDelete(true);
        lvOtherInfo.setAdapter(otherInfoAdapter);
    }

    /**
     * Only BalanceEvent is acted on. Any failure while updating the nickname is printed and
     * ignored.
     */
    @Override
    public void onEventMainThread(BaseEvent event) {
        super.onEventMainThread(event);
        if (event instanceof BalanceEvent) {
            BalanceEvent e = (BalanceEvent) event;
            if (e != null) {
                try {
                    updateNickname(e.getBalanceInfo());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Leaves the text unchanged when info.data.user is null. A null info or data throws a
     * NullPointerException that the catch absorbs. A null or empty nickname shows the unSet
     * string.
     */
    private void updateNickname(BalanceInfo info) {
        try {
            if (info.data.user != null) {
                if (!TextUtils.isEmpty(info.data.user.nickname)) {
                    tvNickmame.setText("" + info.data.user.nickname);
                } else {
                    tvNickmame.setText(getString(R.string.unSet));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        super.onTitleBarLeftClick(titleBar);
        finish();
    }

    /**
     * ll_phone is wired to this method but has no case, so a tap on it falls through the switch.
     */
    @OnClick({R.id.ll_headPhoto, R.id.ll_nickName, R.id.ll_phone, R.id.btn_edit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_headPhoto: //头像
                if (!uploadView.isShowing()) {
                    uploadView.show();
                }

                break;
            case R.id.ll_nickName: //昵称
                NickNameFragment nickNameFragment = new NickNameFragment();
                // A new fragment is shown under tag "12" on each tap. This activity implements its
                // OnNickNameUpdatedListener interface.
                nickNameFragment.show(getSupportFragmentManager(), "12");
                break;

            case R.id.btn_edit: //编辑联系方式
                Intent intent = new Intent(PersonalDataActivity.this, PersonalDataModifyActivity.class);
                intent.putExtra("Nickmame", tvNickmame.getText().toString());
                // Sends the nickname as currently shown and the contact rows as a JSON array of
                // two-element string arrays, each holding a service label and one account.
                intent.putExtra("otherInfo", new Gson().toJson(otherInfoAdapter.items));
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onPickPhoto() {
        // The popup is dismissed before any picker starts. isKitKatOrLater then decides whether
        // cropping is a separate step.
        uploadView.dismiss();
        if (isKitKatOrLater) {
            pickImageFromGallery();
        } else {
            pickAndCropImage();
        }
    }

    @Override
    public void onTakePhoto() {
        uploadView.dismiss();
        takePhoto();
    }

    /**
     * 拍照
     */
    private void takePhoto() {
        //用户点击了从照相机获取
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //下面这句指定调用相机拍照后的照片存储的路径
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(AppPaths.IMAGE_DIR, FACE_IMAGE_FILE_NAME)));
        // The camera is told to write straight into the face file, and its result comes back as
        // code 10. saveImageToMediaStore(true) inserts a row only when imagePath is non-empty.
        saveImageToMediaStore(true);
        startActivityForResult(intent, 10);
    }

    private void prepareImageFiles() {
        // try to make sure the app directories exist
        ImageFileUtils.ensureDirectories();
        try {
            faceImageFile = new File(AppPaths.IMAGE_DIR, FACE_IMAGE_FILE_NAME);
            tmpFaceImageFile = new File(AppPaths.IMAGE_DIR, TMP_FACE_IMAGE_FILE_NAME);
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        }

        try {
            // Both files are created only when neither exists. If just one is present, nothing is
            // created here.
            if (!faceImageFile.exists() && !tmpFaceImageFile.exists()) {
                faceImageFile.createNewFile();
                tmpFaceImageFile.createNewFile();
            }
        } catch (Exception ex) {
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void pickImageFromGallery() {
        // Plain gallery pick with no crop extras, so cropping happens after code 14 returns.
        // Passing false skips the media-store insert, so a pending imagePath is kept.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        saveImageToMediaStore(false);
        startActivityForResult(intent, 14);
    }

    /**
     * present system gallery
     * 4.4以下触发加载图片
     */
    private void pickAndCropImage() {
        // One request both picks and crops. It asks for a 1:1 crop scaled to a 640×640 JPEG, and
        // because return-data is false the crop is written to the tmp file instead of being
        // returned in the intent. The result arrives as code 11.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        //是否可对图片裁剪
        intent.putExtra("crop", "true");
        // 裁剪框比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 640);
        intent.putExtra("outputY", 640);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra("output", Uri.fromFile(new File(AppPaths.IMAGE_DIR, TMP_FACE_IMAGE_FILE_NAME)));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection
        saveImageToMediaStore(true);
        startActivityForResult(intent, 11);
    }

    /**
     * 裁剪从相机获取的图片
     */
    private void cropCameraImage(Uri uri) {
        // Input and output are the same URI, so the camera shot in the face file is replaced by
        // its 640×640 crop. That crop is read back under code 12.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/jpeg");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 640);
        intent.putExtra("outputY", 640);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra("output", uri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection
        saveImageToMediaStore(true);
        startActivityForResult(intent, 12);
    }

    /**
     * 裁剪从系统相册获取的图片
     */
    private void cropTmpImage(Uri uri) {
        // Crops the picked gallery file into the tmp file, leaving the picked file itself as the
        // input only. The result arrives as code 13.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/jpeg");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 640);
        intent.putExtra("outputY", 640);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra("output", Uri.fromFile(new File(AppPaths.IMAGE_DIR, TMP_FACE_IMAGE_FILE_NAME)));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection
        saveImageToMediaStore(true);
        startActivityForResult(intent, 13);
    }

    /**
     * Always asks the media scanner to scan the path "head/". When isPick is true and imagePath is
     * set, it also inserts a MediaStore row for that path. Errors are printed and ignored.
     */
    private void saveImageToMediaStore(boolean isPick) {
        try {
            MediaScannerConnection.scanFile(PersonalDataActivity.this, new String[]{"head/"}, null, null);
            if (isPick && !TextUtils.isEmpty(imagePath)) {
                ContentValues value = new ContentValues();
                value.put("_data", imagePath);
                value.put("description", "save image ---");
                value.put("mime_type", "image/jpeg");
                PWalletApplication.getInstance().getContentResolver().insert(MediaStore
                        .Images.Media.EXTERNAL_CONTENT_URI, value);   //将图片插入到系统图库
                // Clearing the path means a later crop request does not insert the same file
                // again.
                imagePath = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        BalanceInfo balanceInfo = UserCache.getBalanceInfo();
        // Returns early, leaving the list as it was, when balanceInfo, data or user is null.
        // Otherwise contactWay is parsed as ContactInfo JSON, and each comma-separated account
        // becomes one row labelled with its service.
        if (balanceInfo == null || balanceInfo.data == null || balanceInfo.data.user == null) {
            return;
        }
        String json = balanceInfo.data.user.contactWay;

        // Clearing before parsing stops rows from piling up across resumes. If the parse then
        // throws, the list stays empty and notifyDataSetChanged is skipped.
        otherInfoAdapter.items.clear();
        try {
            ContactInfo contactInfo = new Gson().fromJson(json, ContactInfo.class);
            if (!TextUtils.isEmpty(contactInfo.facebook)) {
                // split(",") keeps inner empty entries but drops trailing ones. So "a,,b" gives
                // three rows, one of them blank, while "a,b," gives two.
                String[] accounts = contactInfo.facebook.split(",");
                for (int i = 0; i < accounts.length; i++) {
                    otherInfoAdapter.items.add(new String[]{getString(R.string.Facebook), accounts[i]});
                }
            }
            if (!TextUtils.isEmpty(contactInfo.skype)){
                String[] accounts = contactInfo.skype.split(",");
                for (int i = 0; i < accounts.length; i++) {
                    otherInfoAdapter.items.add(new String[]{getString(R.string.Skype), accounts[i]});
                }
            }
            if (!TextUtils.isEmpty(contactInfo.twitter)){
                String[] accounts = contactInfo.twitter.split(",");
                for (int i = 0; i < accounts.length; i++) {
                    otherInfoAdapter.items.add(new String[]{getString(R.string.Twitter), accounts[i]});
                }
            }
            if (!TextUtils.isEmpty(contactInfo.qq)){
                String[] accounts = contactInfo.qq.split(",");
                for (int i = 0; i < accounts.length; i++) {
                    otherInfoAdapter.items.add(new String[]{getString(R.string.QQ), accounts[i]});
                }
            }
            if (!TextUtils.isEmpty(contactInfo.wechat)){
                String[] accounts = contactInfo.wechat.split(",");
                for (int i = 0; i < accounts.length; i++) {
                    // WeChat rows are inserted at the front, each ahead of the last, which
                    // reverses their order. Facebook "a,b" and WeChat "x,y" give the rows y, x, a,
                    // b.
                    otherInfoAdapter.items.add(0,new String[]{getString(R.string.WeChat), accounts[i]});
                }
            }
            if (!TextUtils.isEmpty(contactInfo.whatsapp)){
                String[] accounts = contactInfo.whatsapp.split(",");
                for (int i = 0; i < accounts.length; i++) {
                    otherInfoAdapter.items.add(new String[]{getString(R.string.WhatsApp), accounts[i]});
                }
            }
            if (!TextUtils.isEmpty(contactInfo.line)){
                String[] accounts = contactInfo.line.split(",");
                for (int i = 0; i < accounts.length; i++) {
                    otherInfoAdapter.items.add(new String[]{getString(R.string.Line), accounts[i]});
                }
            }
            otherInfoAdapter.notifyDataSetChanged();
        } catch (Exception e) {

            e.printStackTrace();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each code is one step of the photo flow. A step that returns anything other than
        // RESULT_OK ends the flow with no message.
        switch (requestCode) {
            case 10:
                if (resultCode == RESULT_OK) {
                    // The camera shot is in the face file. Its path is stored so the crop request
                    // registers it in the media store, and then the crop runs in place.
                    File imageFile = new File(AppPaths.IMAGE_DIR, FACE_IMAGE_FILE_NAME);
                    imagePath = imageFile.getAbsolutePath();
                    cropCameraImage(Uri.fromFile(imageFile));
                }
                break;
            // after TMP_FACE_IMAGE_FILE_NAME is cropped from system gallery
            case 11:
                if (resultCode == RESULT_OK && data != null) {
                    // The pick-and-crop output is already in the tmp file. It is decoded for
                    // display, and its path is uploaded.
                    File imageFile = new File(AppPaths.IMAGE_DIR, TMP_FACE_IMAGE_FILE_NAME);
                    Bitmap bitmap = decodeBitmap(Uri.fromFile(imageFile));
                    uploadHeadPhoto(imageFile.getAbsolutePath(), bitmap);
                }
                break;
            //  after FACE_IMAGE_FILE_NAME is cropped from camera
            case 12:
                if (resultCode == RESULT_OK && data != null) {
                    File imageFile = new File(AppPaths.IMAGE_DIR, FACE_IMAGE_FILE_NAME);
                    Bitmap bitmap = decodeBitmap(Uri.fromFile(imageFile));
                    uploadHeadPhoto(imageFile.getAbsolutePath(), bitmap);
                }
                break;
            // Unlike codes 11 and 12, this step does not require data, so the tmp file is uploaded
            // whenever the crop reports RESULT_OK.
            case 13:
                if (resultCode == RESULT_OK) {
                    File imageFile = new File(AppPaths.IMAGE_DIR, TMP_FACE_IMAGE_FILE_NAME);
                    Bitmap bitmap = decodeBitmap(Uri.fromFile(imageFile));
                    uploadHeadPhoto(imageFile.getAbsolutePath(), bitmap);
                }
                break;
            // picked on kitkat and above, then cropped
            case 14:
                if (resultCode == RESULT_OK && data != null) {
                    // Resolves the picked content URI to a file path and keeps it for the
                    // media-store insert made by cropTmpImage. Then that file is cropped.
                    String pathFromvolume = ImageFileUtils.getPathFromUri(context, data.getData());
                    imagePath = pathFromvolume;
                    File imageFile = new File(pathFromvolume);
                    Uri tmpImageFileUri = Uri.fromFile(imageFile);
                    cropTmpImage(tmpImageFileUri);
                }
                break;

        }
    }

    private Bitmap decodeBitmap(Uri uri) {
        // Returns null when the file cannot be opened or decoded. The stream is closed whenever it
        // was opened.
        Bitmap bitmap = null;
        InputStream in = null;
        try {
            in = getContentResolver().openInputStream(uri);
            bitmap = BitmapFactory.decodeStream(in);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }


    /**
     * upload the head photo to server
     */
    private void uploadHeadPhoto(String filePath, Bitmap bitmap) {
        // The server receives the file at filePath. The bitmap is only used for display once the
        // upload succeeds.
        new UploadHeadTask(filePath, bitmap).execute();
    }


    @Override
    public void onNickNameUpdated(String nickname) {
        // Updates only the label. The cached BalanceInfo is not changed here.
        tvNickmame.setText("" + nickname);
    }

    /**
     * Uploads the file on a background thread, with the loading dialog shown around the work. A
     * failure is reported both as MSG_ERROR through messageHandler and as a null result in
     * onPostExecute.
     */
    private class UploadHeadTask extends AsyncTask<Void, Integer, UploadHeadInfo> {
        private String imagePath;
        private Bitmap bitmap;

        public UploadHeadTask(String imagePath, Bitmap bitmap) {
            this.imagePath = imagePath;
            this.bitmap = bitmap;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before doInBackground, so the dialog is visible before the
            // network call starts.
            startLoading();
        }

        @Override
        protected UploadHeadInfo doInBackground(Void... param) {
            return uploadInBackground(param);
        }

        @Override
        protected void onPostExecute(UploadHeadInfo result) {
            showUploadResult(result);
        }

        /**
         * An AppException is posted to messageHandler and the method returns null. Other
         * exceptions are not caught here.
         */
        protected UploadHeadInfo uploadInBackground(Void... param) {
            UploadHeadInfo info = null;
            try {
                info = NetRequests.uploadHead(imagePath);
            } catch (AppException e) {
                e.printStackTrace();
                messageHandler.sendMessage(Message.obtain(messageHandler, MSG_ERROR, e));
            }
            return info;
        }

        protected void showUploadResult(UploadHeadInfo info) {
            super.onPostExecute(info);
            hideLoadingDialog();
            // A null result only hides the dialog, because the error toast comes from the handler.
            // A result that neither succeeded nor failed shows nothing.
            if (info != null) {
                try {
                    if (info.isSuccess()) {
                        // Evicting and reloading the URL built from the user's address refreshes
                        // the cached head image for every view that loads it.
                        ImageLoader2.evictCache(ApiConfig.HEAD_IMAGE_URL + UserCache.getAddress());
                        ImageLoader2.reloadAsync(ApiConfig.HEAD_IMAGE_URL + UserCache.getAddress());
                        rivHead.setImageBitmap(bitmap);
                        headPhotoCache.dispatchBitmap(bitmap);
                        //上传成功
                        ToastUtils.showToast((context.getResources()).getString(R.string.upload_success));
                    } else if (info.isFailed()) {
                        //上传失败
                        ToastUtils.showToast(info.getMsg());
                    }
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
