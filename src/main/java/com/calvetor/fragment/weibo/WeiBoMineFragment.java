/*
 * Shows a user's weibo profile page: avatar, background, name, post, follow and fan counts, and a
 * paged list of posts, and deletes a post after a long press and a confirm dialog. initViews reads
 * the userAddress argument, builds the paging request (page 1, size 20, code 5) and attaches an
 * adapter over weiboList. It must run before requestWeiboList, which lazyLoad and the pull
 * callbacks call. Replies come back through onSuccess or onError keyed by request code: 5 first
 * load, 6 pull-down, 7 pull-up, 1 delete. Page-one replies replace the list and, on one's own
 * page, cache it in dataStore. Failures fall back to that cache while the list is empty.
 */
package com.calvetor.fragment.weibo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshScrollView;
import com.calvetor.R;
import com.calvetor.activity.weibo.ForwardingActivity;
import com.calvetor.activity.weibo.MyFansActivity;
import com.calvetor.activity.weibo.MyattentionActivity;
import com.calvetor.activity.weibo.OtherDynamicActivity;
import com.calvetor.activity.weibo.WeiBoDetailActivity;
import com.calvetor.activity.weibo.WeiboBeanListener;
import com.calvetor.adapter.weibo.WeiboMineAadapter;
import com.calvetor.base.BaseEntity;
import com.calvetor.base.BaseFragment;
import com.calvetor.entitys.OrderRequest;
import com.calvetor.entitys.weibo.MyWeiboListInfo;
import com.calvetor.image.ImageLoader2;
import com.calvetor.net.ApiConfig;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.ItemClickCallback;
import com.calvetor.utils.Logger;
import com.calvetor.utils.OnItemClickCallback;
import com.calvetor.utils.RowLongClickCallback;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;
import com.calvetor.view.NoScrollListView;
import com.calvetor.view.SimpleDialog;
import com.calvetor.view.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人微博
 */
public class WeiBoMineFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2, RequestCallback, RowLongClickCallback, ItemClickCallback, OnItemClickCallback {
    @Bind(R.id.image_bg)
    RoundedImageView imageBg;
    @Bind(R.id.image_head)
    RoundedImageView imageHead;
    @Bind(R.id.iv_attention)
    ImageView ivAttention;
    @Bind(R.id.rela_top)
    RelativeLayout relaTop;
    @Bind(R.id.tv_dynamic)
    TextView tvDynamic;
    @Bind(R.id.ll_dynamic)
    LinearLayout llDynamic;
    @Bind(R.id.tv_attention)
    TextView tvAttention;
    @Bind(R.id.ll_attention)
    LinearLayout llAttention;
    @Bind(R.id.tv_fans)
    TextView tvFans;
    @Bind(R.id.ll_fans)
    LinearLayout llFans;
    @Bind(R.id.listview)
    NoScrollListView listview;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    @Bind(R.id.pullScrollView)
    PullToRefreshScrollView pullScrollView;
    @Bind(R.id.tv_username)
    TextView tvUsername;

