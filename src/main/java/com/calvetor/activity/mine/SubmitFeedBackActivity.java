/*
 * Collects feedback text and photos. Photos come from the camera or the album, are decoded into a
 * preview bitmap and handed with their path to QiniuUploader. Each successful upload appends an
 * ImageItem to the static BitmapUtils.imageItems list, and the grid treats the position after the
 * last image as an add cell. The confirm button is enabled only while the description is
 * non-empty. On a server reply the screen closes, and a failed reply also clears the shared photo
 * list and shows the message.
 */
package com.calvetor.activity.mine;

import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.PWalletApplication;
import com.calvetor.R;
import com.calvetor.activity.treasure.treasurehunt.TreasureComplainPhotoDetailActivity;
import com.calvetor.adapter.PublishImageGridAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.base.BaseEntity;
import com.calvetor.entitys.ImageItem;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.QiniuUploader;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppPaths;
import com.calvetor.utils.AppUtils;
import com.calvetor.image.ImageLoader2;
import com.calvetor.utils.BitmapUtils;
import com.calvetor.utils.ImageFileUtils;
import com.calvetor.utils.ItemClickCallback;
import com.calvetor.utils.Logger;
import com.calvetor.utils.RowClickCallback;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.NoScrollGridView;
import com.calvetor.view.TitleBar;
import com.calvetor.view.UploadPopupView;
import com.qiniu.android.http.ResponseInfo;

import java.io.File;

/**
 * 提交反馈
 *
 */
