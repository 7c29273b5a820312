/*
 * Shows three message tabs (forwarding, comment, call me) over a NoScrollViewPager, each with an
 * unread badge seeded from intent extras. Selecting a tab, either at start or through onClick,
 * zeroes that tab's badge, marks its title as chosen and switches the page. Leaving through the
 * back key or the back icon posts a WeiBoMessageEvent with 21 and totalCount, then finishes.
 */
package com.calvetor.activity.weibo;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.R;
import com.calvetor.adapter.FragmentListPagerAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.event.WeiBoMessageEvent;
import com.calvetor.utils.AppUtils;
import com.calvetor.view.NoScrollViewPager;
import com.calvetor.view.SwitchTitleView;

import de.greenrobot.event.EventBus;

public class WeiBoMessageActivity extends BaseActivity {
    @Bind(R.id.ivBack)
    ImageView ivBack;
    @Bind(R.id.stv_forwarding)
    SwitchTitleView stvForwarding;
    @Bind(R.id.tvForwardingMsg)
    TextView tvForwardingMsg;
    @Bind(R.id.fl_forwarding)
    FrameLayout flForwarding;
    @Bind(R.id.stv_comment)
    SwitchTitleView stvComment;
    @Bind(R.id.tvCommentMsg)
    TextView tvCommentMsg;
    @Bind(R.id.fl_comment)
    FrameLayout flComment;
    @Bind(R.id.viewPager)
    NoScrollViewPager viewPager;
    @Bind(R.id.stv_callMe)
    SwitchTitleView stvContactMe;

    @Bind(R.id.tvCallMeMsg)
    TextView tvCallMeMsg;
    @Bind(R.id.fl_callMe)
    FrameLayout flCallMe;

    /**
     * Unread counts for each tab. They are read from the intent once and reset to 0 when their tab
     * is selected.
     */
    private int forwardCount, commentCount, callMeCount;
    /**
     * The forward plus comment count still unread, recomputed at the end of every selectTab; the
     * call-me count is never part of it.
     */
    private int totalCount=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weibo_message);
        ButterKnife.bind(this);
        // initData must run before initViewPager, because selectTab(0) zeroes forwardCount after
        // the extras have been read.
        initData();
        initViewPager();
    }

    private void initData() {
        forwardCount = getIntent().getIntExtra("forwardCount", 0);
        commentCount = getIntent().getIntExtra("commentCount", 0);
        callMeCount = getIntent().getIntExtra("callMeCount", 0);
        AppUtils.setBadgeFrameLayout(commentCount, tvCommentMsg);
        AppUtils.setBadgeFrameLayout(forwardCount, tvForwardingMsg);
        AppUtils.setBadgeFrameLayout(callMeCount, tvCallMeMsg);

    }

    private void initViewPager() {
        WeiBoMessageFragmentList weiBoMessageFragmentList = new WeiBoMessageFragmentList(this);
        FragmentListPagerAdapter mTabAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), weiBoMessageFragmentList);
        viewPager.setAdapter(mTabAdapter);
        // Setting the offscreen limit to the page count keeps every fragment page attached while
        // the user switches tabs.
        viewPager.setOffscreenPageLimit(mTabAdapter.getCount());

        // Opening on tab 0 clears the forwarding badge right away, so totalCount starts as
        // commentCount.
        selectTab(0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back key event is handled; held-key repeats fall through to the default
        // handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) &&
                event.getRepeatCount() == 0) {
            // This posts the same event as the ivBack branch of onClick, so both exits report the
            // same totalCount.
            EventBus.getDefault().post(new WeiBoMessageEvent(21,totalCount));
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.ivBack, R.id.fl_forwarding, R.id.fl_comment, R.id.fl_callMe})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                EventBus.getDefault().post(new WeiBoMessageEvent(21,totalCount));
                finish();
                break;
            case R.id.fl_forwarding:
                selectTab(0);
                break;
            case R.id.fl_comment:
                selectTab(1);
                break;
            case R.id.fl_callMe:
                selectTab(2);
                break;
            default:
                break;
        }
    }

    /**
     * Each case zeroes and redraws one badge and sets exactly one title as chosen; other positions
     * change neither.
     */
    public void selectTab(int position) {
        switch (position) {
            case 0:
                forwardCount = 0;
                AppUtils.setBadgeFrameLayout(forwardCount, tvForwardingMsg);
                stvForwarding.setChooseStatue(true);
                stvComment.setChooseStatue(false);
                stvContactMe.setChooseStatue(false);
                break;
            case 1:
                commentCount = 0;
                AppUtils.setBadgeFrameLayout(commentCount, tvCommentMsg);

                stvForwarding.setChooseStatue(false);
                stvComment.setChooseStatue(true);
                stvContactMe.setChooseStatue(false);
                break;
            case 2:
                callMeCount = 0;
                AppUtils.setBadgeFrameLayout(callMeCount, tvCallMeMsg);
                stvForwarding.setChooseStatue(false);
                stvComment.setChooseStatue(false);
                stvContactMe.setChooseStatue(true);
                break;
            default:
                break;
        }
        // The page switches without a scroll animation; this runs for any position, including the
        // default case.
        viewPager.setCurrentItem(position, false);
        // Example: extras of forward 3, comment 5 and callMe 2 give 5 after the initial
        // selectTab(0). Selecting comment then makes it 0, whatever the call-me count is.
        totalCount=forwardCount+commentCount;
    }

}
