/*
 * Shows a two-tab screen whose tabs switch the pages of a NoScrollViewPager without animation.
 * onCreate inflates the layout, binds the views, fills the pager from ExploreFragmentList and
 * styles tab 0, then attaches TabCheckedListener to the radio group. selectTab restyles both tab
 * buttons and moves the pager to the same index. onClick closes the screen for the back icon, or
 * opens ArExploreRecordActivity for the record button.
 */
package com.calvetor.activity.ar.google;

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

public class ArExploreGoogleActivity extends BaseActivity{

    @Bind(R.id.ivBack)
    ImageView ivBack;//返回按钮
    @Bind(R.id.btnHide)
    RadioButton btnHide;//左边的tab
    @Bind(R.id.btnFind)
    RadioButton btnFind;//右边的tab
    @Bind(R.id.radioGroup)
    RadioGroup radioGroup;//tab的容器
    @Bind(R.id.btnRecord)
    Button btnRecord;//探索记录按钮
    @Bind(R.id.viewPager)
    NoScrollViewPager viewPager;

    /**
     * Built when the activity object is created, before any view exists; it is only attached to
     * radioGroup once onCreate has bound and set up the views.
     */
    private RadioGroup.OnCheckedChangeListener tabCheckListener = new TabCheckedListener(this);//tab的切换事件

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ar_explore_google);
        ButterKnife.bind(this);
        // setupViewPager uses the bound viewPager and tab buttons, so it must come after
        // ButterKnife.bind.
        setupViewPager();
        radioGroup.setOnCheckedChangeListener(tabCheckListener);//设置点击切换监听器
    }

    /**
     * 设置Adapter
     */
    private void setupViewPager(){
        ExploreFragmentList fragmentList = new ExploreFragmentList(this);
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(adapter);

        selectTab(0);
    }

    /**
     * Only indexes 0 and 1 restyle the buttons; any other index skips the switch but is still
     * passed to setCurrentItem. For 0, the left tab gets white text on the yellow left background
     * and the right tab gets the selected-text colour on white; 1 swaps these roles.
     */
    void selectTab(int tabIndex){
        switch (tabIndex) {
            case 0:
                btnHide.setTextColor(getResources().getColor(R.color.white));
                btnHide.setBackgroundResource(R.drawable.layer_left_corners_yellow_bg2);//设置背景

                btnFind.setTextColor(getResources().getColor(R.color.tab_text_sel));
                btnFind.setBackgroundResource(R.drawable.layer_right_corners_white_bg2);
                break;

            case 1:
                btnHide.setTextColor(getResources().getColor(R.color.tab_text_sel));
                btnHide.setBackgroundResource(R.drawable.layer_left_corners_white_bg2);

                btnFind.setTextColor(getResources().getColor(R.color.white));
                btnFind.setBackgroundResource(R.drawable.layer_right_corners_yellow_bg);
                break;
        }
        // The page index is the tab index, so the fragment order in ExploreFragmentList must match
        // the left-to-right tab order.
        viewPager.setCurrentItem(tabIndex,
                false); //参数false表示切换页面时不会出现翻页的动画
    }

    @OnClick({R.id.ivBack,R.id.btnRecord})
    public void onClick(View v) {
        // Only the two ids in the OnClick annotation are routed here; any other id matches no case
        // and does nothing.
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.btnRecord://探索记录
                Intent intent = new Intent(this, ArExploreRecordActivity.class);
                startActivity(intent);
                break;
        }
    }



}
