/*
 * Shows a complaint form for one map treasure and sends it to the server. The treasure's details
 * come from the TreasureMapDetailInfo intent extra; they fill the text fields and center a Google
 * map on the treasure's coordinates. The user types complaint text (capped at 255 characters) and
 * attaches photos from the camera or gallery. Each photo is uploaded through QiniuUploader and, on
 * success, added to the static BitmapUtils.imageItems list. Submitting joins the uploaded images'
 * thumbnail paths with commas and calls NetRequests.submitMapPost; the reply returns through
 * onSuccess or onError. That image list is static and outlives this activity, so the back key, the
 * title-bar back action and a successful submit all empty it before finishing.
 */
package com.calvetor.activity.treasure.treasurehunt.google;

import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.calvetor.PWalletApplication;
import com.calvetor.R;
import com.calvetor.activity.other.ImageDetailActivity;
import com.calvetor.activity.treasure.treasurehunt.MyTreasureMapActivity;
import com.calvetor.adapter.PublishImageGridAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.base.BaseEntity;
import com.calvetor.entitys.ImageItem;
import com.calvetor.entitys.TreasureMapDetailInfo;
import com.calvetor.entitys.UpLoadPictureInfo;
import com.calvetor.event.TurnEvent;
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
import com.calvetor.utils.MapHelper;
import com.calvetor.utils.RowClickCallback;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.WeekDaysFormatter;
import com.calvetor.view.NoAutoScrollView;
import com.calvetor.view.NoScrollGridView;
import com.calvetor.view.TitleBar;
import com.calvetor.view.UploadPopupView;
import com.qiniu.android.http.ResponseInfo;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * This one activity receives every callback the screen uses: map readiness, request results, Qiniu
 * upload results, grid row and item clicks, and the upload popup's camera or gallery choice.
 */
