/*
 * Hosts the after-sale screen: a pager with the application and progress-query fragments, switched
 * by two buttons. onCreate sets the layout and binds views before initView, since initView uses
 * the bound pager. Activity results are also passed on to the application fragment.
 */
package com.calvetor.activity.shop.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.R;
import com.calvetor.adapter.FragmentListPagerAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.fragment.shop.AfterSaleApplicationFragment;
import com.calvetor.fragment.shop.ProgressQueryFragment;
import com.calvetor.utils.Logger;
import com.calvetor.view.NoScrollViewPager;
import com.calvetor.view.TitleBar;

public class AfterSaleOrderActivity extends BaseActivity {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.viewPager)
    NoScrollViewPager viewPager;
    AfterSaleApplicationFragment applicationFragment;
    ProgressQueryFragment progressFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_sale_order);
        ButterKnife.bind(this);
        initView();
    }
    /**
     * Both fragments are created before the fragment list is built from this activity. The
     * offscreen limit equals the page count, so every page stays alive while switching.
     */
    private void initView(){
        applicationFragment=new AfterSaleApplicationFragment();
        progressFragment=new ProgressQueryFragment();
        AfterSaleFragmentList fragmentList=new AfterSaleFragmentList(this);
        FragmentListPagerAdapter adapter=new FragmentListPagerAdapter(getSupportFragmentManager(),fragmentList);
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(adapter.getCount());
    }
    @OnClick({R.id.btnAfterSaleApplication, R.id.btnProgressQuery})
    public void onClick(View v) {
        // The first button shows page 0 and the second shows page 1; false jumps there without the
        // scroll animation.
        switch (v.getId()){
            case R.id.btnAfterSaleApplication:
                viewPager.setCurrentItem(0,false);
                break;

            case R.id.btnProgressQuery:
                viewPager.setCurrentItem(1,false);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode,int resultcode,Intent intent){
        super.onActivityResult(requestCode,resultcode,intent);
        // Every result is passed on, whatever its request code, after the base class has handled
        // it, and both codes are logged.
        applicationFragment.onActivityResult(requestCode,resultcode,intent);
        Logger.logObject((Object) (requestCode+"=========Activity========="+resultcode));
    }
}
