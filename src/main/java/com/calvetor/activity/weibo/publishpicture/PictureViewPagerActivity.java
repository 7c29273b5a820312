/*
 * Full-screen preview of the image paths passed in through the launching intent, one swipeable
 * page per image. Every image starts selected, and a parallel list of booleans holds each page's
 * state. The checkbox shows the state of the page in view, and the finish label shows the selected
 * count. Tapping finish splits the paths into selected and deselected lists and returns both as
 * the activity result before closing.
 */
package com.calvetor.activity.weibo.publishpicture;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common_library.widget.TouchImageView;
import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.image.ImageLoader2;
import com.calvetor.view.ExtendedViewPager;
import com.calvetor.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片预览界面
 */
public class PictureViewPagerActivity extends BaseActivity {

	@Bind(R.id.viewPager)
	ExtendedViewPager viewPager;
	@Bind(R.id.titleBar)
	TitleBar titleBar;
	@Bind(R.id.tvSelect)
	TextView tvSelect;
	@Bind(R.id.cbSelect)
	CheckBox cbSelect;
	@Bind(R.id.tvFinish)
	TextView tvFinish;

	/**
	 * Holds every path passed in; on finish it is cut down to the selected ones and sent back.
	 */
	private ArrayList<String> imageUrls = new ArrayList<String>();//所有图片url
	private ArrayList<String> deleteImageUrls = new ArrayList<String>();//未选中的图片URL

	/**
	 * Index-aligned with imageUrls, one entry per image, all true at start.
	 */
	ArrayList<Boolean> selectStates = new ArrayList<>();//图片选中状态

	int currentPosition;//当前页的位置

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_picture_preview);
		ButterKnife.bind(this);
		initViews();
	}

	/**
	 * 读取传入的图片列表并初始化界面
	 */
	private void initViews() {
		/** 获取所有图片的url */
		Intent intent = getIntent();
		// A missing or empty list leaves imageUrls empty, so the pager shows no pages.
		List<String> imageUrlList = intent.getStringArrayListExtra("imageUrls");
		if(imageUrlList != null && imageUrlList.size() > 0){
			imageUrls.addAll(imageUrlList);
		}
		currentPosition = intent.getIntExtra("currentPos", 0);
		viewPager.setAdapter(new PageAdapter());
		viewPager.setCurrentItem(currentPosition, false);
		// The listener is attached after the initial jump, so the start page is not reported
		// through onPageSelected.
		viewPager.setOnPageChangeListener(new PageChangeListener());

		titleBar.setOnBackListener(this);

		for(int i = 0; i < imageUrls.size(); i++){
			selectStates.add(true);
		}

		cbSelect.setOnCheckedChangeListener(new PictureCheckedChangeListener(this));
		
		// With every image selected the label shows the full count, e.g. 3 paths give (3/9).
		updateSelectedCount();
	}

	/**
	 * 更新确认按钮上的已选数量
	 */
	final void updateSelectedCount(){
		int selectSize = 0;
		for(int i=0;i<selectStates.size();i++){
			if(selectStates.get(i)){
				selectSize ++;
			}
		}
		// For states true, false, true the label reads the comfirm string followed by (2/9); the 9
		// is fixed text and the count is not limited by it.
		tvFinish.setText(getString(R.string.comfirm) + "(" +selectSize+"/9)");
	}

	/**
	 * 页面改变的监听器
	 */
	private class PageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrolled(int position, float positionOffset,
				int positionOffsetPixels) {
		}

		@Override
		public void onPageSelected(int position) {
			currentPosition = position;
			// Copies the stored state of the newly shown page into the checkbox.
			if(selectStates.get(position)){
				cbSelect.setChecked(true);
			}else{
				cbSelect.setChecked(false);
			}
		}

		@Override
		public void onPageScrollStateChanged(int state) {
		}
	}

	private class PageAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return imageUrls.size();
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			return createPage(container, position);
		}

		public View createPage(ViewGroup container, int position) {
			// Each page gets its own view, added to the container here and removed in destroyItem,
			// which lets isViewFromObject match by identity.
			TouchImageView imgView = new TouchImageView(container.getContext());
			imgView.setScaleType(ImageView.ScaleType.FIT_CENTER);

			String imagePath = imageUrls.get(position);

			container.addView(imgView, ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
			/** 最大加载图片分辨率为540*960 */
			Bitmap imgBitMap = ImageLoader2.decodeSampledBitmap(imagePath, 540, 960);
			imgView.setImageBitmap(imgBitMap);
			return imgView;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}
	}

	/**
	 * 点击事件
	 */
	@OnClick({R.id.tvSelect, R.id.tvFinish})
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tvSelect:
			// Changing the box through setChecked fires the listener set in initViews, as
			// a direct tap would.
			if(cbSelect.isChecked()){
				cbSelect.setChecked(false);
			}else{
				cbSelect.setChecked(true);
			}


			break;

		case R.id.tvFinish:
			//收集未选中的图片
			for(int i = 0; i < selectStates.size(); i ++){
				if(!selectStates.get(i)){
					deleteImageUrls.add(imageUrls.get(i));
				}
			}
			//将选中的图片存储到imageUrl
			imageUrls.removeAll(deleteImageUrls);
			
			Intent intent = new Intent();
			// Both lists go back under these keys with RESULT_OK.
			intent.putStringArrayListExtra("selectImageUrls", imageUrls);
			intent.putStringArrayListExtra("deleteImageUrls", deleteImageUrls);
			setResult(Activity.RESULT_OK, intent);
			this.finish();

			break;
		}
	}
}
