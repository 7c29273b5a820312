/*
 * Screen for rating an order with stars, a text with a running count against 500, and up to four
 * images. Images come from the album picker (request code 4) or from a camera result, and are
 * uploaded through QiniuUploader. Each successful upload is appended as an ImageItem to the static
 * BitmapUtils.imageItems list, which the grid adapter and joinThumbnailPaths share. The confirm
 * button sends the star score, the text and the comma-joined upload keys with
 * NetRequests.sendComment, and onSuccess or onError handles the reply. onDestroy empties the
 * shared list and count.
 */
package com.calvetor.activity.pai_pay;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.activity.other.ImageDetailActivity;
import com.calvetor.activity.weibo.publishpicture.LocalAlbumDetailActivity2;
import com.calvetor.activity.weibo.publishpicture.LocalImageHelper;
import com.calvetor.adapter.PublishGridAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.base.BaseEntity;
import com.calvetor.entitys.ImageItem;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.QiniuUploader;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.BitmapUtils;
import com.calvetor.utils.ImageFileUtils;
import com.calvetor.utils.ItemClickCallback;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.NoScrollGridView;
import com.calvetor.view.StarBar;
import com.calvetor.view.TitleBar;
import com.qiniu.android.http.ResponseInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 评价界面
 */
public class EvaluateOrderActivity extends BaseActivity implements RequestCallback, QiniuUploader.UploadCallback, ItemClickCallback {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.starBar)
    StarBar starBar;
    @Bind(R.id.etEvaluateContent)
    EditText etEvaluateContent;
    @Bind(R.id.tvContentNumber)
    TextView tvContentNumber;
    @Bind(R.id.nsgvEvaluateImg)
    NoScrollGridView nsgvEvaluateImg;
    /**
     * A result code, not a request code: onActivityResult checks it apart from the request switch
     * and then reads the "cameraFilePath" extra.
     */
    public static final  int CAMERA_RESULT_CODE = 2;
    private PublishGridAdapter gridAdapter;
    /**
     * Read from the "id" extra in initViews and passed unchanged to sendComment; it is 0 when the
     * extra is missing.
     */
    private long orderId;

    /**
     * Holds the local paths returned by the album picker; the handler uploads them one after
     * another.
     */
    ArrayList<String> selectedUrls; // 将选取的图片路径集合(返回的)

    private QiniuUploader uploader;
    /**
     * Set back to 0 when an album result arrives, and raised by one after each upload reply,
     * success or failure, unless pickMode is 2.
     */
    int uploadedCount = 0;
    /**
     * Singleton picker state, used here only by CameraImageResetThread; the other methods call
     * LocalImageHelper.getInstance() directly.
     */
    LocalImageHelper imageHelper = LocalImageHelper.getInstance();
    /**
     * Static, so the value is shared by all instances and outlives this screen. openAlbum sets it
     * to 4; the upload replies and CameraImageResetThread read it.
     */
    public static int pickMode = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate_order);
        // Binding has to come before initViews, which dereferences every bound view.
        ButterKnife.bind(this);

        initViews();
    }

    private void initViews() {

        orderId = getIntent().getLongExtra("id",0L);
        titleBar.setOnBackListener(this);
        // The counter starts at zero before any text is typed; onTextChanged keeps it in step
        // afterwards.
        tvContentNumber.setText("0—500"+getString(R.string.words));
        uploader = new QiniuUploader(context, this.getFragmentManager());
        // The activity registers itself, so onUploadSuccess and onUploadFailure receive the
        // uploader's replies.
        uploader.setCallback(this);
        gridAdapter = new PublishGridAdapter(context, this);
        // Four is the same limit the camera branch in onActivityResult checks against
        // BitmapUtils.imageItems.size().
        gridAdapter.setMaxCount(4);
        gridAdapter.refresh();
        gridAdapter.setDeleteIcon(R.drawable.iv_evaluate_delete);
        gridAdapter.setAddIcon(R.drawable.iv_evaluate_add);
        nsgvEvaluateImg.setAdapter(gridAdapter);
        etEvaluateContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: typing "good" gives length 4, so the counter reads 4—500 followed by
                // the words string; clearing the field sets it back to 0—500.
                if (!TextUtils.isEmpty(s)) {
                    tvContentNumber.setText(s.length() + "—500"+getString(R.string.words));
                } else {
                    tvContentNumber.setText("0—500"+getString(R.string.words));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.btnConfirm, R.id.btnAfterSay})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.btnConfirm ://确定

                // The cast truncates toward zero, so a fractional mark below 1 is rejected the
                // same way as no stars at all.
                int score = (int) starBar.getStarMark();
                if(score == 0){
                    ToastUtils.showToast(getString(R.string.giveStarEvaluate));
                    return;
                }
                String body = etEvaluateContent.getText().toString();
                // TextUtils.isEmpty only rejects null or length 0, so a text made only of spaces
                // passes.
                if(TextUtils.isEmpty(etEvaluateContent.getText().toString())){
                    ToastUtils.showToast(getString(R.string.inputEvaluateContent));
                    return;
                }
                // The loading dialog shown here is closed in onSuccess or onError, whichever reply
                // arrives.
                startLoading();
                // The image keys are joined by joinThumbnailPaths() at the moment of the click, so images
                // whose upload has not finished are left out.
                NetRequests.sendComment(orderId,0,body,1,score,"","",joinThumbnailPaths(),this);
                break;
            case R.id.btnAfterSay :
                // Closes without calling setResult, so the caller gets the default cancelled
                // result.
                finish();
                break;
        }
    }


    /**
     * Grid callback from PublishGridAdapter. eventType holds the id of the view tapped inside the
     * cell, which is why the cases are R.id values.
     */
    @Override
    public void onClick(View view, ViewGroup parent, int position, int eventType) {
        switch (eventType) {
            case R.id.item_grid_image:

                // A position equal to the list size is treated as the cell after the last image:
                // with two images, position 2 opens the album, while positions 0 and 1 open the
                // viewer at that index.
                if (position == BitmapUtils.imageItems.size()) {
                    openAlbum();
                } else {
                    Intent intent = new Intent(context, ImageDetailActivity.class);
                    intent.putExtra("currentPos", position);
                    startActivity(intent);
                }
                break;
            case R.id.iv_delete:
                // A removal has to reach three places that are kept in step: the picker's checked
                // items (matched by resolved file path), the shared image list, and the shared
                // count, which is kept from going below zero.
                String imgPath = BitmapUtils.imageItems.get(position).getImagePath();

                List<LocalImageHelper.LocalFile> items = LocalImageHelper.getInstance().getCheckedItems();
                for (int i = 0; i < items.size(); i++) {
                    // Checked items store URIs, so each one is resolved to a file path before it
                    // is compared with the image's local path.
                    Uri uri = Uri.parse(items.get(i).getOriginalUri());
                    String path = ImageFileUtils.getPathFromUri(context, uri);
                    if (path.equals(imgPath)) {
                        items.remove(i);
                    }
                }

                BitmapUtils.imageItems.remove(position);
                if (BitmapUtils.imageCount > 0) {
                    BitmapUtils.imageCount--;
                } else {
                    BitmapUtils.imageCount = 0;
                }
                gridAdapter.refresh();
                break;

            default:
                break;
        }
    }

    private void openAlbum() {
        // The paths already in the grid go to the picker under "selectImageUrls", the same key
        // that onActivityResult reads the picker's answer from.
        final ArrayList<String> selectedPath = new ArrayList<>();
        for (int i = 0; i < BitmapUtils.imageItems.size(); i++) {
            selectedPath.add(BitmapUtils.imageItems.get(i).getImagePath());
        }

        // The value 4 makes CameraImageResetThread skip reseeding the picker's selection.
        pickMode = 4;
        Intent intent = new Intent(EvaluateOrderActivity.this, LocalAlbumDetailActivity2.class);
        intent.putExtra("selectImageUrls", selectedPath);
        // Request code 4 is the case that onActivityResult handles for the album picker.
        startActivityForResult(intent, 4);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 4:
                LocalImageHelper.getInstance().getCheckedItems();
                // The picker reports success through the helper's flag rather than through
                // resultCode. The flag is cleared at once, so a later return does not read it as
                // success again.
                if (LocalImageHelper.getInstance().isResultOk()) {
                    LocalImageHelper.getInstance().setResultOk(false);
                    selectedUrls = data.getStringArrayListExtra("selectImageUrls");
                    uploadedCount = 0;
                    // 删除还要满足从集合中删除
                    ArrayList<ImageItem> imageItemDeletes = new ArrayList<ImageItem>();
                    ArrayList<String> strDeleted = data.getStringArrayListExtra("deleteImageUrls");
                    // Every non-empty deleted path is matched against each ImageItem. The matches
                    // are collected first and removed together with removeAll, so the list is not
                    // changed while it is being indexed.
                    for (int i = 0; i < strDeleted.size(); i++) {
                        if (!TextUtils.isEmpty(strDeleted.get(i))) {
                            for (int j = 0; j < BitmapUtils.imageItems.size(); j++) {
                                if (strDeleted.get(i).equals(BitmapUtils.imageItems.get(j).getImagePath())) {
                                    imageItemDeletes.add(BitmapUtils.imageItems.get(j));
                                }
                            }
                        }
                    }
                    BitmapUtils.imageItems.removeAll(imageItemDeletes);
                    gridAdapter.notifyDataSetChanged();

                    // Only a pick with at least one path posts message 0; with no new paths, the
                    // grid just shows the deletions.
                    if (selectedUrls.size() > 0) {
                        handler.sendEmptyMessage(0);
                    }
                }
                break;
        }

        // This check runs after the switch and for any request code, so a camera result is handled
        // whatever request started it.
        if (resultCode == CAMERA_RESULT_CODE) {
            String cameraPath = data.getStringExtra("cameraFilePath");

            // With four images already in the list, the photo is not uploaded, but the reset
            // thread below still runs.
            if (BitmapUtils.imageItems.size() < 4) {
                // Any exception thrown while sizing or decoding is caught and shown as an upload
                // failure toast.
                try {
                    Bitmap bitmap = null;
                    int size = ImageFileUtils.getSampleSize(cameraPath);
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // The sample size shrinks the decode: for example, 4 keeps one pixel in each
                    // 4×4 block. The bitmap travels with the upload and ends up on the ImageItem.
                    options.inSampleSize = size;
                    bitmap = BitmapFactory.decodeFile(cameraPath, options);
                    if (!TextUtils.isEmpty(cameraPath)) {
                        uploadImage(cameraPath, bitmap);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showToast(getString(R.string.uploadFail));
                }
            }
            // Rebuilds the picker's selection on a separate thread from the current image list.
            CameraImageResetThread t = new CameraImageResetThread();
            t.start();
        }
    }

    /**
     * Collects the local path of every ImageItem and, unless pickMode is 4, seeds
     * LocalImageHelper's selection with them.
     */
    class CameraImageResetThread extends Thread {
        @Override
        public void run() {
            ArrayList<String> selectedPath = new ArrayList<>();
            for (int i = 0; i < BitmapUtils.imageItems.size(); i++) {
                selectedPath.add(BitmapUtils.imageItems.get(i).getImagePath());
            }

            if (pickMode != 4) {
                imageHelper.initSelectImagesPath(selectedPath);
            }
        }
    }


    void uploadImage(String path, Bitmap bitmap) {
        // The file name comes from AppUtils.generateMediaFileName(true); the reply arrives in
        // onUploadSuccess or onUploadFailure.
        uploader.upload(AppUtils.generateMediaFileName(true),
                path, true, 1, bitmap);
    }

    @Override
    public void onUploadSuccess(final String key, final String path, float seq, final Bitmap bitmap) {

        // The upload key becomes the thumbnail path and the suffix of the network path. Those keys
        // are what joinThumbnailPaths joins for the evaluation.
        ImageItem imgItem = new ImageItem();
        imgItem.setImagePath(path);
        imgItem.setImageNetPath("http://uploads.example/" + key);
        imgItem.setBitmap(bitmap);
        imgItem.setThumbnailPath(key);
        // Appended at the end, so the grid follows the order in which uploads succeed, not the
        // order of the picks.
        BitmapUtils.imageItems.add(imgItem);
        ToastUtils.showToast(context.getResources().getString(R.string.upload_success));
        gridAdapter.notifyDataSetChanged();
        // The value 4 set by openAlbum passes this test, so album uploads are counted and message
        // 0 is posted.
        if (pickMode != 2) {
            uploadedCount++;
            handler.sendEmptyMessage(0);

        }

    }

    @Override
    public void onUploadFailure(String key, String path, float seq, Bitmap bitmap, ResponseInfo info) {
        ToastUtils.showToast(context.getResources().getString(R.string.uploadFail));
        // A failed image adds nothing to the list but is still counted and still posts message 0,
        // the same as a success.
        if (pickMode != 2) {
            uploadedCount++;
            handler.sendEmptyMessage(0);
        }
    }

    /** Uploads the album's picks one after another, each upload's reply asking for the next. */
    Handler handler = new EvaluateOrderImageHandler(this);

    /**
     * Holds the activity through a WeakReference and returns early once it is gone, so a queued
     * message does not keep a finished screen reachable.
     */
    static class PublishHandler extends Handler {
        WeakReference<EvaluateOrderActivity> activityWeakReference;

        public PublishHandler(EvaluateOrderActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            EvaluateOrderActivity evaluateOrderActivity = activityWeakReference.get();
            if (evaluateOrderActivity == null) {
                return;
            }

            // Rebuilds selectedUrls from each item's upload key under a fixed base address. This
            // happens when pickMode is not 4, or when the item count equals the pick count, for
            // example 3 picks and 3 items.
            if (pickMode != 4 || evaluateOrderActivity.selectedUrls.size() == BitmapUtils.imageItems.size()) {
                // 用已上传图片的网络地址重建路径集合
                evaluateOrderActivity.selectedUrls = new ArrayList<>();
                for (int i = 0; i < BitmapUtils.imageItems.size(); i++) {
                    evaluateOrderActivity.selectedUrls.add("http://uploads.example/"+BitmapUtils.imageItems.get(i).getThumbnailPath());
                }
            }
        }
    }

    @Override
    public void onSuccess(Object entity, int requestCode) {
        // requestCode is not checked because sendComment is the only request this screen sends.
        // The cast assumes its reply is a BaseEntity.
        hideLoadingDialog();
        BaseEntity data = ((BaseEntity)entity);
        if(data.isSuccess()){
            ToastUtils.showToast(getString(R.string.evaluateSuccess));
            // RESULT_OK tells the caller the evaluation went through; on a failure the server's
            // message is shown and the screen stays open.
            setResult(Activity.RESULT_OK);
            finish();
        }else if(data.isFailed()){
            ToastUtils.showToast(data.getMsg());
        }
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        hideLoadingDialog();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error,context));
    }

    /**
     * Example: keys a and b build "a,b,", and the trailing comma is then dropped to give "a,b"; an
     * empty list returns an empty string.
     */
    private String joinThumbnailPaths(){
        StringBuffer strBuff = new StringBuffer();
        if(BitmapUtils.imageItems.size()>0){
            for (ImageItem item:BitmapUtils.imageItems){
                strBuff.append(item.getThumbnailPath()).append(",");
            }
            // This guards deleteCharAt against an empty buffer, although a non-empty list always
            // leaves at least one comma.
            if(!TextUtils.isEmpty(strBuff.toString())){
                strBuff.deleteCharAt(strBuff.toString().length()-1);
            }
        }
        return strBuff.toString();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The image list and count are static in BitmapUtils and would otherwise outlive this
        // activity, so they are emptied here.
        clearImages();
    }
    private void clearImages(){
        BitmapUtils.imageItems.clear();
        BitmapUtils.imageCount = 0;
    }
}
