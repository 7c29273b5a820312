/*
 * Main screen with a three-page pager driven by a bottom tab bar. initViewPager picks a map-based
 * nearby-merchant fragment from AppUtils.getIpArea, then adds the all-merchant and mine fragments,
 * in that order, to a FragmentTabAdapter. onClick maps each tab row to a page index and restyles
 * all three icons and labels. Only the chosen tab shows its selected drawable and yellow text.
 */
package com.calvetor.activity.pai_pay;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.R;
import com.calvetor.adapter.weibo.FragmentTabAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.fragment.heromeeting.AllMerchantAmap;
import com.calvetor.fragment.heromeeting.HeroMeetingMineFragment;
import com.calvetor.fragment.heromeeting.NearMerchantAmap;
import com.calvetor.fragment.heromeeting.NearMerchantGoogle;
import com.calvetor.utils.AppUtils;
import com.calvetor.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class PaiPayActivity extends BaseActivity {
    @Bind(R.id.vp_viewpager)
    NoScrollViewPager vpViewpager;
    @Bind(R.id.iv_shopping)
    ImageView ivShopping;
    @Bind(R.id.tv_shopping)
    TextView tvShopping;
    @Bind(R.id.ll_shopping)
    LinearLayout llShopping;
    @Bind(R.id.iv_allMerchant)
    ImageView ivAllMerchant;
    @Bind(R.id.tv_allMerchant)
    TextView tvAllMerchant;
    @Bind(R.id.ll_allMerchant)
    LinearLayout llAllMerchant;
    @Bind(R.id.iv_mine)
    ImageView ivMine;
    @Bind(R.id.tv_mine)
    TextView tvMine;
    @Bind(R.id.ll_mine)
    LinearLayout llMine;

    /**
     * Holds the three fragments in the order built in initViewPager. The page indexes used in
     * onClick depend on that order.
     */
    FragmentTabAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paipay);
        ButterKnife.bind(this);
        initViewPager();
    }

    public void initViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        // An area value of 1 puts NearMerchantAmap on page 0, and any other value uses
        // NearMerchantGoogle instead.
        if (AppUtils.getIpArea() ==1) {
            fragments.add(new NearMerchantAmap());
        }else{
            fragments.add(new NearMerchantGoogle());
        }
        fragments.add(new AllMerchantAmap());
        fragments.add(new HeroMeetingMineFragment());
        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(),
                fragments);
        vpViewpager.setAdapter(pagerAdapter);
        vpViewpager.setCurrentItem(0, false);
        // A limit of 2 keeps both other pages alive from any page, so all three fragments stay
        // loaded.
        vpViewpager.setOffscreenPageLimit(2);
    }

    /**
     * The pages are shopping 0, all merchants 1 and mine 2. Each case sets every tab's icon and
     * text colour, not only the chosen one, so the previous selection is cleared whatever it was.
     */
    @OnClick({R.id.ll_mine, R.id.ll_shopping, R.id.ll_allMerchant})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_mine:
                vpViewpager.setCurrentItem(2, false);
                ivShopping.setBackgroundResource(R.drawable.iv_shopping_nor);
                tvShopping.setTextColor(context.getResources().getColor(R.color.text_black_1a));
                ivAllMerchant.setBackgroundResource(R.drawable.iv_allmerchant_nor);
                tvAllMerchant.setTextColor(context.getResources().getColor(R.color.text_black_1a));
                ivMine.setBackgroundResource(R.drawable.iv_mine_sel);
                tvMine.setTextColor(context.getResources().getColor(R.color.yellow_14));
                break;
            case R.id.ll_shopping:
                vpViewpager.setCurrentItem(0, false);
                ivShopping.setBackgroundResource(R.drawable.iv_shopping_sel);
                tvShopping.setTextColor(context.getResources().getColor(R.color.yellow_14));
                ivAllMerchant.setBackgroundResource(R.drawable.iv_allmerchant_nor);
                tvAllMerchant.setTextColor(context.getResources().getColor(R.color.text_black_1a));
                // Outside the mine tab's own case, the unselected mine icon uses drawable iv_mine,
                // both here and in the all-merchant case.
                ivMine.setBackgroundResource(R.drawable.iv_mine);
                tvMine.setTextColor(context.getResources().getColor(R.color.text_black_1a));
                break;
            case R.id.ll_allMerchant:
                vpViewpager.setCurrentItem(1, false);
                ivShopping.setBackgroundResource(R.drawable.iv_shopping_nor);
                tvShopping.setTextColor(context.getResources().getColor(R.color.text_black_1a));
                ivAllMerchant.setBackgroundResource(R.drawable.iv_allmerchant_sel);
                tvAllMerchant.setTextColor(context.getResources().getColor(R.color.yellow_14));
                ivMine.setBackgroundResource(R.drawable.iv_mine);
                tvMine.setTextColor(context.getResources().getColor(R.color.text_black_1a));
                break;
        }
    }


}
