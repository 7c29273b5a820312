/*
 * Lets the user write a complaint about a merchant, attach photos and submit it. Photos come from
 * the camera or the gallery, chosen through the UploadPopupView. They return in onActivityResult,
 * are decoded to a bitmap and uploaded through QiniuUploader. onUploadSuccess adds an ImageItem to
 * the static BitmapUtils.imageItems list, which the grid click handlers and the submit step both
 * read. A TextWatcher keeps the confirm button enabled only while the description is non-empty,
 * and a successful submit empties the shared image list and closes the screen.
 */
package com.calvetor.activity.pai_pay;

import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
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
import com.calvetor.activity.other.ImageDetailActivity;
import com.calvetor.adapter.PublishImageGridAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.base.BaseEntity;
import com.calvetor.entitys.ImageItem;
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
import com.calvetor.utils.Logger;
import com.calvetor.utils.RowClickCallback;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.NoScrollGridView;
import com.calvetor.view.TitleBar;
import com.calvetor.view.UploadPopupView;
import com.qiniu.android.http.ResponseInfo;

import java.io.File;

public class MerchantFeedBackActivity extends BaseActivity implements RequestCallback,
		QiniuUploader.UploadCallback, RowClickCallback, ItemClickCallback, UploadPopupView.UploadListener {

	@Bind(R.id.titleBar) TitleBar titleBar;
	@Bind(R.id.et_description) EditText etDescription;
	@Bind(R.id.gridView) NoScrollGridView gridView;
	@Bind(R.id.btn_confirm) Button btnConfirm;
	@Bind(R.id.uploadView) UploadPopupView uploadView;
	/**
	 * Tells gallery results from camera results in onActivityResult.
	 */
	private static final int pickRequestCode = 1;
	private static final int captureRequestCode = 2;
	private static final int resultOkCode = RESULT_OK;
	private QiniuUploader uploader;
	/**
	 * openCamera sets this to the file the camera will write, and onActivityResult reads it back
	 * when the capture returns.
	 */
	private String imagePath = "";
	String description;
	PublishImageGridAdapter imageAdapter;
	String sourceUserAddress;
    /**
     * The button is checked again after every edit, so deleting all the text disables confirm
     * again.
     */
    TextWatcher descriptionWatcher= new TextWatcher() {
        public void onTextChanged(CharSequence s, int start,int before, int count) {}
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        public void afterTextChanged(Editable s) {
            updateConfirmButton();
        }
    };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_merchant_feed_back);
		ButterKnife.bind(this);
		initViews();
		initAdapter();
	}

    private void initAdapter() {
        // This activity is passed twice, as both click callbacks the adapter reports to.
        imageAdapter = new PublishImageGridAdapter(1, context, this, this);
        imageAdapter.refresh();
        gridView.setAdapter(imageAdapter);
    }

    public void initViews(){
		titleBar.setOnBackListener(this);
		uploadView.setUploadListener(this);
		sourceUserAddress = getIntent().getStringExtra("sourceUserAddress");
		uploader = new QiniuUploader(context, getFragmentManager());
		uploader.setCallback(this);
		etDescription.addTextChangedListener(descriptionWatcher);
	}
	
	@Override 
    public void onTitleBarLeftClick(TitleBar titleBar) {
        super.onTitleBarLeftClick(titleBar);
        finish();
    }
	
    /**
     * Stores the current text in description, which submitFeedback sends, sets the button state
     * and returns whether submitting is allowed. TextUtils.isEmpty is true only for null or zero
     * length, so text of only spaces still enables the button.
     */
    final boolean updateConfirmButton(){
        description = etDescription.getText().toString();
    	boolean enable = false;
        if(TextUtils.isEmpty(description)){
        	AppUtils.getInstance().setButtonEnabled(btnConfirm, false);
        }
        else {
        	AppUtils.getInstance().setButtonEnabled(btnConfirm, true);
        	enable = true;
        }
        return enable;
    }

    /**
     * Appends each item's thumbnail path, which is its upload key, followed by a comma, then drops
     * the final comma. For example, keys a and b give "a,b", and no items give "".
     */
    private String joinThumbnailPaths(){
        StringBuffer sb= new StringBuffer();
        if(BitmapUtils.imageItems.size() > 0){
            for(ImageItem item: BitmapUtils.imageItems) {
                sb.append(item.getThumbnailPath()).append(",");
            }
            if(!TextUtils.isEmpty(sb.toString())) {
                sb = sb.deleteCharAt(sb.toString().length() - 1);
            }
        }
        return sb.toString();
    }
        
    public void submitFeedback() {
        startLoading();
        // Sends the description and joined keys tagged COMPLAIN, together with sourceUserAddress
        // from the intent; the reply arrives in onSuccess or onError.
        NetRequests.submitMapPost("", joinThumbnailPaths(), description, 
    			"", 0, 2, sourceUserAddress, "COMPLAIN", 1, this);
	}

	@OnClick(R.id.btn_confirm)
    public void onClick() {
		// Reads the text again just before sending, so description is current even if no text
		// event has fired.
		if(updateConfirmButton()) {
			submitFeedback();
		}
    }

	@Override
	public void onClick(View view, ViewGroup parenter, int rowIndex, int columnIndex) {
		// The cell at index imageItems.size(), one past the last photo, opens the upload popup
		// unless it is already showing. Any other cell opens ImageDetailActivity at that index.
		if (rowIndex == BitmapUtils.imageItems.size()) {
			if(!uploadView.isPopupShowing()){
				uploadView.showPopup();
			}
		}else {
			Intent intent = new Intent(context, ImageDetailActivity.class);
			intent.putExtra("currentPos", rowIndex);
			startActivity(intent);
		}
	}

	@Override
	public void onRowClick(View view, ViewGroup parenter, int position, int rowIndex) {
		bindDeleteButton(view, position);
	}

	/**
	 * Hides the delete icon on the cell one past the last photo and shows it on photo cells. A new
	 * listener holding this position is set each time a row is bound. Exceptions are swallowed,
	 * including when the row has no iv_delete view.
	 */
	public void bindDeleteButton(View view, int position) {
        try {
            ImageView delete = (ImageView) view.findViewById(R.id.iv_delete);
            if (position == BitmapUtils.imageItems.size()) {
                delete.setVisibility(View.GONE);
            } else {
                delete.setVisibility(View.VISIBLE);
            }
            delete.setOnClickListener(new MerchantFeedBackDeleteImageListener(this, position, delete));
        } catch (Exception e) {
            e.printStackTrace();
        }
	}

	@Override
	public void onSuccess(Object result, int requestCode) {
        Logger.event("onRequestSuccess");
        hideLoadingDialog();
        BaseEntity entity= (BaseEntity) result;
        // On success the text, the static image list and the count are cleared before finishing.
        // On failure the screen stays open with the text and images, so the user can retry.
        if(entity.isSuccess()){
        	etDescription.setText("");
            clearAndFinish();
        } else {
            ToastUtils.showToast(entity.getMsg());
        }
	}
    
    private void clearAndFinish() {
		// imageItems and imageCount are static and outlive this activity, so they are reset here
		// on a successful submit; leaving by the back button or after an error does not reset
		// them.
		BitmapUtils.imageItems.clear();
        BitmapUtils.imageCount = 0;
        imageAdapter.notifyDataSetChanged();
    	finish();
	}

	@Override
	public void onError(VolleyError error, int requestCode) {
        Logger.event("onRequestFail");
        hideLoadingDialog();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));		
	}
	
	@Override
	public void onTakePhoto() {
		// The popup is closed before the camera or gallery activity starts.
		uploadView.hidePopup();
		openCamera();
	};

	@Override
	public void onPickPhoto() {
		uploadView.hidePopup();
		pickImage();
	};
	
	@Override
	public void onUploadSuccess(String key, String imagePath, float percent, Bitmap thumbnail) {
		ImageItem item = new ImageItem();
		item.setImagePath(imagePath);
		item.setImageNetPath("http://images.example/" + key);
		item.setBitmap(thumbnail);
        item.setThumbnailPath(key);
		BitmapUtils.imageItems.add(item);
        ToastUtils.showToast(context.getResources().getString(R.string.upload_success));
        imageAdapter.notifyDataSetChanged();
        updateConfirmButton();
	}
		
	@Override
	public void onUploadFailure(String key, String imagePath, float percent, Bitmap thumbnail, ResponseInfo responseInfo) {
        // A failure only shows a toast; no item is added, so the list and button stay as they
        // were.
        ToastUtils.showToast(context.getResources().getString(R.string.uploadFail));
	}

	
	/**
	 * Works only with mounted external storage; otherwise it just shows a toast. It makes a new
	 * file name in the image directory, keeps its absolute path in imagePath and passes the file
	 * URI as EXTRA_OUTPUT, so the camera writes the full image there. Any exception is printed and
	 * swallowed.
	 */
	private void openCamera() {
		try {
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				Intent openCameraIntent = new Intent(
						MediaStore.ACTION_IMAGE_CAPTURE);
				ImageFileUtils.initImageDir();
				String fileName = ImageFileUtils.generateImageFileName();
				File file = new File(AppPaths.imageDir, fileName);
				imagePath = file.getAbsolutePath();
				Uri outputFileUri = Uri.fromFile(file);
				openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
						outputFileUri);
				openCameraIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
				// Rescans the image directory; the MediaStore row is added once the photo exists.
				scanAndInsertMedia(false);
				startActivityForResult(openCameraIntent, captureRequestCode);
			} else {
				ToastUtils.showToast(context.getString(R.string.noHaveSDCard));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Always asks the media scanner to scan the image directory. When isToSave is true it also
	 * inserts a JPEG MediaStore row for imagePath through the application's content resolver.
	 */
	private void scanAndInsertMedia(boolean isToSave) {
		MediaScannerConnection.scanFile(MerchantFeedBackActivity.this,
				new String[] { AppPaths.imageDir }, null, null);
		if(isToSave) {
			ContentValues values = new ContentValues();
			values.put(MediaStore.Images.Media.DATA, imagePath);
			values.put(MediaStore.Images.Media.DESCRIPTION, "save image ---");
			values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
			ContentResolver cr = PWalletApplication.getInstance()
					.getContentResolver();
			cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
		}
	}

	private void uploadImage(String originalImagePath, Bitmap bitmap){
		// Each upload gets a fresh key, and the result comes back through the callback set in
		// initViews.
		String fileKey = AppUtils.generateMediaFileName(true);
        uploader.upload(fileKey, originalImagePath, true, 3, bitmap);		
	}	

	private void pickImage() {
		try {
			Intent getAlbum = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			scanAndInsertMedia(false);		
			startActivityForResult(getAlbum, pickRequestCode);
		} catch (ActivityNotFoundException e) {
			ToastUtils.showToast("photo Picker Not Found");
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case pickRequestCode:
			// The limit is checked against the count before this pick, so with 8 photos a ninth is
			// still accepted, and with 9 the result is dropped without a message.
			if (BitmapUtils.imageItems.size() <= 8) {
				if(resultCode == resultOkCode && data != null){					
					Uri originalUri = data.getData();
					// A result with no URI ends the method with nothing added.
					if(originalUri == null) return;
					try {
						String originalImagePath = ImageFileUtils.getPathFromUri(this,
								originalUri);
						if (!TextUtils.isEmpty(originalImagePath)) {
							// If isImageAdded reports this path as already attached, the user sees
							// the fileIsExist toast and nothing is uploaded.
							boolean exist = BitmapUtils.isImageAdded(originalImagePath);
							if(!exist){
								// Only a 100 by 100 sampled bitmap is decoded for the grid; the
								// upload is given the original path.
								Bitmap bitmap = ImageLoader2.decodeSampledBitmap(originalImagePath,100,100);
								uploadImage(originalImagePath, bitmap);								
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
			if (BitmapUtils.imageItems.size() <= 8) {
				// A cancelled capture skips this block, so nothing is scanned or uploaded.
				if(resultCode == resultOkCode){
					try {
						// The whole capture is decoded with the sample size computed for that
						// file. A sample size of 4, for example, gives a bitmap a quarter as wide
						// and a quarter as high.
						int sampleSize = ImageFileUtils.computeSampleSize(imagePath);
						BitmapFactory.Options options = new BitmapFactory.Options();
						options.inSampleSize = sampleSize;
						Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
						if (!TextUtils.isEmpty(imagePath)) {
							// The photo is added to MediaStore before its upload starts.
							scanAndInsertMedia(true);
							uploadImage(imagePath, bitmap);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}					
			}
			break;
		}
	}
}
