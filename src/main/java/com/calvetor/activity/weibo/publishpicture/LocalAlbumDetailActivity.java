/*
 * Lets the user pick local pictures for a post, up to nine, from a grid of thumbnails with
 * checkboxes and a full-screen pager. On start it takes the caller's current selection from the
 * intent, clears the shared LocalImageHelper result flag and loads the album on a separate thread.
 * Each bound cell then decodes its own thumbnail on a new thread and hands it back to the UI
 * thread through ThumbnailRefreshTask. Every checkbox goes through onCheckedChanged, which keeps
 * selectImageUrls and deleteImageUrls in step. Finishing, or confirming on the preview screen,
 * returns both lists to the caller; taking a photo returns the saved file path instead.
 */
package com.calvetor.activity.weibo.publishpicture;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.MediaStore.Images.ImageColumns;
import android.provider.MediaStore.Images.Media;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvetor.PWalletApplication;
import com.calvetor.R;
import com.calvetor.activity.weibo.PublishNewDynamicActivity;
import com.calvetor.activity.weibo.publishpicture.LocalImageHelper.LocalFile;
import com.calvetor.activity.weibo.publishpicture.MatrixImageView.OnSingleTapListener;
import com.calvetor.base.BaseActivity;
import com.calvetor.utils.AppPaths;
import com.calvetor.utils.BitmapUtils;
import com.calvetor.utils.ImageFileUtils;
import com.calvetor.image.ImageLoader2;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.TitleBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LocalAlbumDetailActivity extends BaseActivity implements OnClickListener,
        OnCheckedChangeListener,OnSingleTapListener {
    /**
     * Request code for the preview screen, matched in onActivityResult; it must differ from 2, the
     * code the camera request uses.
     */
    public static final int PREVIEW_REQUEST_CODE = 5;
    GridView gridView;
    ImageAdapter gridAdapter;
    AlbumViewPager viewPager;
    ImageView headerBackButton;
    View headerBar;
    TextView photoCountText,finishText,headerFinishText;
    private TextView cancelSelectText;
    /**
     * showPager reads its size and first element, so it has to be set before the pager is opened.
     */
    List<LocalFile> pagerImages = null;
    /**
     * checkedItems is the list held by the LocalImageHelper singleton, so the pager checkbox's
     * contains check sees items checked on other screens.
     */
    List<LocalFile> localFiles, checkedItems;
    View pagerView;
    CheckBox checkBox;
    LocalImageHelper imageHelper = LocalImageHelper.getInstance();
    /**
     * Paths the user unchecked during this visit, returned on finish. Every uncheck appends, so
     * one path can appear more than once.
     */
    private ArrayList<String> deleteImageUrls = new ArrayList<String>();
    /**
     * The current selection as file paths, capped at nine by onCheckedChanged. Adapter rows are
     * checked when their resolved path is in this list.
     */
    ArrayList<String> selectImageUrls = new ArrayList<String>();
    
    private String cameraFilePath;// 相机拍照保存的路径

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.local_album_detail);
        initViews();
    }

    /**
     * 初始化相册显示
     */
    @SuppressWarnings("unchecked")
    private void initViews() {
        TitleBar titleBar = (TitleBar) findViewById(R.id.titleBar);
        titleBar.setOnBackListener(this);
        
        finishText = (TextView)findViewById(R.id.album_finish);
        cancelSelectText  = (TextView)findViewById(R.id.tvCancelSelect);
        headerFinishText = (TextView)findViewById(R.id.header_finish);
        gridView = (GridView) findViewById(R.id.gridview);
        viewPager = (AlbumViewPager) findViewById(R.id.albumviewpager);
        pagerView = findViewById(R.id.pagerview);
        photoCountText = (TextView) findViewById(R.id.header_bar_photo_count);
        viewPager.setOnPageChangeListener(pageChangeListener);
        viewPager.setOnSingleTapListener(this);
        headerBackButton = (ImageView) findViewById(R.id.header_bar_photo_back);
        headerBar = findViewById(R.id.album_item_header_bar);
        checkBox = (CheckBox) findViewById(R.id.checkbox);
        checkBox.setOnCheckedChangeListener(this);
        headerBackButton.setOnClickListener(this);
        finishText.setOnClickListener(this);
        headerFinishText.setOnClickListener(this);
        cancelSelectText.setOnClickListener(this);
        findViewById(R.id.tvPreview).setOnClickListener(this);
        // This replaces the empty list with the caller's list. The caller must pass
        // "selectImageUrls", because later contains and size calls need a non-null list. The
        // folder list also passes "folderName", the folder to show; without it all pictures show.
        selectImageUrls = getIntent().getStringArrayListExtra("selectImageUrls");
        // The album is read off the UI thread, so initViews returns before any pictures are known
        // and the grid fills in later.
        new Thread(new AlbumLoadTask(LocalAlbumDetailActivity.this)).start();
        
        // Taken only after the loader thread has started, so it can run alongside this and the
        // next line.
        checkedItems = imageHelper.getCheckedItems();
        // The flag is cleared here and set true only on finish or on a confirmed preview, so it
        // tells the helper whether this visit ended with a confirmed choice.
        LocalImageHelper.getInstance().setResultOk(false);
    }

    /**
     * Switches from the grid to the pager at selectedItem. The counter is 1-based: index 2 of 15
     * images shows "3/15". The checkbox is bound here only for index 0.
     */
    void showPager(int selectedItem) {
        pagerView.setVisibility(View.VISIBLE);
        gridView.setVisibility(View.GONE);
        viewPager.setCurrentItem(selectedItem);
        photoCountText.setText("" + (selectedItem + 1) + "/" + pagerImages.size());
        if (selectedItem == 0){
            checkBox.setTag(pagerImages.get(selectedItem));
            checkBox.setChecked(checkedItems.contains(pagerImages.get(selectedItem)));
        }
        // Zooms in from 90% about the pager's centre over 300 ms while fading in from 0.1 over 200
        // ms. The true argument makes both animations share one interpolator.
        AnimationSet set = new AnimationSet(true);
        ScaleAnimation scale = new ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f, pagerView.getWidth() / 2,
                pagerView.getHeight() / 2);
        scale.setDuration(300);
        set.addAnimation(scale);
        AlphaAnimation alpha = new AlphaAnimation(0.1f, 1.0f);
        alpha.setDuration(200);
        set.addAnimation(alpha);
        pagerView.startAnimation(set);
    }

    /**
     * 取消并关闭
     */
    private void closePager() {
        // The pager is hidden before its shrink-and-fade starts. The grid is then rebound so its
        // checkboxes show any selection change made in the pager.
        pagerView.setVisibility(View.GONE);
        gridView.setVisibility(View.VISIBLE);
        findViewById(R.id.album_title_bar).setVisibility(View.VISIBLE);
        AnimationSet set = new AnimationSet(true);
        ScaleAnimation scale = new ScaleAnimation(1.0f, 0.9f, 1.0f, 0.9f, pagerView.getWidth() / 2,
                pagerView.getHeight() / 2);
        scale.setDuration(200);
        set.addAnimation(scale);
        AlphaAnimation alpha = new AlphaAnimation(1.0f, 0.0f);
        alpha.setDuration(200);
        set.addAnimation(alpha);
        pagerView.startAnimation(set);
        ((BaseAdapter) gridView.getAdapter()).notifyDataSetChanged();
    }

    // 只是给ViewPager增加监听事件
    private OnPageChangeListener pageChangeListener = new AlbumPageChangeListener(this);

    /**
     * One thread per bound cell. The constructor runs on the UI thread and shows the placeholder
     * at once; run decodes off the UI thread and passes this object to ThumbnailRefreshTask, which
     * reads bitmap and imageView from it.
     */
    class ImageLoadThread extends Thread {
        private String imagePath;
        Bitmap bitmap;
        ImageView imageView;

        public ImageLoadThread(String imagePath, ImageView imageView) {
            this.imagePath = imagePath;
            this.imageView = imageView;
            imageView.setImageResource(R.drawable.iv_default);
        }

        @Override
        public void run() {
            super.run();
            // Decodes a reduced copy sized for about 200 by 200 pixels instead of the full photo,
            // to keep thumbnail memory low.
            bitmap = ImageLoader2.decodeSampledBitmap(imagePath, 200, 200);
            // Views may only be touched on the UI thread, so the finished bitmap is posted there.
            runOnUiThread(new ThumbnailRefreshTask(this));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.header_bar_photo_back:
            // 取消并离开
            closePager();
            break;
        case R.id.album_finish:
        case R.id.header_finish:
            // 完成
            LocalImageHelper.getInstance().setResultOk(true);
            // The result carries both the unchecked paths and the final selection, and the screen
            // closes right after it is set.
            Intent data = new Intent();
            data.putStringArrayListExtra("deleteImageUrls", deleteImageUrls);
            data.putStringArrayListExtra("selectImageUrls", selectImageUrls);
            setResult(RESULT_OK, data);
            finish();
            break;
        case R.id.tvCancelSelect:
            // addAll has to run before clear, or nothing would be copied into the delete list.
            deleteImageUrls.addAll(selectImageUrls);
            selectImageUrls.clear();
            // The cleared paths are added to deleteImageUrls above; rebinding then unchecks the
            // visible rows.
            gridAdapter.notifyDataSetChanged();
            break;
			case R.id.tvPreview:
				// Preview opens only when at least one picture is selected. It receives the live
				// selection list and starts at the first picture.
				if(selectImageUrls.size() > 0){
					Intent preview = new Intent(context, PictureViewPagerActivity.class);
					preview.putStringArrayListExtra("imageUrls", selectImageUrls);
					preview.putExtra("currentPos", 0);
					startActivityForResult(preview, PREVIEW_REQUEST_CODE);
				}
				break;
        }
    }

    @Override
    public void onBackPressed() {
        // With the pager open, Back only returns to the grid; a second Back leaves the screen.
        if (pagerView.getVisibility() == View.VISIBLE){
            closePager();
        }else{
            super.onBackPressed();
        }
    }

    /**
     * Adapter over the album's LocalFile list. getItemId returns 0 for every row, so row ids do
     * not tell rows apart.
     */
    public class ImageAdapter extends BaseAdapter {
		private LayoutInflater inflater; // 视图容器
		private Context context;
		List<LocalFile> images;

        public ImageAdapter(Context context, List<LocalFile> images) {
            this.context = context;
            this.images = images;
        }

		@Override
		public int getCount() {
			return images.size();
		}

		@Override
		public Object getItem(int position) {
			return getImage(position);
		}

		public LocalFile getImage(int position) {
			return images.get(position);
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A holder is reused only when convertView carries one as its tag; otherwise the cell
			// is inflated and the shared checkbox listener attached.
			ViewHolder holder = null;
			if (convertView == null || convertView.getTag() == null) {
				holder = new ViewHolder();
				convertView = getLayoutInflater().inflate(
						R.layout.simple_list_item, null);
				holder.imageView = (ImageView) convertView
						.findViewById(R.id.imageView);
				holder.checkBox = (CheckBox) convertView
						.findViewById(R.id.checkbox);
				holder.checkBox.setOnCheckedChangeListener(LocalAlbumDetailActivity.this);
				convertView.setTag(holder);
			}
			else {
				holder = (ViewHolder) convertView.getTag();
			}
			LocalFile lf = images.get(position);
			String path = ImageFileUtils.getPathFromUri(
					LocalAlbumDetailActivity.this, Uri.parse(lf.getOriginalUri()));
			// The first cell never shows a checkbox, so it cannot be selected from the grid. Every
			// other position sets visibility back explicitly because cells are recycled.
			if (position == 0) {
				holder.checkBox.setVisibility(View.GONE);
			}
			else {
				holder.checkBox.setVisibility(View.VISIBLE);
			}
			// The image view records which position it was last bound to.
			holder.imageView.setTag(position);
			// A new decode thread starts on every bind, including each rebind after
			// notifyDataSetChanged.
			new ImageLoadThread(path, holder.imageView).start();

			// The shared listener reads the path from the tag. It is detached while the row is
			// rebound, so setChecked on a recycled row does not report a change for the new path.
			holder.checkBox.setOnCheckedChangeListener(null);
			holder.checkBox.setTag(path);
			holder.checkBox.setChecked(selectImageUrls.contains(path));
			holder.checkBox.setOnCheckedChangeListener(LocalAlbumDetailActivity.this);
			// The click listener gets the adapter, position and holder, so a tap can act on this
			// exact cell.
			holder.imageView.setOnClickListener(new ThumbnailClickListener(this, position, holder));
			return convertView;
		}

		class ViewHolder {
			ImageView imageView;
			CheckBox checkBox;

			private ViewHolder() {
			}
		}
	}

    /**
     * Shared by the grid rows and the pager checkbox; the tag must be the picture's path.
     * Unchecking moves the path from the selection into the delete list. Checking adds it unless
     * nine are already selected. In that case the toast shows and setChecked(false) calls this
     * method again with false, which appends the path to deleteImageUrls.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) {
            if (selectImageUrls.contains(buttonView.getTag())) {
                selectImageUrls.remove(buttonView.getTag());
            }
            String deleteUrl = (String)buttonView.getTag();
            deleteImageUrls.add(deleteUrl);
        } else {
            if (!selectImageUrls.contains(buttonView.getTag())) {
                // Example: with nine paths selected, a tenth tap is refused. A path already in the
                // list skips this test, so re-checking it never triggers the limit.
                if (selectImageUrls.size() >= 9) {
                    ToastUtils.showToast(getString(R.string.maxImage9));
                    buttonView.setChecked(false);
                    return;
                }
                selectImageUrls.add((String)buttonView.getTag());
            }
			try {
				String selectUrl = (String)buttonView.getTag();
	            // Removes every copy of the path. The i-- keeps the index on the element that
	            // shifted into the removed slot: for ["a","a"], both are removed.
	            for(int i=0;i<deleteImageUrls.size();i++){
	            	if(deleteImageUrls.get(i).equals(selectUrl)){
	            		deleteImageUrls.remove(i--);
	            	}
	            }
			} catch (Exception e) {
			}
        }
        // Both labels show the count out of nine, for example "(3/9)", and stay enabled even at
        // zero.
        finishText.setText(getString(R.string.comfirm)+"("+selectImageUrls.size()+"/9)");
        finishText.setEnabled(true);
        headerFinishText.setText(getString(R.string.comfirm)+"("+selectImageUrls.size()+"/9)");
        headerFinishText.setEnabled(true);
    }

    /**
     * 拍照
     */
    final void openCamera() {
        // Needs mounted external storage. Otherwise only a toast is shown and the camera is not
        // started.
        String status = Environment.getExternalStorageState();
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            try {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                ImageFileUtils.prepareImageDir();
                File file = new File(AppPaths.IMAGE_DIR, ImageFileUtils.createImageFileName());
                // The path is kept so that onActivityResult and addToMediaStore can find the photo
                // the camera writes to this file's Uri.
                cameraFilePath = file.getAbsolutePath();
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                // The MediaStore row is inserted once the camera returns a written photo.
                startActivityForResult(intent, 2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ToastUtils.showToast(context.getString(R.string.noHaveSDCard));
        }
    }


    /**
     * Asks the media scanner to scan the app's image directory. When copy2Dcom is true, it also
     * inserts a JPEG row for cameraFilePath into the external images table.
     */
    private void addToMediaStore(boolean copy2Dcom) {
        MediaScannerConnection.scanFile(this, new String[] {
                AppPaths.IMAGE_DIR
        }, null, null);

        if (copy2Dcom) {
            ContentValues values = new ContentValues();
            values.put(ImageColumns.DATA, cameraFilePath);
            values.put(ImageColumns.DESCRIPTION, "save image ---");
            values.put(ImageColumns.MIME_TYPE, "image/jpeg");

            PWalletApplication.getInstance().getContentResolver().insert(Media.EXTERNAL_CONTENT_URI, values);
        }
    }




	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
        case 2:
            if (resultCode == RESULT_OK) {
                addToMediaStore(true);
            }
            // The photo path is handed back only when BitmapUtils.imageItems holds at most nine
            // entries. Otherwise the screen stays open after the photo is added to the media
            // store.
            if (BitmapUtils.imageItems.size() <= 9 && resultCode == RESULT_OK) {
                setResult(PublishNewDynamicActivity.REQUEST_CAMERA, new Intent().putExtra("cameraFilePath", cameraFilePath));
                PublishNewDynamicActivity.pickMode = PublishNewDynamicActivity.REQUEST_CAMERA;
                finish();
            }
            break;

			case PREVIEW_REQUEST_CODE:
				// A confirmed preview ends this screen too. The preview's own intent is returned,
				// with its two lists put back under the same keys, so data must be non-null
				// whenever the result is OK.
				if (resultCode == RESULT_OK) {
					LocalImageHelper.getInstance().setResultOk(true);
					data.putStringArrayListExtra("deleteImageUrls",
							data.getStringArrayListExtra("deleteImageUrls"));
					data.putStringArrayListExtra("selectImageUrls",
							data.getStringArrayListExtra("selectImageUrls"));
					setResult(RESULT_OK, data);
					finish();
				}
				break;
        }

	}

	@Override
	public void onSingleTap() {
		// 单击时显示或隐藏顶部栏
		if(headerBar.getVisibility() == View.VISIBLE){
			// On hide the fade-out is started before GONE is set, so the bar is drawn fading
			// rather than vanishing at once.
			AlphaAnimation alpha = new AlphaAnimation(1.0f, 0.0f);
			alpha.setDuration(300);
			headerBar.startAnimation(alpha);
			headerBar.setVisibility(View.GONE);
		}
		else{
			headerBar.setVisibility(View.VISIBLE);
			AlphaAnimation alpha = new AlphaAnimation(0.0f, 1.0f);
			alpha.setDuration(300);
			headerBar.startAnimation(alpha);
		}
	}
}