    private final int kindOne = 1;
    private final int kindTwo = 2;
    OrderRequest request;
    public WeiboMineAadapter weiboAdapter; //微博适配器
    MyWeiboListInfo weiboListInfo;
    List<MyWeiboListInfo.ListBean> weiboList = new ArrayList<>();
    MyWeiboListInfo.UserBean userInfo = new MyWeiboListInfo.UserBean();
    /**
     * Copied from each page-one reply. They are not read anywhere in this class.
     */
    int followCount, fansCount;
    /**
     * Set by onRowLongClick and read by deleteSelectedWeibo, so it holds the row from the most
     * recent long press.
     */
    Long selectedWeiboId;
    SimpleDialog confirmDialog;
    String userAddress;
    /**
     * Static, so one flag is shared by every instance. initViews clears it, and stopPendingRefresh
     * consumes it.
     */
    public static boolean pendingRefresh = false;
    /**
     * Static. It is cleared in onDestroyView so a listener left here does not outlive the view.
     */
    public static WeiboBeanListener sharedRefreshHolder;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_weibo_mine;
    }


    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // Shows the loading dialog first. onSuccess and onError both hide it, whatever the reply.
        startLoading();
        requestWeiboList();
    }


    private void loadUserHeader() {
        // An empty or absent argument means the signed-in user's own page, as isOwnPage and
        // requestWeiboList treat it.
        userAddress = getArguments().getString("userAddress");
        try {
            // Any exception from the image loads is ignored, so the header keeps its layout images
            // until a code 5 or 6 reply reloads them from the returned user.
            AppUtils.loadRoundHeadAlt(userAddress, imageHead);
            ImageLoader2.loadResized(ApiConfig.BG_IMAGE_URL + userAddress, imageBg, 2);
        } catch (Exception e) {
        }
        pullScrollView.setOnRefreshListener(this);
        // BOTH lets the view call onPullDownToRefresh() (reload page 1) as well as onPullUpToRefresh() (next page).
        pullScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        pullScrollView.setOnRefreshListener(this);
    }


    /**
     * Sends the list request. Paging and the request code come from
     * request, which initOrderRequest must have built first.
     */
    public void requestWeiboList() {
        // TextUtils.isEmpty is true for null too, so a page opened without an address loads the
        // signed-in user's posts.
        if (TextUtils.isEmpty(userAddress)) {
            NetRequests.getMyWeiboList(UserCache.getAddress(), request.getPageIndex(), request.getPageSize(), "MyWeiBoList", request.getRequestCode(),
                    this);
        } else {
            NetRequests.getMyWeiboList(userAddress, request.getPageIndex(), request.getPageSize(), "MyWeiBoList", request.getRequestCode(),
                    this);
        }
    }


    public void deleteSelectedWeibo() {
        startLoading();
        // The reply is handled under code 1 in onSuccess, which dismisses confirmDialog.
        // onRowLongClick must therefore have created the dialog first.
        NetRequests.deleteWeibo(selectedWeiboId, "DELETE_WEIBO", 1, this);
    }

    @Override
    protected void initViews(View view) {
        // Clears any refresh requested for an earlier view, so stopPendingRefresh only acts on
        // requests made after this view exists.
        pendingRefresh = false;
        // Runs before initOrderRequest and the adapter setup so that userAddress is set before any
        // request is sent.
        loadUserHeader();
        initOrderRequest();
        listview.setOnItemClickListener(itemClickListener);
        // The adapter shares the weiboList instance. addWeiboList and loadCachedList therefore
        // change that list in place and call notifyDataSetChanged instead of replacing it.
        weiboAdapter = new WeiboMineAadapter(activity, weiboList, userInfo, this, this, this);
        listview.setAdapter(weiboAdapter);
    }


    @Override
    public void onClick(View view, ViewGroup parentView, int itemPosition, int clickCode) {
        LinearLayout ll_likeImage = (LinearLayout) view.findViewById(R.id.ll_clickALike);
        switch (clickCode) {
            case R.id.ll_firstRela:
                Intent intent = new Intent(context, WeiBoDetailActivity.class);
                // relaySourceId is the id of the forwarded original, so a tap on the quoted block
                // opens that post, not the forward.
                intent.putExtra("weiboId", weiboList.get(itemPosition).weibo.relaySourceId);
                startActivity(intent);
                break;

            case R.id.first_image_head:
                // A tap on the original author's avatar opens their profile only when the author
                // is someone other than the signed-in user.
                if (!weiboList.get(itemPosition).weibo.relaySrouce.userAddress.equals(UserCache.getAddress())) {
                    Intent intent1 = new Intent(context, OtherDynamicActivity.class);
                    intent1.putExtra("userId", userInfo.id);
                    intent1.putExtra("userAddress", weiboList.get(itemPosition).weibo.relaySrouce.userAddress);
                    startActivity(intent1);
                }
                break;

            case R.id.ll_reply:
                Intent intent12 = new Intent(context, ForwardingActivity.class);
                // The whole row bean goes to the forwarding screen as an extra, so ListBean must
                // be Serializable or Parcelable.
                intent12.putExtra("MyWeiboListInfo.ListBean", weiboList.get(itemPosition));
                startActivity(intent12);
                break;

            case R.id.ll_comment:
                Intent intent13 = new Intent(context, WeiBoDetailActivity.class);
                // Opens the detail of the row's own post, unlike ll_firstRela, which opens the
                // forwarded original.
                intent13.putExtra("weiboId", weiboList.get(itemPosition).weibo.id);
                startActivity(intent13);
                break;
        }
    }

    /**
     * ListView的点击事件
     */
    AdapterView.OnItemClickListener itemClickListener = new MineItemClickListener(this);

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, int id) {
        ToastUtils.showToast(id + "的第" + position + "个");
    }

    @Override
    public void onRowLongClick(View view, ViewGroup parentView, int clickCode, int itemPosition) {
        // The id is recorded before the switch, so it is updated for any clickCode, though only
        // code 0 opens the dialog.
        selectedWeiboId = weiboList.get(itemPosition).weibo.id;
        switch (clickCode) {
            case 0:
                confirmDialog = new SimpleDialog(activity).setTitle(getString(R.string.sureToDelete)).setMessage(getString(R.string.sureToDeleteDynamic))
                        .setCancelText(getString(R.string.Cancel));
                confirmDialog.show();
                // The listeners are attached after show(). A confirm leads on to
                // deleteSelectedWeibo, which uses the selectedWeiboId set above.
                confirmDialog.setConfirmListener(new MineDialogFirstListener(this));
                confirmDialog.setCancelListener(new MineCancelDismissListener(this));
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding after super.onCreateView means that every @Bind field is null until the layout
        // has been inflated.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields. Any view access after this point would see null.
        ButterKnife.unbind(this);
        sharedRefreshHolder = null;
    }

    @OnClick({R.id.ll_attention, R.id.ll_dynamic, R.id.ll_fans})
    public void onClick(View view) {
        // Reads weiboListInfo, so this does nothing until a list reply with data has arrived.
        if (weiboListInfo == null || weiboListInfo.data == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_attention:
                Intent attentionIntent = new Intent(context, MyattentionActivity.class);
                attentionIntent.putExtra("userId", weiboListInfo.data.user.id);
                startActivity(attentionIntent);
                break;

            case R.id.ll_fans://跳转到粉丝界面
                Intent fansIntent = new Intent(context, MyFansActivity.class);
                fansIntent.putExtra("userId", weiboListInfo.data.user.id);
                startActivity(fansIntent);
                break;
        }
    }

    /**
     * Code 5 marks the first load in onSuccess. hasNetData stays false until addWeiboList receives
     * rows.
     */
    private void initOrderRequest() {
        request = new OrderRequest();
        request.setPageIndex(1);
        request.setPageSize(20);
        request.setHasNetData(false);
        request.setRequestCode(5);
        request.setOrderState(0);
    }


    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Moves to the next page. addWeiboList steps back one page if that page comes back empty,
        // and onSuccess or onError if the request fails.
        request.setPageIndex(request.getPageIndex() + 1);
        // Code 7 makes onSuccess append the reply rather than replace the list or the header.
        request.setRequestCode(7);
        requestWeiboList();

    }


    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Code 6 with page 1 makes the reply refresh the header and counts and replace the list.
        request.setRequestCode(6);
        request.setPageIndex(1);
        requestWeiboList();

    }

    @Override
    public void onSuccess(Object data, int requestCode) {
        // Runs for every code so the dialog and the pull indicator stop even when the reply fails.
        hideLoadingDialog();
        pullScrollView.onRefreshComplete();
        switch (requestCode) {
            case 1:
                BaseEntity baseEntity = (BaseEntity) data;
                if (baseEntity.isSuccess()) {
                    confirmDialog.dismiss();
                    // Starts a refresh through the view's refresh listener, which reloads page 1
                    // so the deleted row disappears.
                    pullScrollView.setRefreshing();
                    ToastUtils.showToast(getString(R.string.Success));
                } else {
                    confirmDialog.dismiss();
                    ToastUtils.showToast(baseEntity.getMsg());
                }
                break;
            // Has no body and falls through to 6 and 7, so the first load is handled the same way
            // as a pull-down.
            case 5://第一次请求

            case 6:
            case 7:
                weiboListInfo = (MyWeiboListInfo) data;
                if (weiboListInfo.isSuccess()) {
                    // userInfo is replaced by the returned user object. The adapter was built with
                    // the earlier reference.
                    userInfo = weiboListInfo.data.user;
                    Logger.event("yonhum" + userInfo.userName);
                    switch (requestCode) {
                        case 5:
                        case 6:
                            AppUtils.loadRoundHeadAlt(weiboListInfo.data.user.userAddress, imageHead);
                            ImageLoader2.loadResized(ApiConfig.BG_IMAGE_URL + weiboListInfo.data.user.userAddress, imageBg, 2);
                            followCount = weiboListInfo.data.followcount;
                            fansCount = weiboListInfo.data.fans;
                            tvUsername.setText(weiboListInfo.data.user.userName);
                            tvDynamic.setText(weiboListInfo.data.weibocount + "");
                            tvAttention.setText(weiboListInfo.data.followcount + "");
                            tvFans.setText(weiboListInfo.data.fans + "");
                            addWeiboList(weiboListInfo.data.list, false);
                            break;
                        case 7:
                            addWeiboList(weiboListInfo.data.list, true);
                            break;
                    }
                } else {
                    ToastUtils.showToast(weiboListInfo.getMsg());
                    if (requestCode == 7) {
                        // Undoes the increment from onPullUpToRefresh. For example, a failed
                        // request for page 3 brings the index back to 2, so the next pull asks for
                        // page 3 again.
                        request.setPageIndex(request.getPageIndex() - 1);
                    }
                    // A failed reply can still show the cached rows, but only on one's own page
                    // and only when the list is empty.
                    loadCachedList();
                }
                break;
        }
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        hideLoadingDialog();
        pullScrollView.onRefreshComplete();
        // Same page rollback as in onSuccess, for network-level failures of a pull-up.
        if (requestCode == 7) {
            request.setPageIndex(request.getPageIndex() - 1);
        }
        loadCachedList();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
    }


    /**
     * isLoadMore appends rows. Otherwise the list is replaced and, on one's own page, saved to
     * dataStore under the user's address plus "MYWEIBO_LIST". Only this replacing path writes the
     * cache.
     */
    private void addWeiboList(List<MyWeiboListInfo.ListBean> list, boolean isLoadMore) {
        if (list != null && !list.isEmpty()) {
            if (isLoadMore) {
                weiboList.addAll(list);
            } else {
                weiboList.clear();
                weiboList.addAll(list);
                if (isOwnPage()) {
                    dataStore.put(UserCache.getAddress() + "MYWEIBO_LIST", weiboList);
                }
            }
            // Set whenever any rows arrive, on either the append or the replace path.
            request.setHasNetData(true);
        } else {
            // An empty next page undoes the increment made in onPullUpToRefresh(). For example, page 3 comes back
            // empty, the index returns to 2, and the next pull asks for page 3 again.
            if (isLoadMore) {
                ToastUtils.showToast(getString(R.string.updata_finish));
                request.setPageIndex(request.getPageIndex() - 1);
            } else {
                // An empty page-one reply leaves no stale rows behind, so the empty view appears.
                weiboList.clear();
            }
        }
        // Runs on every path, including an empty reply, so the list always matches weiboList.
        weiboAdapter.notifyDataSetChanged();
        pullScrollView.onRefreshComplete();
        listview.setEmptyView(tvEmpty);
    }

    public void stopPendingRefresh() {
        // Acts once per flag set: the flag is cleared before the refresh starts, so a second call
        // does nothing.
        if (pendingRefresh) {
            pendingRefresh = false;
            try {
                // A call before binding or after unbinding finds pullScrollView null. The
                // resulting NullPointerException is caught and ignored.
                pullScrollView.setRefreshing();
            } catch (Exception e) {

            }
        }
    }

    private boolean isOwnPage() {
        // Another user's page never reads or writes the cache, because the cache key is always the
        // signed-in user's address.
        return TextUtils.isEmpty(userAddress) || userAddress.equals(UserCache.getAddress());
    }

    public void loadCachedList() {
        // Reads the entry written by addWeiboList for the signed-in user's address, on one's own
        // page only, and shows it only while no rows are shown.
        List<MyWeiboListInfo.ListBean> cachedList = isOwnPage() ? (List<MyWeiboListInfo.ListBean>) dataStore.getObject(UserCache.getAddress() + "MYWEIBO_LIST") : null;
        // The weiboList.isEmpty() check keeps rows that are already shown. For example, a failed
        // pull-up with 40 rows displayed leaves those 40 rows and does not load the cache.
        if (cachedList != null && weiboList.isEmpty()) {
            weiboList.addAll(cachedList);
            weiboAdapter.notifyDataSetChanged();
        } else {
            listview.setEmptyView(tvEmpty);
        }
    }
}
