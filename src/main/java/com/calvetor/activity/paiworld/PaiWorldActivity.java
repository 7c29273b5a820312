/*
 * Hosts fragment pages in a NoScrollViewPager and switches them from a row of three tabs. onCreate
 * binds views, sets up the title bar, builds the pager with every page kept alive, opens tab 1,
 * then replaces the title bar's button listener with a BuyRecordClickListener. selectTab is the
 * one path that changes pages: it highlights the chosen tab's icon and label, dims the other two
 * and jumps the pager without animation.
 */
package com.calvetor.activity.paiworld;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.R;
import com.calvetor.adapter.FragmentListPagerAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.view.NoScrollViewPager;
import com.calvetor.view.TitleBar;

public class PaiWorldActivity extends BaseActivity {

    @Bind(R.id.titleBar)
    TitleBar mTitleBar;
    @Bind(R.id.viewPager)
    NoScrollViewPager mViewPager;
    @Bind(R.id.ivJoinInAuction)
    ImageView ivJoinInAuction;
    @Bind(R.id.tvJoinInAuction)
    TextView tvJoinInAuction;
    @Bind(R.id.ivAllAuction)
    ImageView ivAllAuction;
    @Bind(R.id.tvAllAuction)
    TextView tvAllAuction;
    @Bind(R.id.ivMyLand)
    ImageView ivMyLand;
    @Bind(R.id.tvMyLand)
    TextView tvMyLand;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pai_world);
        // Binding must come before initViews and initPager, which read the bound fields.
        ButterKnife.bind(this);

        initViews();
        initPager();
        // This is the second call to setBtnListener, because initViews already passed this
        // to the same setter.
        mTitleBar.setBtnListener(new BuyRecordClickListener(this));

    }


    private void initViews() {
        mTitleBar.setOnBackListener(this);
        // This listener is replaced at the end of onCreate, so taps on the title button reach
        // BuyRecordClickListener.
        mTitleBar.setBtnListener(this);
    }

    /**
     * Only defers to BaseActivity and adds nothing here.
     */
    @Override
    public void onTitleBarTitleClick(TitleBar titleBar) {
        super.onTitleBarTitleClick(titleBar);
    }

    private void initPager() {
        PaiWorldFragmentList fragments = new PaiWorldFragmentList(PaiWorldActivity.this);
        FragmentListPagerAdapter pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);

        mViewPager.setAdapter(pagerAdapter);
        // The limit equals the page count, so pages are also not destroyed when switching.
        mViewPager.setOffscreenPageLimit(pagerAdapter.getCount()); // 一开始就缓存所有页面

        // Tab 1, the middle row, is the page shown on launch.
        selectTab(1);
    }

    @OnClick({R.id.llJoinInAuction, R.id.llAllAuction, R.id.llMyLand})
    public void onClick(View v) {
        // Row ids map to positions 0, 1 and 2, and any other id does nothing.
        switch (v.getId()) {
            case R.id.llJoinInAuction:
                selectTab(0);
                break;
            case R.id.llAllAuction:
                selectTab(1);
                break;
            case R.id.llMyLand:
                selectTab(2);
                break;
        }
    }


    /**
     * position must be 0 to 2. Another value skips the highlight changes yet still goes to
     * mViewPager.setCurrentItem. For 2, the ivMyLand icon turns to its sel image and tvMyLand to
     * yellow_14, while the other two get their nor icons and text_black_1a.
     */
    public void selectTab(int position) {
        switch (position) {
            case 0:
                ivJoinInAuction.setImageResource(R.drawable.iv_joinin_auction_sel);
                ivAllAuction.setImageResource(R.drawable.iv_all_auction_nor);
                ivMyLand.setImageResource(R.drawable.iv_myland_nor);

                tvJoinInAuction.setTextColor(getColor2(R.color.yellow_14));
                tvAllAuction.setTextColor(getColor2(R.color.text_black_1a));
                tvMyLand.setTextColor(getColor2(R.color.text_black_1a));
                break;
            case 1:
                ivJoinInAuction.setImageResource(R.drawable.iv_joinin_auction_nor);
                ivAllAuction.setImageResource(R.drawable.iv_all_auction_sel);
                ivMyLand.setImageResource(R.drawable.iv_myland_nor);

                tvJoinInAuction.setTextColor(getColor2(R.color.text_black_1a));
                tvAllAuction.setTextColor(getColor2(R.color.yellow_14));
                tvMyLand.setTextColor(getColor2(R.color.text_black_1a));
                break;
            case 2:
                ivJoinInAuction.setImageResource(R.drawable.iv_joinin_auction_nor);
                ivAllAuction.setImageResource(R.drawable.iv_all_auction_nor);
                ivMyLand.setImageResource(R.drawable.iv_myland_sel);

                tvJoinInAuction.setTextColor(getColor2(R.color.text_black_1a));
                tvAllAuction.setTextColor(getColor2(R.color.text_black_1a));
                tvMyLand.setTextColor(getColor2(R.color.yellow_14));

                break;
        }
        mViewPager.setCurrentItem(position, false); // 切换页面内容，但并不播放动画
    }

    private int getColor2(int resId) {
        // Reads the color through the context field inherited from BaseActivity, not through this
        // activity's own getColor.
        return context.getResources().getColor(resId);
    }

}
