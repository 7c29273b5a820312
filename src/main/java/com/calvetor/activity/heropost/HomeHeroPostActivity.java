/*
 * Hosts a two-tab screen over a pager that cannot be swiped, with pages supplied by
 * HomeHeroPostTabs through FragmentListPagerAdapter. onCreate sets the layout, binds the views and
 * then builds the pager. The two radio buttons call selectTab, which restyles both buttons and
 * jumps the pager to the matching page. Both the back button and the title bar's left action close
 * the screen.
 */
package com.calvetor.activity.heropost;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.R;
import com.calvetor.adapter.FragmentListPagerAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.view.NoScrollViewPager;
import com.calvetor.view.TitleBar;

public class HomeHeroPostActivity extends BaseActivity {
    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.btn_get)
    RadioButton btnGet;
    @Bind(R.id.btn_send)
    RadioButton btnSend;
    @Bind(R.id.ll_)
    LinearLayout ll;
    @Bind(R.id.viewPager)
    NoScrollViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_heropost);
        // Binding must follow setContentView, so the ids exist, and must precede setupViewPager,
        // which uses viewPager.
        ButterKnife.bind(this);
        setupViewPager();
    }

    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        super.onTitleBarLeftClick(titleBar);
        finish();
    }

    public void setupViewPager() {

        HomeHeroPostTabs collectionTab = new HomeHeroPostTabs(this);
        final FragmentListPagerAdapter pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), collectionTab);

        viewPager.setAdapter(pagerAdapter);
        // Setting the limit to the page count keeps every page alive, so switching tabs does not
        // rebuild fragments; with two tabs the limit is 2.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
    }

    /**
     * Reached through the listeners set in HomeHeroPostActivity$$ViewBinder; ids not listed in the
     * switch are ignored.
     */
    @OnClick({R.id.btnBack, R.id.btn_get, R.id.btn_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;

            case R.id.btn_get:
                selectTab(0);
                break;

            case R.id.btn_send:
                selectTab(1);
                break;
        }
    }

    /**
     * Only indices 0 and 1 are handled; any other value changes nothing. The chosen button gets
     * white text and a yellow background, and the other gets the selected-text colour and a white
     * background.
     */
    private void selectTab(int tabIndex) {
        switch (tabIndex) {
            case 0:
                btnGet.setTextColor(getResources().getColor(R.color.white));
                btnGet.setBackgroundResource(R.drawable.layer_left_corners_yellow_bg2);
                btnSend.setTextColor(getResources().getColor(R.color.tab_text_sel));
                btnSend.setBackgroundResource(R.drawable.layer_right_corners_white_bg2);
                // Passing false switches pages without the scrolling animation.
                viewPager.setCurrentItem(0, false);
                break;
            case 1:
                btnGet.setTextColor(getResources().getColor(R.color.tab_text_sel));
                btnGet.setBackgroundResource(R.drawable.layer_left_corners_white_bg2);
                btnSend.setTextColor(getResources().getColor(R.color.white));
                btnSend.setBackgroundResource(R.drawable.layer_right_corners_yellow_bg);
                viewPager.setCurrentItem(1, false);
                break;
        }
    }

}
