/*
 * Hosts three tabs in a pager that changes page only through selectTab. initViewPager creates the
 * three fragments into public fields, builds the page list from this activity, sets a
 * FragmentListPagerAdapter and opens the first tab. Clicks on the three labels call selectTab with
 * index 0, 1 or 2, which restyles the labels and underlines and switches the page without
 * animation.
 */
package com.calvetor.activity.pai_pay;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.R;
import com.calvetor.adapter.FragmentListPagerAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.fragment.paipay.AlreadyEvaluateFragment;
import com.calvetor.fragment.paipay.NewReplyFragment;
import com.calvetor.fragment.paipay.WaitEvaluateFragment;
import com.calvetor.view.NoScrollViewPager;
import com.calvetor.view.TitleBar;

public class MyEvaluateActivity extends BaseActivity {
    public static final int TAB_WAIT = 0x01;
    public static final int TAB_ALREADY = 0x02;
    public static final int TAB_REPLY = 0x03;
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.tvMenuText1)
    TextView tvMenuText1;
    @Bind(R.id.vMenu1)
    View vMenu1;
    @Bind(R.id.tvMenuText2)
    TextView tvMenuText2;
    @Bind(R.id.vMenu2)
    View vMenu2;
    @Bind(R.id.tvMenuText3)
    TextView tvMenuText3;
    @Bind(R.id.vMenu3)
    View vMenu3;
    @Bind(R.id.viewPager)
    NoScrollViewPager mViewPager;

    /**
     * These are assigned in initViewPager before the page list is built from this activity.
     */
    public WaitEvaluateFragment waitFragment;
    public AlreadyEvaluateFragment alreadyFragment;
    public NewReplyFragment replyFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_evaluate);
        ButterKnife.bind(this);

        initViews();

    }

    private void initViews() {
        titleBar.setOnBackListener(this);
        initViewPager();
    }


    private void initViewPager() {
        waitFragment = new WaitEvaluateFragment();
        alreadyFragment = new AlreadyEvaluateFragment();
        replyFragment = new NewReplyFragment();
        MyEvaluateFragmentList fragmentList = new MyEvaluateFragmentList(this);
        FragmentListPagerAdapter pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragmentList);
        mViewPager.setAdapter(pagerAdapter);
        // Setting the offscreen limit to the adapter's page count keeps every tab's fragment
        // alive, so switching tabs does not rebuild them.
        mViewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        selectTab(0);
    }


    @OnClick({R.id.tvMenuText1, R.id.tvMenuText2, R.id.tvMenuText3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvMenuText1:
                selectTab(0);
                break;
            case R.id.tvMenuText2:
                selectTab(1);
                break;
            case R.id.tvMenuText3:
                selectTab(2);
                break;
        }
    }

    /**
     * Resets all three labels to grey and all underlines to transparent, then highlights only the
     * chosen tab in black. Indexes 0, 1 and 2 map to menus 1, 2 and 3 and to the same pager page.
     * Any other index leaves every tab grey but is still passed to the pager.
     */
    private void selectTab(int position) {

        tvMenuText1.setTextColor(getResources().getColor(R.color.text_grey_b3));
        tvMenuText2.setTextColor(getResources().getColor(R.color.text_grey_b3));
        tvMenuText3.setTextColor(getResources().getColor(R.color.text_grey_b3));
        vMenu1.setBackgroundColor(Color.TRANSPARENT);
        vMenu2.setBackgroundColor(Color.TRANSPARENT);
        vMenu3.setBackgroundColor(Color.TRANSPARENT);
        switch (position) {
            case 0:
                tvMenuText1.setTextColor(getResources().getColor(R.color.black_1a));
                vMenu1.setBackgroundColor(getResources().getColor(R.color.black_1a));
                break;
            case 1:
                tvMenuText2.setTextColor(getResources().getColor(R.color.black_1a));
                vMenu2.setBackgroundColor(getResources().getColor(R.color.black_1a));
                break;
            case 2:
                tvMenuText3.setTextColor(getResources().getColor(R.color.black_1a));
                vMenu3.setBackgroundColor(getResources().getColor(R.color.black_1a));
            break;
        }
        // Passing false skips the slide animation, so the page changes at once.
        mViewPager.setCurrentItem(position, false);
    }

}
