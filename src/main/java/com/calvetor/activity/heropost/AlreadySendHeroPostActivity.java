/*
 * Shows a three-page pager switched by three tab views. A tab click maps the view id to a page
 * index, and switchTab marks that tab as chosen, clears the other two and moves the pager. The
 * page order is unSend 0, getPost 1, send 2, which differs from the order the views are bound in.
 * onCreate must inflate and bind before initView runs, because initView uses titleBar and
 * viewPager.
 */
package com.calvetor.activity.heropost;

import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.R;
import com.calvetor.adapter.FragmentListPagerAdapter;
import com.calvetor.adapter.heropost.AlreadySendPostAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.heropost.HeroPostListInfo;
import com.calvetor.view.NoScrollViewPager;
import com.calvetor.view.SwitchTitleView;
import com.calvetor.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class AlreadySendHeroPostActivity extends BaseActivity {


    @Bind(R.id.stv_unSend)
    SwitchTitleView stvUnSend;
    @Bind(R.id.stv_send)
    SwitchTitleView stvSend;
    @Bind(R.id.viewPager)
    NoScrollViewPager viewPager;
    @Bind(R.id.stv_getPost)
    SwitchTitleView stvGetPost;

    @Bind(R.id.titleBar)
    TitleBar titleBar;

    AlreadySendPostAdapter postAdapter;
    /**
     * Starts empty and is handed to postAdapter at creation.
     */
    List<HeroPostListInfo.DataBean> postList = new ArrayList<>();
    /**
     * Read from the launching intent; it is 0 when the extra is absent.
     */
    int heroCardId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_already_send_heropost);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout; otherwise initView would find null fields.
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        heroCardId = getIntent().getIntExtra("heroCardId", 0);
        titleBar.setOnBackListener(this);
        postAdapter = new AlreadySendPostAdapter(context, postList);
        AlreadySendHeroPostTabs tabs = new AlreadySendHeroPostTabs(this);
        // The pager's pages come from this adapter over tabs, so the indexes passed to
        // setCurrentItem in switchTab must match the order of the pages in tabs.
        FragmentListPagerAdapter fragmentAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), tabs);
        viewPager.setAdapter(fragmentAdapter);
    }

    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        super.onTitleBarLeftClick(titleBar);
        // Base handling runs first, then finish closes the screen.
        finish();
    }

    @OnClick({R.id.stv_unSend, R.id.stv_send, R.id.stv_getPost})
    public void onClick(View view) {
        // Any id not listed falls through with no effect.
        switch (view.getId()) {
            case R.id.stv_unSend:
                switchTab(0);
                break;
            case R.id.stv_getPost:
                switchTab(1);
                break;
            case R.id.stv_send:
                switchTab(2);
                break;
        }
    }

    /**
     * Positions outside 0 to 2 change nothing. For example, a click on stv_send gives 2, so only
     * stvSend is marked chosen and the pager shows page 2.
     */
    private void switchTab(int position) {
        switch (position) {
            case 0:
                stvUnSend.setChooseStatue(true);
                stvSend.setChooseStatue(false);
                stvGetPost.setChooseStatue(false);
                viewPager.setCurrentItem(0);
                break;
            case 1:
                stvGetPost.setChooseStatue(true);
                stvUnSend.setChooseStatue(false);
                stvSend.setChooseStatue(false);
                viewPager.setCurrentItem(1);
                break;
            case 2:
                stvGetPost.setChooseStatue(false);
                stvUnSend.setChooseStatue(false);
                stvSend.setChooseStatue(true);
                viewPager.setCurrentItem(2);
                break;
        }
    }

}