public class SubmitFeedBackActivity extends BaseActivity implements RequestCallback,
        QiniuUploader.UploadCallback, RowClickCallback, ItemClickCallback,
        UploadPopupView.UploadListener
{

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.et_description)
    EditText etDescription;
    @Bind(R.id.gridView)
    NoScrollGridView gridView;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    @Bind(R.id.uploadView)
    UploadPopupView uploadView;
    PublishImageGridAdapter photoAdapter;
    /**
     * Read from the launching intent in initView; null when the extra is missing.
     */
    String sourceUserAddress;
    String content;
    /**
     * Path of the file the camera was asked to write. openCamera sets it before launch and the
     * camera result reads it; it stays empty until the first launch.
     */
    private String photoPath = "";
    private final int pickRequestCode = 1;
    private final int cameraRequestCode = 2;
    /**
     * Same value as Activity.RESULT_OK.
     */
    private final int resultOk = -1;
    private QiniuUploader qiniuUploader;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_feed_back);
        ButterKnife.bind(this);
        initView();
        initGridView();
    }

    private void initGridView()
    {
        // The activity is passed as both callback arguments; it implements both RowClickCallback
        // and ItemClickCallback.
        photoAdapter = new PublishImageGridAdapter(1, context, this, this);
        photoAdapter.refresh();
        gridView.setAdapter(photoAdapter);
    }

    public void initView()
    {
        titleBar.setOnBackListener(this);
        uploadView.setUploadListener(this);
        sourceUserAddress = getIntent().getStringExtra("sourceUserAddress");
        qiniuUploader = new QiniuUploader(context, getFragmentManager());
        // Upload results arrive in onUploadSuccess and onUploadFailure below.
        qiniuUploader.setCallback(this);
        etDescription.addTextChangedListener(textWatcher);
    }

    @Override
    public void onTitleBarLeftClick(TitleBar titleBar)
    {
        super.onTitleBarLeftClick(titleBar);
        finish();
    }

    /**
     * Reads the description into content and sets the button to match. Example: empty text gives
     * false and a disabled button, while a single space counts as text, since TextUtils.isEmpty
     * checks only for null or zero length.
     */
    final boolean checkSubmitEnabled()
    {
        boolean result = false;
        content = etDescription.getText().toString();
        if (TextUtils.isEmpty(content))
            AppUtils.getInstance().setButtonEnabled(btnConfirm, false);
        else
        {
            AppUtils.getInstance().setButtonEnabled(btnConfirm, true);
            result = true;
        }
        return result;
    }

    TextWatcher textWatcher = new DescriptionWatcher(this);

    /**
     * Joins each item's thumbnail path with commas: items a and b give a,b, and an empty list
     * gives an empty string.
     */
    private String joinImagePaths()
    {
        StringBuffer buffer = new StringBuffer();
        if (BitmapUtils.imageItems.size() > 0)
        {
            for (ImageItem item : BitmapUtils.imageItems)
            {
                buffer.append(item.getThumbnailPath()).append(",");
            }
            // Each append adds a trailing comma, so once any item is added the last character is
            // that comma and it is dropped.
            if (!TextUtils.isEmpty(buffer.toString()))
            {
                buffer.deleteCharAt(buffer.toString().length() - 1);
            }
        }
        return buffer.toString();
    }

    @OnClick(R.id.btn_confirm)
    public void onClick()
    {
        // Re-reads the description and updates the button state.
        if (checkSubmitEnabled()) {}
    }
     /* normal gridview item click callback */
    @Override
    public void onClick(View view, ViewGroup viewGroup, int position, int id)
    {
        // A position equal to the list size is the cell after the last image. Example: with two
        // images, positions 0 and 1 open the photo detail at that index, and position 2 opens the
        // upload popup unless it is already showing.
        if (position == BitmapUtils.imageItems.size())
        {
            if (!uploadView.isPopupShowing())
                uploadView.showPopup();
        }
        else
        {
            Intent intent = new Intent(context, TreasureComplainPhotoDetailActivity.class);
            intent.putExtra("currentPos", position);
            startActivity(intent);
        }
    }

    @Override
    public void onRowClick(View view, ViewGroup viewGroup, int position, int id)
    {
        bindDeleteButton(view, position);
    }

    /**
     * Hides the delete icon on the add cell and shows it on image cells, and sets the listener
     * either way with this position. A row without iv_delete throws here, and the exception is
     * only printed.
     */
    public void bindDeleteButton(final View view, final int position)
    {
        try
        {
            ImageView delete = (ImageView) view.findViewById(R.id.iv_delete);
            if (position == BitmapUtils.imageItems.size())
            {
                delete.setVisibility(View.GONE);
            }
            else
            {
                delete.setVisibility(View.VISIBLE);
            }
            delete.setOnClickListener(new ImageRemoveClickListener(this, position, delete));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess(Object response, int what)
    {
        Logger.event("onRequestSuccess");
        hideLoadingDialog();
        BaseEntity entity = (BaseEntity) response;
        // On success the text is cleared and the screen closes, and BitmapUtils.imageItems is left
        // as it is.
        if (entity.isSuccess())
        {
            etDescription.setText("");
            finish();
        } else {
            // finish does not stop this method, so the text is still cleared and the message still
            // shown afterwards.
            resetAndFinish();
            etDescription.setText("");
            ToastUtils.showToast(entity.getMsg());
        }
    }
    /**
     * imageItems and imageCount are static and outlive this activity; clearing them keeps these
     * photos out of the next screen that reads them.
     */
    private void resetAndFinish()
    {
        BitmapUtils.imageItems.clear();
        BitmapUtils.imageCount = 0;
        photoAdapter.notifyDataSetChanged();
        finish();
    }
    @Override
    public void onError(VolleyError error, int what)
    {
        // On error the screen stays open with its text and photos.
        Logger.event("onRequestFail");
        hideLoadingDialog();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
    }

    @Override
    public void onTakePhoto()
    {
                // The popup is dismissed before the camera activity starts.
                uploadView.dismissPopup();
                openCamera();
    }
    @Override
    public void onPickPhoto()
    {
        uploadView.dismissPopup();
            openAlbum();
    }
    @Override
    public void onUploadSuccess(String thumbnailName, String filePath, float percent, Bitmap bitmap)
    {
        // Builds the item from the local path, a remote URL made of a fixed prefix plus the
        // thumbnail name, the preview bitmap and the thumbnail name.
        ImageItem item = new ImageItem();
        item.setImagePath(filePath);
        String remotePath = "http://images.example/" + thumbnailName;
        item.setImageNetPath(remotePath);
        item.setBitmap(bitmap);
        item.setThumbnailPath(thumbnailName);
        BitmapUtils.imageItems.add(item);
        ToastUtils.showToast(context.getResources().getString(R.string.upload_success));
        // Adding an item moves the add cell one position right; the button check runs again after
        // the grid refreshes.
        photoAdapter.notifyDataSetChanged();
        checkSubmitEnabled();
    }

    @Override
    public void onUploadFailure(String thumbnailName, String filePath, float percent, Bitmap bitmap,
                             ResponseInfo responseInfo)
    {
        // Nothing is added to the list on failure.
        ToastUtils.showToast(context.getResources().getString(R.string.uploadFail));
    }

    private void openCamera()
    {
        // The camera is launched only when external storage is mounted; otherwise a no-SD-card
        // toast is shown.
        String status = Environment.getExternalStorageState();
        if (status.equals(Environment.MEDIA_MOUNTED))
        {
            try
            {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                ImageFileUtils.getInstance();
                File file = new File(AppPaths.photoDir, ImageFileUtils.createPhotoFileName());
                // Stored before launch so onActivityResult knows which file to read; EXTRA_OUTPUT
                // makes the camera write the full image to that file.
                photoPath = file.getAbsolutePath();
                Uri cameraUri = Uri.fromFile(file);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                startActivityForResult(intent, cameraRequestCode);
            }
            catch (Exception e)
            {
                // A failure to build the file or start the camera is printed, and no activity
                // starts.
                e.printStackTrace();
            }
        }
        else
        {
            ToastUtils.showToast(context.getString(R.string.noHaveSDCard));
        }
    }

    private void insertImageToMedia(boolean saveTo)
    {
        // Scans the photo directory so new files reach the media store; with saveTo true a
        // MediaStore row for photoPath is also inserted as a JPEG.
        MediaScannerConnection.scanFile(this, new String[]{AppPaths.photoDir}, null, null);
        if (saveTo)
        {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, photoPath);
            values.put(MediaStore.Images.Media.DESCRIPTION, "save image ---");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            PWalletApplication.getInstance().getContentResolver().insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
    }

    private void uploadImage(String newPath, Bitmap bitmap)
    {
        // The upload name comes from AppUtils.generateMediaFileName, and the result is reported
        // through onUploadSuccess or onUploadFailure.
        String name = AppUtils.generateMediaFileName(true);
        qiniuUploader.upload(name, newPath, true, 3, bitmap);
    }

    //打开相册
    private void openAlbum()
    {
        try
        {
            // insertImageToMedia(false) only rescans the photo directory before the picker opens;
            // a device with no picker gets a toast instead.
            Intent intent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            insertImageToMedia(false);
            startActivityForResult(intent, pickRequestCode);
        }
        catch (ActivityNotFoundException e)
        {
            ToastUtils.showToast("photo Picker Not Found");
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches stop adding once the list holds more than 8 items: at 8 one more is
        // accepted, giving 9, and at 9 the result is dropped.
        switch (requestCode)
        {
            case pickRequestCode:
                if (BitmapUtils.imageItems.size() > 8)
                    return;
                if (resultCode != resultOk || data == null)
                    return;
                // A cancelled pick, a missing intent or a missing Uri returns without any message.
                Uri dataUri = data.getData();
                if (dataUri == null)
                    return;
                try
                {
                    // The Uri is turned into a file path; an empty path is ignored, and a path
                    // already in the list is rejected with a toast.
                    String newPath = ImageFileUtils.getPath(this, dataUri);
                    if (!TextUtils.isEmpty(newPath))
                    {
                        if (!BitmapUtils.isImageAdded(newPath))
                        {
                            // A bitmap sampled toward 100 by 100 serves as the preview, and both
                            // it and the path go to uploadImage.
                            Bitmap bitmap = ImageLoader2.decodeSampledBitmap(newPath, 100, 100);
                            uploadImage(newPath, bitmap);
                        }
                        else
                        {
                            ToastUtils.showToast(context.getString(R.string.fileIsExist));
                        }
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                break;

            case cameraRequestCode:
                // The media row is inserted only once the camera has written the file.
                if (resultCode == resultOk && !TextUtils.isEmpty(photoPath)
                        && new File(photoPath).exists())
                    insertImageToMedia(true);
                // The size check comes after the media insert, so a photo just taken still reaches
                // the gallery when the list is full.
                if (BitmapUtils.imageItems.size() > 8)
                    return;
                if (resultCode != resultOk)
                    return;

                try
                {
                    // The sample size is computed from the file so a large photo decodes smaller;
                    // for example, an inSampleSize of 4 yields a quarter of the width and height.
                    int sampleSize = ImageFileUtils.calculateSampleSize(photoPath);
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = sampleSize;
                    Bitmap bitmap = BitmapFactory.decodeFile(photoPath, options);
                    // No upload is made when no camera path was recorded.
                    if (!TextUtils.isEmpty(photoPath))
                    {
                        uploadImage(photoPath, bitmap);
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                break;

            default:
                break;
        }
    }

}
