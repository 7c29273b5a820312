/*
 * Shows a user's profile page: a list header with avatar, background, name and counts, a
 * pull-to-refresh list of that user's posts, and a bottom bar for following. onCreate sets up
 * paging, views and helpers, then requests page one with code 5; pull down and pull up reuse
 * requestWeiboList with codes 6 and 7. onSuccess fills the header and follow bar from each
 * response and passes the posts to updateList, which replaces or appends to dataList, the list the
 * adapter draws. Without a userAddress extra the logged-in user's address is used, and only one's
 * own profile reads or writes the cached list.
 */
package com.calvetor.activity.weibo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.R;
import com.calvetor.adapter.weibo.WeiboMineAadapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.OrderRequest;
import com.calvetor.entitys.weibo.MyWeiboListInfo;
import com.calvetor.image.ImageLoader2;
import com.calvetor.net.ApiConfig;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.ItemClickCallback;
import com.calvetor.utils.OnItemClickCallback;
import com.calvetor.utils.RepeatClickHelper;
import com.calvetor.utils.RowLongClickCallback;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;
import com.calvetor.utils.FollowHelper;
import com.calvetor.view.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class OtherDynamicActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2, RequestCallback, RowLongClickCallback, ItemClickCallback, OnItemClickCallback {
    OrderRequest orderRequest;
    RoundedImageView headImage;
    RoundedImageView bgImage;
    LinearLayout dynamicLayout;
    LinearLayout attentionLayout;
    LinearLayout fansLayout;
    LinearLayout backLayout;
    TextView dynamicCount;
    TextView attentionCount;
    @Bind(R.id.iv_attention)
    ImageView ivAttention;
    TextView fansCount;
    TextView userNameView;
    public WeiboMineAadapter adapter;
    @Bind(R.id.listview)
    PullToRefreshListView listview;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    Long userIdBox;
    String userAddress;
    /**
     * Last response from requestWeiboList; onClick reads the user id from it and does nothing
     * while it is still null.
     */
    MyWeiboListInfo weiboInfo;
    int followingCount;
    int fansTotal;
    Long userId;
    @Bind(R.id.tv_attentionState)
    TextView tvAttentionState;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    /**
     * Follow relation from the last response: 1 and 4 show the follow prompt, 2 means already
     * following, 3 mutual.
     */
    int followState;

    public FollowHelper attentionHelper;
    public RepeatClickHelper likeHelper;

    /**
     * The adapter is built on this same list, so every change here must be followed by
     * notifyDataSetChanged.
     */
    List<MyWeiboListInfo.ListBean> dataList = new ArrayList<>();
    MyWeiboListInfo.UserBean userBean = new MyWeiboListInfo.UserBean();
    public boolean followChanged = false;
    /**
     * Turned on when a response's user address equals the logged-in address.
     */
    public boolean isSelf = false;
    AdapterView.OnItemClickListener itemClickListener = new OtherDynamicItemClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weibomine);
        ButterKnife.bind(this);
        // The loading indicator shown here is hidden by onSuccess or onError when the first
        // request returns.
        startLoading();
        // initOrderRequest and initViews must run before requestWeiboList, which reads the page
        // settings and the userAddress they set up.
        initOrderRequest();
        initViews();
        initRefresh();
        requestWeiboList();
        initAttentionHelper();
        initLikeHelper();
    }

    public void initViews() {
        // May be null or empty; requestWeiboList and isOwnProfile then fall back to the logged-in
        // user's address.
        userAddress = getIntent().getStringExtra("userAddress");
        listview.setMode(PullToRefreshBase.Mode.BOTH);
        // The header is inflated without a parent and added to the inner ListView, so it scrolls
        // with the posts and the ListView counts it among its item positions.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_weibo_head, null);
        listview.getRefreshableView().addHeaderView(view);
        headImage = (RoundedImageView) view.findViewById(R.id.image_head);
        bgImage = (RoundedImageView) view.findViewById(R.id.image_bg);
        dynamicLayout = (LinearLayout) view.findViewById(R.id.ll_dynamic);
        this.attentionLayout = (LinearLayout) view.findViewById(R.id.ll_attention);
        fansLayout = (LinearLayout) view.findViewById(R.id.ll_fans);
        dynamicCount = (TextView) view.findViewById(R.id.tv_dynamic);
        attentionCount = (TextView) view.findViewById(R.id.tv_attention);
        fansCount = (TextView) view.findViewById(R.id.tv_fans);
        userNameView = (TextView) view.findViewById(R.id.tv_username);
        backLayout = (LinearLayout) view.findViewById(R.id.ll_back);

        headImage.setOnClickListener(new OtherDynamicAvatarClickListener(this));
        backLayout.setOnClickListener(new OtherDynamicBackClickListener(this));
        dynamicLayout.setOnClickListener(new OtherDynamicNoOpClickListener(this));
        this.attentionLayout.setOnClickListener(new OtherDynamicAttentionClickListener(this));
        fansLayout.setOnClickListener(new OtherDynamicFansClickListener(this));


        // Any exception from either image load is only printed, so the rest of initViews still
        // runs.
        try {
            AppUtils.loadRoundHeadAlt(userAddress, headImage);
            // The background URL is the fixed base URL with the address appended directly.
            ImageLoader2.loadResized(ApiConfig.BACKGROUND_IMAGE_URL + userAddress, bgImage, 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        initAttentionHelper();
        listview.setOnItemClickListener(itemClickListener);
        // The adapter gets the same dataList and userBean instances the activity holds, so filling
        // dataList and notifying the adapter is how the list updates.
        adapter = new WeiboMineAadapter(this, 1, dataList, userBean, this, this, this, likeHelper);
        listview.setAdapter(adapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, int id) {

    }

    /**
     * Handles taps inside a row: position carries the id of the tapped view and pos the row's
     * index in dataList.
     */
    @Override
    public void onClick(View view, ViewGroup listView, int pos, int position) {
        Intent intent;
        switch (position) {
            // The comment area opens the detail screen for that post's id.
            case R.id.ll_comment:
                intent = new Intent(context, WeiBoDetailActivity.class);
                intent.putExtra("weiboId", dataList.get(pos).weibo.id);
                startActivity(intent);
                break;
            case R.id.ll_clickALike:
                likeHelper.onClick(view, pos, dataList.get(pos - 1).weibo.id.longValue(), dataList.get(pos).weibo.praise);
                break;
            case R.id.ll_reply:
                // Forwarding hands the whole list item to the next screen as an extra.
                intent = new Intent(context, ForwardingActivity.class);
                intent.putExtra("MyWeiboListInfo.ListBean", dataList.get(pos));
                startActivity(intent);
                break;
            case R.id.first_image_head:
                if (dataList.get(pos).weibo.relaySrouce.userAddress.equals(weiboInfo.data.user.userAddress)) {

                } else {

                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onRowLongClick(View view, ViewGroup parent, int id, int viewType) {

    }


    private void initRefresh() {
        listview.setOnRefreshListener(this);
        // BOTH lets the list fire onPullDownToRefresh as well as onPullUpToRefresh.
        listview.setMode(PullToRefreshBase.Mode.BOTH);
    }


    private void initOrderRequest() {
        // Paging starts at page 1 with 20 posts per page; code 5 marks the first load, and
        // hasNetData stays false until a page with posts arrives.
        orderRequest = new OrderRequest();
        orderRequest.setPageIndex(1);
        orderRequest.setPageSize(20);
        orderRequest.setHasNetData(false);
        orderRequest.setRequestCode(5);
        orderRequest.setOrderState(0);
    }


    public void requestWeiboList() {
        // The request code travels with the call and comes back in onSuccess or onError, where it
        // decides between replacing and appending.
        if (TextUtils.isEmpty(userAddress)) {
            NetRequests.getMyWeiboList(UserCache.getAddress(), orderRequest.getPageIndex(), orderRequest.getPageSize(),
                    "MyWeiBoList", orderRequest.getRequestCode(), this);
        } else {
            NetRequests.getMyWeiboList(userAddress, orderRequest.getPageIndex(), orderRequest.getPageSize(),
                    "MyWeiBoList", orderRequest.getRequestCode(), this);
        }

    }


    private boolean isOwnProfile() {
        // Gates both reading and writing the cached list, so another user's posts never go into or
        // come out of the cache.
        return TextUtils.isEmpty(userAddress) || userAddress.equals(UserCache.getAddress());
    }


    private void initAttentionHelper() {
        // Replaces any earlier helper; onClick uses whichever instance was made last.
        attentionHelper = new OtherDynamicFollowCallback(this, this);
    }


    private void initLikeHelper() {
        likeHelper = new OtherDynamicPraiseCallback(this, this);
    }

    // Pull down: reload the first page
    @Override
    public void onPullDownToRefresh(PullToRefreshBase pullToRefreshBase) {
        // Code 6 makes onSuccess replace dataList rather than append to it.
        orderRequest.setRequestCode(6);
        orderRequest.setPageIndex(1);
        requestWeiboList();
    }

    // Pull up: load the next page
    @Override
    public void onPullUpToRefresh(PullToRefreshBase pullToRefreshBase) {
        // The index is advanced before the request; onError and an empty page in updateList step
        // it back. Example: page 2 is loaded, a pull up asks for 3, and if 3 comes back empty the
        // index returns to 2 so the next pull asks for 3 again.
        orderRequest.setPageIndex(orderRequest.getPageIndex() + 1);
        orderRequest.setRequestCode(7);
        requestWeiboList();
    }


    @Override
    public void onSuccess(Object object, int request) {
        hideLoadingDialog();
        switch (request) {
            case 5:
            case 6:
            case 7:
                // All three codes share the header and follow-bar update; only the list step below
                // differs.
                weiboInfo = ((MyWeiboListInfo) object);
                if (weiboInfo.isSuccess()) {
                    userId = weiboInfo.data.user.id;
                    followState = weiboInfo.data.follow;
                    // States 1 and 4 show the yellow bar with the add icon; 2 and 3 turn it grey
                    // with the followed or mutual icon; any other value leaves the bar as it was.
                    if (followState == 1 || followState == 4) {
                        llBottom.setBackgroundColor(getResources().getColor(R.color.yellow_14));
                        ivAttention.setBackgroundResource(R.drawable.add);
                        tvAttentionState.setText(getString(R.string.attention));
                    } else if (followState == 2) {
                        llBottom.setBackgroundColor(getResources().getColor(R.color.text_grey_bb));
                        tvAttentionState.setText(getString(R.string.alreadyAttention));
                        ivAttention.setBackgroundResource(R.drawable.iv_attention2);
                    } else if (followState == 3) {
                        llBottom.setBackgroundColor(getResources().getColor(R.color.text_grey_bb));
                        tvAttentionState.setText(getString(R.string.attention_mutual));
                        ivAttention.setBackgroundResource(R.drawable.iv_attention_mutual);
                    }
                    // On one's own profile the follow icon is hidden, while the bar itself stays
                    // visible and clickable.
                    if (weiboInfo.data.user.userAddress.equals(UserCache.getAddress())) {
                        isSelf = true;
                        ivAttention.setVisibility(View.GONE);
                    }

                    userNameView.setText(weiboInfo.data.user.userName);
                    followingCount = weiboInfo.data.followcount;
                    fansTotal = weiboInfo.data.fans;
                    // Concatenation turns each count into text, since setText with an int would
                    // look it up as a string resource.
                    dynamicCount.setText(weiboInfo.data.weibocount + "");
                    attentionCount.setText(weiboInfo.data.followcount + "");
                    fansCount.setText(weiboInfo.data.fans + "");
                    // Codes 5 and 6 replace the list, 7 appends to it.
                    switch (request) {
                        case 5:
                        case 6:
                            updateList(weiboInfo.data.list, false);
                            break;
                        case 7:
                            updateList(weiboInfo.data.list, true);
                            break;
                        default:
                            break;
                    }
                } else {
                    // A response not marked successful shows its message and falls back to the
                    // cache; the header and follow bar keep their earlier values.
                    ToastUtils.showToast(weiboInfo.getMsg());
                    loadCachedList();
                }
                break;
        }
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        hideLoadingDialog();
        // Only a failed load-more undoes the page step from onPullUpToRefresh, so the next pull up
        // asks for the same page again.
        if (requestCode == 7) {
            orderRequest.setPageIndex(orderRequest.getPageIndex() - 1);
        }
        listview.onRefreshComplete();
        loadCachedList();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
    }

    /**
     * Merges one page into dataList: load-more appends, while first load and refresh replace. An
     * empty page on load-more means no more posts and undoes the page step; an empty first load or
     * refresh clears the list.
     */
    private void updateList(List<MyWeiboListInfo.ListBean> newList, boolean isLoadMore) {
        if (newList == null || newList.isEmpty()) {
            if (isLoadMore) {
                ToastUtils.showToast(getString(R.string.updata_finish));
                orderRequest.setPageIndex(orderRequest.getPageIndex() - 1);
            } else {
                dataList.clear();
            }

        } else {
            if (isLoadMore) {
                dataList.addAll(newList);
            } else {
                dataList.clear();
                dataList.addAll(newList);
                // Only a non-empty first page or refresh of one's own profile is cached, under the
                // logged-in user's address plus "MYWEIBO_LIST".
                if (isOwnProfile()) {
                    dataStore.put(UserCache.getAddress() + "MYWEIBO_LIST", dataList);
                }
            }
            // Set false only in initOrderRequest, so it records that at least one page with posts
            // has arrived.
            orderRequest.setHasNetData(true);
        }

        // Both branches end by refreshing the adapter and stopping the pull spinner.
        adapter.notifyDataSetChanged();
        listview.onRefreshComplete();
    }


    /**
     * Fills dataList from one's own cached list when it holds nothing yet. Without a cache entry, or
     * on another user's profile, the empty view is shown instead.
     */
    public void loadCachedList() {
        // The cast is unchecked; the entry is whatever updateList stored under the same key.
        List<MyWeiboListInfo.ListBean> cachedList = isOwnProfile() ? (List<MyWeiboListInfo.ListBean>) dataStore.getAsObject(UserCache.getAddress() + "MYWEIBO_LIST") : null;
        if (cachedList != null) {
            if (dataList.isEmpty()) {
                dataList.addAll(cachedList);
            }
            adapter.notifyDataSetChanged();
        } else {
            listview.setEmptyView(tvEmpty);
        }
    }

    @OnClick(R.id.ll_bottom)
    public void onClick() {
        // Reads the id from the last response, and does nothing until one with data has arrived.
        if (weiboInfo == null || weiboInfo.data == null) {
            return;
        }
        // This local shadows the userId field, which onSuccess sets from the same response.
        long userId = weiboInfo.data.user.id;
        // Only followState 1 and 4 send 1; states 2, 3 and any other value send 2.
        int isFollow = 2;
        if (followState == 1 || followState == 4) {
            isFollow = 1;
        } else if (followState == 2) {
            isFollow = 2;
        }
        attentionHelper.onFollowClick(null, 0, isFollow, userId);
    }
}
