/*
 * Hosts a two-page explore screen made of a NoScrollViewPager, two radio buttons styled as left
 * and right tabs, a back button and a record button. onCreate binds the views, builds the pager
 * from ExploreFragmentList and selects page 0. Only after that does it attach the radio group
 * listener, so the first selection is made directly and not through that listener. selectTab keeps
 * the button colours and the visible page in step.
 */
package com.calvetor.activity.ar.amap;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.R;
import com.calvetor.activity.ar.ArExploreRecordActivity;
import com.calvetor.adapter.FragmentListPagerAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.view.NoScrollViewPager;

public class ArExploreMapActivity extends BaseActivity {

	@Bind(R.id.ivBack)
	ImageView ivBack;
	@Bind(R.id.btnHide)
	RadioButton btnHide;
	@Bind(R.id.btnFind)
	RadioButton btnFind;
	@Bind(R.id.radioGroup)
	RadioGroup radioGroup;
	@Bind(R.id.btnRecord)
	Button btnRecord;
	@Bind(R.id.viewPager)
	NoScrollViewPager viewPager;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ar_explore_amap);
		ButterKnife.bind(this);
		initViewPager();
		radioGroup.setOnCheckedChangeListener(checkedChangeListener);
	}

	/**
	 * Builds the pager adapter and selects the first tab.
	 */
	private void initViewPager() {
		ExploreFragmentList fragmentList = new ExploreFragmentList(this);
		FragmentListPagerAdapter adapter =
				new FragmentListPagerAdapter(getSupportFragmentManager(), fragmentList);
		viewPager.setAdapter(adapter);
		selectTab(0);
	}

	/**
	 * Index 0 gives btnHide white text on the yellow left background and btnFind the plain right
	 * style; index 1 does the reverse. Any other index leaves both buttons as they were but is
	 * still passed to setCurrentItem.
	 */
	void selectTab(int type) {
		switch (type) {
			case 0://藏珍宝
				btnHide.setTextColor(getResources().getColor(R.color.white));
				btnHide.setBackgroundResource(R.drawable.layer_left_corners_yellow_bg2);
				btnFind.setTextColor(getResources().getColor(R.color.tab_text_sel));
				btnFind.setBackgroundResource(R.drawable.layer_right_corners_white_bg2);
				break;
			case 1://寻珍宝
				btnHide.setTextColor(getResources().getColor(R.color.tab_text_sel));
				btnHide.setBackgroundResource(R.drawable.layer_left_corners_white_bg2);
				btnFind.setTextColor(getResources().getColor(R.color.white));
				btnFind.setBackgroundResource(R.drawable.layer_right_corners_yellow_bg);
				break;
		}
		// false switches the page without the scroll animation.
		viewPager.setCurrentItem(type, false);
	}

	/**
	 * Created with the activity instance, so it already exists when onCreate attaches it to
	 * radioGroup.
	 */
	private RadioGroup.OnCheckedChangeListener checkedChangeListener = new ExploreModeCheckListener(this);

	/**
	 * Handles both clicks bound by the view binder: ivBack closes this screen, and btnRecord opens
	 * ArExploreRecordActivity on top of it.
	 */
	@OnClick({R.id.ivBack, R.id.btnRecord})
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.ivBack:
				finish();
				break;
			case R.id.btnRecord:
				Intent intent = new Intent(context, ArExploreRecordActivity.class);
				startActivity(intent);
				break;
		}
	}

}