public class ComplainGoogleActivity extends BaseActivity implements OnMapReadyCallback,RequestCallback,QiniuUploader.UploadCallback,RowClickCallback,ItemClickCallback,UploadPopupView.UploadPopupListener {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.tv_place)
    TextView tvPlace;
    @Bind(R.id.tv_hidePerson)
    TextView tvHidePerson;
    @Bind(R.id.tv_place1)
    TextView tvPlace1;
    @Bind(R.id.tv_place2)
    TextView tvPlace2;
    @Bind(R.id.tv_treasureValue)
    TextView tvTreasureValue;
    @Bind(R.id.tv_mission)
    TextView tvMission;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.et_complainContent)
    EditText etComplainContent;
    @Bind(R.id.gridView)
    NoScrollGridView gridView;
    @Bind(R.id.btn_appeal)
    Button btnAppeal;
    @Bind(R.id.uploadView)
    UploadPopupView uploadView;
    @Bind(R.id.tv_inputNum)
    TextView tvInputNum;
    @Bind(R.id.ll_root)
    LinearLayout llRoot;
    @Bind(R.id.sv)
    NoAutoScrollView sv;
    @Bind(R.id.tv_hideDetailAddress)
    TextView tvHideDetailAddress;
    @Bind(R.id.tv_complainType)
    TextView tvComplainType;
    @Bind(R.id.ll_chooseComplain)
    LinearLayout llChooseComplain;
    @Bind(R.id.ll_complain)
    LinearLayout llComplain;
    @Bind(R.id.tv_line)
    View tvLine;
    private QiniuUploader requestHelper;
    /**
     * Holds the file path the camera is told to write to. It is set before the camera launches so
     * that onActivityResult can decode that same file afterwards.
     */
    private String imagePath = "";
    /**
     * These two request codes are how onActivityResult tells a gallery pick apart from a camera
     * capture; resultOk equals Android's RESULT_OK value of -1.
     */
    private final int pickRequestCode = 1;
    private final int captureRequestCode = 2;
    private final int resultOk = -1;

    String treasureId;
    PublishImageGridAdapter imageAdapter;
    TreasureMapDetailInfo detailInfo;
    GoogleMap googleMap;
    MapFragment mapFragment;
    PopupWindow typePopup;
    String[] complainTypes = new String[]{"涉黄","涉赌","涉黑","涉毒","其它"};
    /**
     * Starts at 0 until a type is picked, and submitMapPost sends it unchanged.
     */
    int complainType;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complain_googledetails);
        // Views must be bound before initView runs, because initView writes to the bound text
        // fields and attaches listeners to them.
        ButterKnife.bind(this);
        initView();

        initMap(savedInstanceState);

        initGrid();

        AppUtils.scrollOnLayoutChange(llRoot, sv, 250);

    }

    /**
     * Any exception while reading or showing the detail extra is caught, so the rest of the setup
     * below still runs. If the extra is absent, treasureId stays null and the labels keep their
     * layout text.
     */
    public void initView() {
        try {
            typePopup = createTypePopup();
            detailInfo = (TreasureMapDetailInfo) getIntent().getSerializableExtra("TreasureMapDetailInfo");
            if (detailInfo != null) {
                treasureId = detailInfo.data.id;
                // Concatenating with "" turns the field into a string for setText; a null field
                // becomes the text "null".
                tvHidePerson.setText(detailInfo.data.username + "");

                tvPlace2.setText(detailInfo.data.address + "");
                if (!TextUtils.isEmpty(detailInfo.data.realAddress))
                    tvHideDetailAddress.setText(detailInfo.data.realAddress);
                else
                    tvHideDetailAddress.setText("");
                // Shows the value with a suffix, so an everytotal of 30 is displayed as "30 π".
                tvTreasureValue.setText(detailInfo.data.everytotal + " π");
                tvMission.setText(detailInfo.data.task + "");
                tvTime.setText(WeekDaysFormatter.formatWeekDays(detailInfo.data.minedate));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        etComplainContent.addTextChangedListener(new InputLimitWatcher());
        // The appeal button starts disabled. The text watcher calls updateSubmitState, which
        // enables the button once the complaint text is non-empty.
        AppUtils.getInstance().setButtonEnabled(btnAppeal,false);
        uploadView.setUploadListener(this);
        titleBar.setOnBackListener(this);
        //初始化共有的requestHelper
        requestHelper = new QiniuUploader(context, getFragmentManager());
        requestHelper.setCallback(this);
    }



    private void initMap(Bundle savedInstanceState) {
        // The map fragment is declared in the layout, so it is found by id rather than created
        // here; getMapAsync later delivers the map to onMapReady.
        mapFragment= (MapFragment) getFragmentManager().findFragmentById(R.id.ft_map);
        mapFragment.getMapAsync(this);
    }

    /**
     * Centering needs detailInfo, which initView sets before getMapAsync is requested. moveCamera
     * jumps to the treasure position, and animateCamera then zooms to level 15 around it.
     */
    @Override
    public void onMapReady(GoogleMap map) {

        googleMap = map;
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        googleMap.setMyLocationEnabled(true);

        //设置中心点
        if (detailInfo != null) {
            // Latitude and longitude arrive as strings and are parsed before building the LatLng.
            LatLng latLng = new LatLng(AppUtils.parseDoubleOrZero(detailInfo.data.latitude), AppUtils.parseDoubleOrZero(detailInfo.data.longitude));
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            googleMap.animateCamera(CameraUpdateFactory.zoomTo(15));
            MapHelper.addNumberMarker(googleMap, latLng, -1, "", "");
        }
    }

    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        super.onTitleBarLeftClick(titleBar);
        clearImagesAndFinish();
    }

    private void initGrid() {
        imageAdapter = new PublishImageGridAdapter(1, context, this, this);
        imageAdapter.refresh();
        gridView.setAdapter(imageAdapter);
    }

    /**
     * Joins the thumbnail path of each static image item, adding a comma after each one, then
     * removes the final comma. For example, items "a" and "b" give "a,b," and then "a,b". With no
     * images, the result is the empty string.
     */
    private String getThumbnailPaths() {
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
     * Enables the appeal button only when the complaint text is non-empty; attached images are not
     * considered. The returned flag is what onClick uses to decide whether to submit.
     */
    private boolean updateSubmitState() {

        if (TextUtils.isEmpty(etComplainContent.getText().toString())) {
            AppUtils.getInstance().setButtonEnabled(btnAppeal,false);
            return false;
        } else {
            AppUtils.getInstance().setButtonEnabled(btnAppeal,true);
            return true;
        }
    }

    @OnClick({R.id.btn_appeal, R.id.ll_chooseComplain})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_chooseComplain:
                if (typePopup.isShowing())
                    typePopup.dismiss();
                else
                    typePopup.showAsDropDown(tvLine,0,0);
                break;
            case R.id.btn_appeal:
                if (updateSubmitState()) {
                    startLoading();
                    // The complaint text is sent exactly as typed, with the images as one
                    // comma-separated string; passing this routes the server reply to onSuccess or
                    // onError.
                    NetRequests.submitMapPost(treasureId, getThumbnailPaths(), etComplainContent.getText().toString(),"",complainType,1,"","COMPLAIN",1,this);

                }

                break;
        }
    }

    /**
     * The handler holds the activity only through a weak reference, so queued messages do not keep
     * a finished activity in memory. It is created during field initialization on the activity's
     * thread, so handleResult runs on that thread even when a background task posts the message.
     */
    Handler handler = new WeakHandler(this);

    private class WeakHandler extends Handler {

        private WeakReference<ComplainGoogleActivity> activityRef;

        public WeakHandler(ComplainGoogleActivity activity) {
            activityRef = new WeakReference<ComplainGoogleActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // If the activity has already been garbage collected, the message is simply dropped.
            ComplainGoogleActivity activity = activityRef.get();
            if (activity != null)
                activity.handleResult(msg);
        }
    }

    /**
     * Only what == -1 is handled; that message carries an AppException posted by UploadTask.
     * Exception types 2 and 4 map to the JSON-parse and no-internet messages, and every other type
     * gets the generic error toast.
     */
    public void handleResult(Message msg) {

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
                        break;
                }
                break;
        }
    }

    @Override
    public void onClick(View v, ViewGroup parent, int position, int itemViewType) {
        if (position == BitmapUtils.imageItems.size()) {
            if (!uploadView.isShowing()) {
                uploadView.show();
            }
        } else {
            Intent intent = new Intent(context, ImageDetailActivity.class);
            intent.putExtra("currentPos", position);
            startActivity(intent);
        }
    }

    @Override
    public void onRowClick(View target, ViewGroup parent, int currPosition, int groupPosition) {
        bindDeleteButton(target, currPosition);
    }


    /**
     * Uses the same index rule as the item click: the delete icon is hidden on the cell past the
     * last image and shown on every image cell. A listener is attached in both cases, and any
     * failure, such as a row without iv_delete, is caught and printed.
     */
    public void bindDeleteButton(View view, int pos) {
        try {
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_delete);
            if (pos == BitmapUtils.imageItems.size()) {
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setVisibility(View.VISIBLE);
            }

            imageView.setOnClickListener(new ComplainImageRemoveListener(this, pos, imageView));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTakePhoto() {
        uploadView.dismiss();
        openCamera();
    }

    @Override
    public void onPickPhoto() {
        uploadView.dismiss();
        openGallery();
    }

    @Override
    public void onSuccess(Object response, int requestFlag) {
        hideLoadingDialog();
        BaseEntity baseEntity = (BaseEntity) response;
        if (baseEntity.isSuccess()) {
            ToastUtils.showToast("Success");
            clearImagesAndFinish();
            de.greenrobot.event.EventBus.getDefault().post(new TurnEvent(50));
            startActivity(new Intent(context, MyTreasureMapActivity.class));
            finish();
        } else
            ToastUtils.showToast(baseEntity.getMsg());
    }

    /**
     * Resets both the static image list and its count so the next compose screen starts empty,
     * refreshes the grid, and finishes the activity.
     */
    private void clearImagesAndFinish() {
        BitmapUtils.imageItems.clear();
        BitmapUtils.imageCount = 0;
        imageAdapter.notifyDataSetChanged();
        finish();
    }

    @Override
    public void onError(VolleyError error, int requestFlag) {
        hideLoadingDialog();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
    }

    /**
     * Needs mounted external storage; otherwise only a toast is shown. The target file is created
     * and its path stored in imagePath before the camera starts, and EXTRA_OUTPUT tells the camera
     * to write the photo there.
     */
    private void openCamera() {
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            try {
                Intent openCameraIntent = new Intent(
                        MediaStore.ACTION_IMAGE_CAPTURE);
                ImageFileUtils.ensureStorageDir();
                File file = new File(AppPaths.imageDir, ImageFileUtils.createImageFileName());

                imagePath = file.getAbsolutePath();
                Uri imageUri = Uri.fromFile(file);
                openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                openCameraIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                saveImageToGallery(false);
                startActivityForResult(openCameraIntent, captureRequestCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ToastUtils
                    .showToast(context.getString(R.string.noHaveSDCard));
        }
    }

    /**
     * If no app can handle ACTION_PICK for images, the ActivityNotFoundException is caught and
     * reported with a toast.
     */
    private void openGallery() {
        try {
            Intent openAlbumIntent = new Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            saveImageToGallery(false);
            startActivityForResult(openAlbumIntent, pickRequestCode);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast("photo Picker Not Found");
        }
    }

    /**
     * Always asks the media scanner to scan the image directory. With true, it also inserts a
     * MediaStore row that records imagePath as a JPEG.
     */
    private void saveImageToGallery(boolean isRefresh) {
        MediaScannerConnection.scanFile(this, new String[]{AppPaths.imageDir}, null, null);
        if (isRefresh) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, imagePath);
            values.put(MediaStore.Images.Media.DESCRIPTION, "save image ---");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            PWalletApplication.getInstance().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event is handled here, so key repeats from a held key fall
        // through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {

            clearImagesAndFinish();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Enforces the 255-character limit on the complaint text and keeps the counter and the button
     * state current on every edit.
     */
    private class InputLimitWatcher implements TextWatcher {
        private CharSequence temp;
        private final int maxLength = 255;
        private int editStart;
        private int editEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            temp = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateSubmitState();
            // The counter shows the current length over the limit, for example "12/255".
            tvInputNum.setText(s.length() + "/" + maxLength);
        }


        @Override
        public void afterTextChanged(Editable s) {

            editStart = etComplainContent.getSelectionStart();
            editEnd = etComplainContent.getSelectionEnd();
            // When the text goes over the limit, the character or selection just before the cursor
            // is deleted, the trimmed text is written back, and the cursor is repositioned.
            if (temp.length() > maxLength) {

                ToastUtils.showToast(R.string.edit_input_limit);
                s.delete(editStart - 1, editEnd);

                int offset = editStart;

                etComplainContent.setText(s);

                etComplainContent.setSelection(offset);
            }
        }
    }

    private void uploadImage(String path, Bitmap bitmap) {
        // The upload result arrives asynchronously at onUploadSuccess or onUploadFailure; the item
        // is not added to the image list until then.
        requestHelper.upload(AppUtils.generateMediaFileName(true), path, true, 3, bitmap);
    }

    @Override
    public void onUploadSuccess(String netPath, String imagePath, float ratio, Bitmap bitmap) {
        ImageItem item = new ImageItem();
        item.setImagePath(imagePath);
        item.setImageNetPath("http://images.example/" + netPath);
        item.setBitmap(bitmap);
        item.setThumbnailPath(netPath);
        BitmapUtils.imageItems.add(item);
        ToastUtils.showToast(context.getResources().getString(R.string.upload_success));
        imageAdapter.notifyDataSetChanged();
        updateSubmitState();
    }

    @Override
    public void onUploadFailure(String path, String oldPath, float id, Bitmap bitmap, ResponseInfo error) {

        ToastUtils.showToast(context.getResources().getString(R.string.uploadFail));
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case pickRequestCode:
                if (BitmapUtils.imageItems.size() > 8) {

                    return;
                }
                if (resultCode == resultOk) {
                    if (data == null) {
                        return;
                    }
                    Uri uri = data.getData();
                    if (uri != null) {
                        try {
                            // The gallery Uri is resolved to a file path. A path already in the
                            // list is rejected with a toast; otherwise a sampled 100 by 100 bitmap
                            // is decoded and uploaded.
                            String path = ImageFileUtils.getPathFromUri(this, uri);
                            if (!TextUtils.isEmpty(path)) {
                                if (!BitmapUtils.isImageAdded(path)) {
                                    Bitmap bitmap = ImageLoader2.decodeSampledBitmap(path, 100, 100);
                                    uploadImage(path, bitmap);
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
            case captureRequestCode:
                //相机拍照
                if (BitmapUtils.imageItems.size() > 8) {
                    return;
                }
                if (resultCode == resultOk) {
                    try {
                        // The camera photo is decoded at a reduced sample size from the file at
                        // imagePath. It is then registered in MediaStore and uploaded under the
                        // same path.
                        int sample = ImageFileUtils.getSampleSize(imagePath);
                        BitmapFactory.Options opts = new BitmapFactory.Options();
                        opts.inSampleSize = sample;
                        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, opts);
                        if (!TextUtils.isEmpty(imagePath)) {
                            saveImageToGallery(true);
                            uploadImage(imagePath, bitmap);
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
     * Uploads a picture through NetRequests.uploadPicture on a background thread, with a loading
     * dialog shown from start to finish.
     */
    private class UploadTask extends AsyncTask<Void, Void, UpLoadPictureInfo> {

        private String uploadPath;
        private Bitmap bitmap;

        public UploadTask(String uploadPath, Bitmap bitmap) {
            this.uploadPath = uploadPath;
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
                info = NetRequests.uploadPicture(uploadPath);
            } catch (AppException e) {
                e.printStackTrace();
                // The failure is reported through the handler because doInBackground runs off the
                // main thread. The method then returns null, so onPostExecute only hides the
                // dialog.
                handler.sendMessage(Message.obtain(handler, -1, e));

            }
            return info;
        }

        @Override
        protected void onPostExecute(UpLoadPictureInfo info) {
            super.onPostExecute(info);
            hideLoadingDialog();
            if (info == null) {
                return;
            } else if (info.isSuccess()) {
                ImageItem item = new ImageItem();
                item.setImagePath(uploadPath);
                item.setImageNetPath(info.getMsg());
                item.setBitmap(bitmap);
                item.setThumbnailPath(info.getData());
                BitmapUtils.imageItems.add(item);
                imageAdapter.refresh();
                ToastUtils.showToast(context.getResources().getString(R.string.upload_success));
                updateSubmitState();

            } else if (info.isFailed()) {
                ToastUtils.showToast(info.getMsg());
            }
        }
    }

    /**
     * Builds a wrap-content popup around the list layout. The background drawable together with
     * outside-touchable lets a tap outside close it, and focusable lets it take key input. Item
     * clicks go to ComplainTypePickListener, which is given this popup.
     */
    public PopupWindow createTypePopup() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.common_listview2, null);
        PopupWindow popupWindow = new PopupWindow(inflate, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        ListView listView = (ListView) inflate.findViewById(R.id.listView);
        listView.setOnItemClickListener(new ComplainTypePickListener(this, popupWindow));
        listView.setAdapter(new ComplainTypeAdapter(this));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        return popupWindow;
    }

}
