/*
 * Hosts three post feeds in a pager switched by title tabs, plus an unread messages badge.
 * onCreate binds the views, builds the like, follow and count helpers with this screen, and gives
 * the pager the hot, friends' and mine fragments in that order, so tab indexes 0 to 2 match
 * selectTab. onResume asks the server for unread counts. onSuccess stores them in WeiboMsgUtil,
 * refreshes this screen's counts and tells an open message screen. A publish or repost result
 * marks the feeds stale and reloads the two fragments kept in fields.
 */
package com.calvetor.activity.weibo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.adapter.FragmentListPagerAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.base.BaseFragment;
import com.calvetor.entitys.weibo.UnReadMessageInfo;
import com.calvetor.entitys.weibo.WeiboMsgUtil;
import com.calvetor.fragment.weibo.WeiBoFriendsFragment;
import com.calvetor.fragment.weibo.WeiBoHotFragment;
import com.calvetor.fragment.weibo.WeiBoMineFragment;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.FollowHelper;
import com.calvetor.utils.RepeatClickHelper;
import com.calvetor.view.NoScrollViewPager;
import com.calvetor.view.SwitchTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Posts: the hot feed, the friends' feed and my posts in tabs, with the unread message badge,
 * which opens the messages. Likes and follows from the feeds go through weiBoPresenter and
 * dynamicPresenter.
 */
public class WeiBoActivity extends BaseActivity implements RequestCallback {

    /** Asks the unread counts again. */
    public interface RefreshListener {
        void refreshCounts();
    }

    /** Hands a changed post to every feed that shows it. */
    public static WeiboBeanListener unReadCallback = new WeiBoBeanDispatcher();

    @Bind(R.id.ivBack)
    ImageView ivBack;
    @Bind(R.id.stv_hot)
    SwitchTitleView stvHot;
    @Bind(R.id.stv_friends)
    SwitchTitleView stvFriends;
    @Bind(R.id.stv_mine)
    SwitchTitleView stvMine;
    @Bind(R.id.fl_msg)
    FrameLayout flMsg;
    @Bind(R.id.tvMsg)
    TextView tvMsg;
    @Bind(R.id.viewPager)
    NoScrollViewPager viewPager;

    /**
     * All of these except callmeCount are sent to the message screen when the badge is tapped.
     */
    int commentCount, forwardCount, callmeCount, praiseCount, followCount;

    public RepeatClickHelper weiBoPresenter;
    public FollowHelper dynamicPresenter;
    RefreshListener refreshListener;

    /**
     * Kept in fields so onActivityResult and the like helper can reach these two feeds directly;
     * the mine fragment is not kept.
     */
    WeiBoHotFragment hotFragment;
    WeiBoFriendsFragment friendsFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weibo);
        // Views must be bound before the titles below are set on them.
        ButterKnife.bind(this);
        // Both helpers get this screen twice: once as the screen whose feeds they update, and once
        // as the BaseActivity their base class takes.
        weiBoPresenter = new WeiBoPraiseCallback(this, this);
        dynamicPresenter = new WeiBoBeanUpdater(this, this);
        refreshListener = new WeiBoCountRefresher(this);
        stvHot.setTitle(getString(R.string.weiboHot));
        stvFriends.setTitle(getString(R.string.weiboFriends));
        stvMine.setTitle(getString(R.string.weiboMine));

        hotFragment = new WeiBoHotFragment();
        friendsFragment = new WeiBoFriendsFragment();
        List<BaseFragment> fragments = new ArrayList<>();
        fragments.add(hotFragment);
        fragments.add(friendsFragment);
        fragments.add(new WeiBoMineFragment());
        Bundle bundle = new Bundle();
        // The mine tab shows the user the caller names, or me.
        String userAddress = getIntent().getStringExtra("userAddress");
        // The bundle never holds a null address.
        bundle.putString("userAddress", userAddress == null ? "" : userAddress);
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments, bundle);
        viewPager.setAdapter(adapter);
        // A limit equal to the page count keeps all three pages alive while another tab is shown,
        // so their views and lists are not rebuilt on every switch.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        // The screen starts on the hot feed.
        selectTab(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The counts are asked for on every return to this screen, not only at creation.
        NetRequests.getUnreadMessageCount("unreadMessageCount", 1, this);
    }

    @OnClick({R.id.ivBack, R.id.stv_hot, R.id.stv_friends, R.id.stv_mine, R.id.fl_msg})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.stv_hot:
                selectTab(0);
                break;
            case R.id.stv_friends:
                selectTab(1);
                break;
            case R.id.stv_mine:
                selectTab(2);
                break;
            case R.id.fl_msg:
                Intent intent = new Intent(this, DynamicMessageActivity.class);
                // Only the four counts the message rows show are passed; callmeCount is not.
                intent.putExtra("followCount", followCount);
                intent.putExtra("forwardCount", forwardCount);
                intent.putExtra("commentCount", commentCount);
                intent.putExtra("praiseCount", praiseCount);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    void selectTab(int position) {
        // Exactly one title is marked as chosen, so selectTab(2) marks only mine. setCurrentItem
        // with false jumps to the page without the swipe animation.
        stvHot.setChooseStatue(position == 0);
        stvFriends.setChooseStatue(position == 1);
        stvMine.setChooseStatue(position == 2);
        viewPager.setCurrentItem(position, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A post published (1001) or reposted (1002) from a feed shows at the top of the feeds.
        if (resultCode == RESULT_OK && (requestCode == 1001 || requestCode == 1002)) {
            // All three flags are set, but only the hot and friends' fragments are told to reload
            // here. The mine fragment is left with only its flag.
            WeiBoHotFragment.needRefresh = true;
            WeiBoFriendsFragment.needRefresh = true;
            WeiBoMineFragment.pendingRefresh = true;
            hotFragment.reloadIfNeeded();
            friendsFragment.reloadIfNeeded();
        }
    }

    @Override
    public void onSuccess(Object instance, int requestId) {
        UnReadMessageInfo info = (UnReadMessageInfo) instance;
        if (info.isSuccess()) {
            // The counts are stored before anyone is told, so the refresher and
            // DynamicMessageCountListener read the new numbers from WeiboMsgUtil.
            WeiboMsgUtil.setUnReadMessageInfo(info);
            refreshListener.refreshCounts();
            // The message screen's callback is static and is only called when it is set.
            if (DynamicMessageActivity.callback != null) {
                DynamicMessageActivity.callback.onUpdate();
            }
        }
    }

    @Override
    public void onError(VolleyError error, int requestId) {
    }
}
