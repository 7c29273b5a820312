/*
 * A screen for filing a complaint about a hidden treasure spot: it shows the spot's details and
 * its location on a map, and collects a complaint type, a text of up to 255 characters and up to
 * nine photos. Intent extras fill the detail views and the map target. Photos come from the camera
 * or gallery, are uploaded through QiniuUploader, and are appended to the static list
 * BitmapUtils.imageItems, which the grid adapter displays. Submitting sends the text, type and
 * comma-joined upload keys through NetRequests, and the reply arrives in onSuccess or onError.
 * Every exit path runs resetAndFinish, which clears that shared image list.
 */
package com.calvetor.activity.treasure.treasurehunt.amap;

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

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.android.volley.VolleyError;
import com.calvetor.PWalletApplication;
import com.calvetor.R;
import com.calvetor.activity.other.ImageDetailActivity;
import com.calvetor.activity.treasure.treasurehunt.MyTreasureMapActivity;
import com.calvetor.adapter.PublishImageGridAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.base.BaseEntity;
import com.calvetor.entitys.ImageItem;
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
import com.calvetor.utils.MapEventCallback;
import com.calvetor.utils.MapLocationHelper;
import com.calvetor.utils.RowClickCallback;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.WeekDaysFormatter;
import com.calvetor.view.NoAutoScrollView;
import com.calvetor.view.NoScrollGridView;
import com.calvetor.view.TitleBar;
import com.calvetor.view.UploadPopupView;
import com.qiniu.android.http.ResponseInfo;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.lang.ref.WeakReference;

public class ComplainAMapActivity extends BaseActivity implements RequestCallback,
    QiniuUploader.UploadCallback,
    RowClickCallback,
    ItemClickCallback,
    MapEventCallback,
    UploadPopupView.UploadPopupListener {
    @Bind(R.id.gridView)
    NoScrollGridView gridView;
    @Bind(R.id.btn_appeal)
    Button btnAppeal;
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    PopupWindow complainTypePopup;
    @Bind(R.id.ll_chooseComplain)
    LinearLayout llChooseComplain;
    @Bind(R.id.ll_complain)
    LinearLayout llComplain;
    @Bind(R.id.uploadView)
    UploadPopupView uploadView;
    @Bind(R.id.tv_inputNum)
    TextView tvInputNum;
    @Bind(R.id.et_complainContent)
    EditText etComplainContent;
    PublishImageGridAdapter imageAdapter;
    /**
     * Request codes that tell the picker result apart from the camera result in onActivityResult.
     */
    private final int pickRequestCode = 1;
    private final int captureRequestCode = 2;
    /**
     * Matches Activity.RESULT_OK, which is -1.
     */
    private final int resultOkCode = -1;
    /**
     * Makes only the first non-null location update move the camera. Later updates are ignored.
     */
    private boolean firstLocation = true;
    @Bind(R.id.ll_root)
    LinearLayout llRoot;
    @Bind(R.id.sv)
    NoAutoScrollView sv;
    @Bind(R.id.tv_complainType)
    TextView tvComplainType;
    /**
     * The selected complaint type sent with the submission. It stays 0 until something assigns it.
     */
    int complainType;
    /**
     * The file the camera is told to write to. It is set before the camera starts so that
     * onActivityResult can decode the photo.
     */
    private String photoPath = "";
    String[] complainTypes;
    @Bind(R.id.tv_place)
    TextView tvPlace;
    @Bind(R.id.tv_place1)
    TextView tvPlace1;
    @Bind(R.id.tv_place2)
    TextView tvPlace2;                           //秘藏地址
    @Bind(R.id.tv_treasureValue)
    TextView tvTreasureValue;                    //秘藏价值
    @Bind(R.id.tv_mission)
    TextView tvMission;                          //秘藏任务
    @Bind(R.id.tv_time)
    TextView tvTime;                             //秘藏时间
    @Bind(R.id.tv_hideDetailAddress)
    TextView tvHideDetailAddress;                //秘藏地点
    @Bind(R.id.mapView)
    MapView mMapView;
    private String longitude;
    private String latitude;
    private AMap aMap;
    private MapLocationHelper mapController;
    private String mapId = "";
    @Bind(R.id.tv_hidePerson)
    TextView tvHidePerson;
    @Bind(R.id.tv_line)
    View tvLine;

    private QiniuUploader qiniuUploader;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complain_amapdetails);
        // Binding must happen before initData, because initData writes into the bound views.
        ButterKnife.bind(this);
        initData();
        initMap(savedInstanceState);

        initGridView();
        // The 250 is passed to AppUtils.scrollOnLayoutChange together with the root layout and the
        // scroll view.
        AppUtils.scrollOnLayoutChange(llRoot, sv, 250);
    }

    /**
     * Reads the spot's data from intent extras into the views. Text extras that are missing or
     * empty leave the layout's default text, except realAddress, which is cleared to "".
     * everytotal defaults to 0, so a missing value shows "0.0 π", and 12.5 shows "12.5 π". The
     * appeal button starts disabled until text is typed.
     */
    public void initData() {
        complainTypes = getResources().getStringArray(R.array.complainArray);
        complainTypePopup = createComplainPopup();
        latitude = getIntent().getStringExtra("latitude");
        longitude = getIntent().getStringExtra("longitude");
        // If no mapId extra is present, this replaces the "" default with null.
        mapId = getIntent().getStringExtra("mapId");
        String userName = getIntent().getStringExtra("userName");
        if (!TextUtils.isEmpty(userName)) {
            tvHidePerson.setText(userName);
        }
        String address = getIntent().getStringExtra("address");
        if (!TextUtils.isEmpty(address)) {
            tvPlace2.setText(address);
        }
        String realAddress = getIntent().getStringExtra("realAddress");
        if (!TextUtils.isEmpty(realAddress)) {
            tvHideDetailAddress.setText(realAddress);
        } else {
            tvHideDetailAddress.setText("");
        }
        double everytotal = getIntent().getDoubleExtra("everytotal",0);
        tvTreasureValue.setText(everytotal + " π");
        String task = getIntent().getStringExtra("task");
        if (!TextUtils.isEmpty(task)) {
            tvMission.setText(task);
        }
        String minedate = getIntent().getStringExtra("minedate");
        if (!TextUtils.isEmpty(minedate)) {
            tvTime.setText(WeekDaysFormatter.formatWeekDays(minedate));
        }

        etComplainContent.addTextChangedListener(new TextLimitWatcher());
        AppUtils.getInstance().setButtonEnabled(btnAppeal, false);
        uploadView.setUploadListener(this);
        titleBar.setOnBackListener(this);

        qiniuUploader = new QiniuUploader(context, getFragmentManager());
        qiniuUploader.setCallback(this);


    }


    /**
     * Shows the loading dialog; onCameraChangeFinish hides it. The MapView must receive onCreate
     * before getMap is called. Lifecycle calls are then forwarded to mapController.
     */
    private void initMap(Bundle savedInstanceState) {
        startLoading();
        mMapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        mapController = new MapLocationHelper(mMapView, aMap, this);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The MapView keeps its own state, so it must be given the bundle as well.
        mMapView.onSaveInstanceState(outState);

    }

    @Override
    public void onResume() {
        super.onResume();
        mapController.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapController.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapController.onDestroy();
    }


    /**
     * Clears the shared image list before leaving, so the next complaint screen starts with no
     * photos.
     */
    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        super.onTitleBarLeftClick(titleBar);
        resetAndFinish();
        finish();
    }


    private void initGridView() {
        // The adapter receives this activity both as the item-click callback (onClick with a
        // position) and as the row callback (onRowClick).
        imageAdapter = new PublishImageGridAdapter(1, context, this, this);
        imageAdapter.refresh();
        gridView.setAdapter(imageAdapter);

    }


    /**
     * Joins the thumbnail path of each uploaded image with commas. After an upload this path is
     * the upload key. For example, keys a and b give "a,b", and no images give "".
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
     * Enables the appeal button only when the complaint text is non-empty, and returns the same
     * answer. The return value is also used as the guard before submitting.
     */
    private boolean refreshSubmitState() {
        if (TextUtils.isEmpty(etComplainContent.getText().toString())) {
            AppUtils.getInstance().setButtonEnabled(btnAppeal, false);
            return false;
        } else {
            AppUtils.getInstance().setButtonEnabled(btnAppeal, true);
            return true;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press of the back key is handled here. It clears the images just as the
        // title-bar back does.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            resetAndFinish();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @OnClick({R.id.btn_appeal, R.id.ll_chooseComplain})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_chooseComplain:
                if (complainTypePopup.isShowing()) {
                    complainTypePopup.dismiss();
                } else {
                    // The type list drops down under the tvLine divider. A second tap on the row
                    // closes it.
                    complainTypePopup.showAsDropDown(tvLine, 0, 0);
                }
                break;
            case R.id.btn_appeal:
                // refreshSubmitState also resets the button, so an empty text blocks the request.
                // The reply comes back to onSuccess or onError through this RequestCallback.
                if (refreshSubmitState()) {
                    startLoading();
                    //申诉
                    NetRequests.submitMapPost(mapId, getImagePaths(), etComplainContent.getText().toString(), "", complainType, 1, "", "COMPLAIN", 1, this);
                }
                break;
            default:
                break;
        }

    }


    /**
     * Only the first non-null update acts. It centres the map on the spot's coordinates from the
     * intent, not on the device position, and adds a marker there. Empty coordinates skip the
     * move. Values that do not parse become 0 through parseDoubleOrZero. Either way firstLocation
     * is cleared, so no retry happens.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (firstLocation) {
                try {
                    if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
                    } else {
                        LatLng latLng = new LatLng(AppUtils.parseDoubleOrZero(latitude), AppUtils.parseDoubleOrZero(longitude));
                        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
                        mapController.addMarker(latLng, 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                firstLocation = false;
            }
        }
    }

    @Override
    public void onMapLoaded() {

    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Hides the loading dialog that initMap showed, once the map settles.
        hideLoadingDialog();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }


    /**
     * Keeps the complaint text at 255 characters and updates the counter and the button state on
     * every change.
     */
    private class TextLimitWatcher implements TextWatcher {
        private CharSequence input;
        private final int maxLength = 255;
        private int sellectionStart;
        private int selectionEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            input = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            refreshSubmitState();
            // The counter shows the current length against the limit, for example "12/255".
            tvInputNum.setText(s.length() + "/255");
        }

        /**
         * When the text is over the limit, it shows a toast and deletes from one character before
         * the cursor to the selection end. The trimmed text is then put back and the cursor
         * restored. For example, typing a 256th character at position 256 removes the range 255 to
         * 256, which leaves 255 characters.
         */
        @Override
        public void afterTextChanged(Editable s) {
            sellectionStart = etComplainContent.getSelectionStart();
            selectionEnd = etComplainContent.getSelectionEnd();
            if (input.length() > maxLength) {
                ToastUtils.showToast(R.string.edit_input_limit);
                s.delete(sellectionStart - 1, selectionEnd);
                int tempSelection = sellectionStart;
                etComplainContent.setText(s);
                etComplainContent.setSelection(tempSelection);
            }
        }


    }


    /**
     * The handler holds the activity only through a weak reference, so a queued message does not
     * keep a destroyed activity alive. Messages whose activity is gone are dropped.
     */
    Handler handler = new MessageHandler(this);
    private static class MessageHandler extends Handler {
        private WeakReference<ComplainAMapActivity> activityRef;
        public MessageHandler(ComplainAMapActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ComplainAMapActivity activity = activityRef.get();
            if (activity != null) {
                activity.dispatchMessage(msg);
            }
        }
    }



    /**
     * Handles what = -1, which carries an AppException. Type 4 shows the no-internet text, type 2
     * shows the JSON-parse text, and any other type shows the generic error.
     */
    public void dispatchMessage(Message msg) {
        switch (msg.what) {
            case -1:
                hideLoadingDialog();
                AppException error = (AppException) msg.obj;
                switch (error.getType()) {
                    case 4:
                        ToastUtils.showToast(getResources().getString(R.string.no_internet));
                        break;
                    case 2:
                        ToastUtils.showToast(getResources().getString(R.string.json_parse_error));
                        break;
                    default:
                        ToastUtils.showToast(getResources().getString(R.string.generic_error));
                        break;
                }
                break;

        }
    }

    /**
     * A position equal to the image count lies past the last image, so it opens the upload chooser
     * unless the chooser is already showing. Any lower position opens ImageDetailActivity at that
     * index.
     */
    @Override
    public void onClick(View view, ViewGroup parent, int position, int count) {
        if (position == BitmapUtils.imageItems.size()) {
            if (uploadView.isShowing()) {
            } else {
                uploadView.show();
            }
        } else {
            Intent intent = new Intent(context, ImageDetailActivity.class);
            intent.putExtra("currentPos", position);
            startActivity(intent);
        }
    }


    @Override
    public void onRowClick(View view, ViewGroup parent, int position, int count) {
        bindImageDelete(view, position);
    }

    /**
     * Called for each grid row. It hides the delete icon on the cell past the last image and shows
     * it on image cells, then attaches a remove listener that is given the position and the icon.
     */
    public void bindImageDelete(View view, int position) {
        try {
            ImageView iv_image_delete = (ImageView) view.findViewById(R.id.iv_delete);
            if (position == BitmapUtils.imageItems.size()) {
                iv_image_delete.setVisibility(View.GONE);
            } else {
                iv_image_delete.setVisibility(View.VISIBLE);
            }

            iv_image_delete.setOnClickListener(new ComplainPhotoRemoveListener(this, position, iv_image_delete));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTakePhoto() {
        uploadView.hide();
        openCamera();
    }

    @Override
    public void onPickPhoto() {
        uploadView.hide();
        openGallery();
    }

    /**
     * Both outcomes run resetAndFinish, so the shared image list is cleared and the activity
     * finishes in either case. On success it also posts a TurnEvent and opens
     * MyTreasureMapActivity. On failure it shows the server's message.
     */
    @Override
    public void onSuccess(Object obj, int reqId) {
        hideLoadingDialog();
        BaseEntity entity = (BaseEntity) obj;
        if (entity.isSuccess()) {
            resetAndFinish();
            etComplainContent.setText("");
            ToastUtils.showToast("Success");
            //发送一个event
            EventBus.getDefault().post(new TurnEvent(50));
            startActivity(new Intent(context, MyTreasureMapActivity.class));
            finish();
        } else {
            resetAndFinish();
            etComplainContent.setText("");
            ToastUtils.showToast(entity.getMsg());
        }

    }

    /**
     * BitmapUtils.imageItems and imageCount are static and shared, so they must be cleared here or
     * a later screen would show this complaint's photos. imageAdapter must already exist, which
     * initGridView ensures.
     */
    private void resetAndFinish() {
        BitmapUtils.imageItems.clear();
        BitmapUtils.imageCount = 0;
        imageAdapter.notifyDataSetChanged();
        finish();
    }

    @Override
    public void onError(VolleyError error, int reqId) {
        hideLoadingDialog();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
    }




    private void openCamera() {
        // Without mounted external storage the camera is not started and only a toast is shown.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Intent intent;
            try {
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                ImageFileUtils.prepare();
                File tempFile = new File(AppPaths.imageDir, ImageFileUtils.generateFileName());
                photoPath = tempFile.getAbsolutePath();
                // The camera writes the full-size photo to tempFile instead of returning a
                // thumbnail. That is why photoPath is recorded first.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                // Rescans the pictures directory; the MediaStore row is added once the photo exists.
                insertImageToGallery(false);
                startActivityForResult(intent, captureRequestCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ToastUtils.showToast(context.getString(R.string.noHaveSDCard));
        }
    }


    private void openGallery() {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            insertImageToGallery(false);
            startActivityForResult(intent, pickRequestCode);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast("photo Picker Not Found");
        }
    }

    /**
     * Always asks the media scanner to scan the app's image directory. With true, it also inserts
     * a MediaStore row for photoPath as image/jpeg. That variant runs only after a capture
     * succeeds, when the file exists.
     */
    private void insertImageToGallery(boolean isCamera) {
        String mediaStorageDir = AppPaths.imageDir;
        MediaScannerConnection.scanFile(ComplainAMapActivity.this, new String[]{mediaStorageDir}, null,
            null);
        if (isCamera) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, photoPath);
            values.put(MediaStore.Images.Media.DESCRIPTION, "save image ---");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            PWalletApplication.getInstance().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
    }


    /**
     * Uploads under a newly generated file name. The result arrives in onUploadSuccess or
     * onUploadFailure.
     */
    private void uploadImage(String imagePath, Bitmap thumbBitmap) {
        qiniuUploader.upload(AppUtils.generateMediaFileName(true), imagePath, true, 3, thumbBitmap);
    }

    /**
     * do upload image file to server.
     */
    private class UploadPictureTask extends AsyncTask<Void, Integer, UpLoadPictureInfo> {
        private String imagePath;
        private Bitmap thumbBitmap;

        public UploadPictureTask(String imagePath, Bitmap thumbBitmap) {
            this.imagePath = imagePath;
            this.thumbBitmap = thumbBitmap;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            startLoading();
        }

        protected UpLoadPictureInfo doUpload(Void... params) {
            UpLoadPictureInfo entity = null;
            try {

                entity = NetRequests.uploadPicture(imagePath);


            } catch (AppException e) {
                e.printStackTrace();
                handler.sendMessage(Message.obtain(handler, -1, e));
            }
            return entity;
        }

        protected void onUploadResult(UpLoadPictureInfo entity) {
            super.onPostExecute(entity);
            hideLoadingDialog();
            if (entity != null) {
                if (entity.isSuccess()) {
                    ImageItem imageItem = new ImageItem();
                    imageItem.setImagePath(imagePath);
                    imageItem.setImageNetPath(entity.getMsg());
                    imageItem.setBitmap(thumbBitmap);
                    imageItem.setThumbnailPath(entity.getData());
                    BitmapUtils.imageItems.add(imageItem);
                    imageAdapter.refresh();
                    ToastUtils.showToast(context.getResources().getString(R.string.upload_success));
                    refreshSubmitState();
                } else if (entity.isFailed()) {
                    ToastUtils.showToast(entity.getMsg());
                }
            }
        }

        @Override
        protected UpLoadPictureInfo doInBackground(Void... params) {
            return doUpload(params);
        }


        @Override
        protected void onPostExecute(UpLoadPictureInfo uploadPictureInfo) {
            onUploadResult(uploadPictureInfo);
        }

    }



    @Override
    public void onUploadSuccess(String key, String localPath, float percent, Bitmap bitmap) {
        ImageItem imageItem = new ImageItem();
        imageItem.setImagePath(localPath);
        imageItem.setImageNetPath("http://image-cdn.example/" + key);
        imageItem.setBitmap(bitmap);
        imageItem.setThumbnailPath(key);
        BitmapUtils.imageItems.add(imageItem);
        ToastUtils.showToast(context.getResources().getString(R.string.upload_success));
        imageAdapter.notifyDataSetChanged();
        refreshSubmitState();

    }

    @Override
    public void onUploadFailure(String key, String localPath, float percent, Bitmap bitmap, ResponseInfo responseInfo) {
        ToastUtils.showToast(context.getResources().getString(R.string.uploadFail));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case pickRequestCode: {
                // The size check lets a pick through while 8 or fewer images exist, so at most
                // nine are kept. With 8 images a ninth is uploaded; with 9 the result is ignored
                // silently. A file already in the list is reported and not uploaded again.
                if (BitmapUtils.imageItems.size() <= 8 && resultCode == resultOkCode && data != null) {
                    Uri selectedImage = data.getData();
                    if (selectedImage != null) {
                        try {
                            String filePath = ImageFileUtils.getPathFromUri(this, selectedImage);

                            if (!TextUtils.isEmpty(filePath)) {

                                if (!BitmapUtils.isImageAdded(filePath)) {
                                    // A 100 by 100 sampled bitmap serves as the preview that
                                    // travels with the upload.
                                    Bitmap bitmap = ImageLoader2.decodeSampledBitmap(filePath, 100, 100);
                                    uploadImage(filePath, bitmap);
                                } else {
                                    ToastUtils.showToast(context.getString(R.string.fileIsExist));
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            break;
            case captureRequestCode: {
                // The capture result carries no data intent, so the photo is read from photoPath.
                // It is decoded with a sample size computed from that file to keep the bitmap
                // small.
                if (BitmapUtils.imageItems.size() <= 8 && resultCode == resultOkCode) {
                    try {
                        int scale = ImageFileUtils.getSampleSize(photoPath);
                        BitmapFactory.Options opt = new BitmapFactory.Options();
                        opt.inSampleSize = scale;
                        Bitmap bitmap = BitmapFactory.decodeFile(photoPath, opt);
                        if (!TextUtils.isEmpty(photoPath)) {
                            insertImageToGallery(true);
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
     * Builds the drop-down list of complaint types. Its item listener and adapter both receive
     * this activity, and the listener also gets the popup.
     */
    public PopupWindow createComplainPopup() {
        View v = LayoutInflater.from(context).inflate(R.layout.common_listview2, null);
        PopupWindow popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ListView popLv = (ListView) v.findViewById(R.id.listView);
        popLv.setOnItemClickListener(new ComplainTypePopupItemListener(this, popupWindow));
        popLv.setAdapter(new ComplainTypeAdapter(this));
        // 设置可以获得焦点
        popupWindow.setFocusable(true);
        // 设置弹窗外可点击
        popupWindow.setOutsideTouchable(true);
        // 设置弹窗的背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Being focusable and outside-touchable with a background drawable lets a tap outside the
        // popup dismiss it.
        return popupWindow;
    }
}
