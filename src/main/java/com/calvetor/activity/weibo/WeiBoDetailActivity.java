/*
 * Shows one post, identified by the "weiboId" intent extra: it fetches the post's detail and
 * statistics, fills the author block and an optional relayed-source block, and hosts a two-tab
 * pager for forwards and comments. The list pages for both tabs are fetched here and handed to the
 * pager's fragments as EventBus events. onSuccess and onError route every network response by its
 * integer request code. Two OrderRequest objects hold shared paging state (page index, request
 * code, hasNetData) that pull-down, pull-up, the success and failure branches and the result
 * handlers all read and step. Comment long-press events open a reply popup whose reply or delete
 * action acts on the remembered selectedComment.
 */
package com.calvetor.activity.weibo;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.common_library.pulltorefresh.HoveringScrollView;
import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshHoveringScrollView;
import com.calvetor.R;
import com.calvetor.adapter.FragmentListPagerAdapter;
import com.calvetor.adapter.weibo.WeiBoGridAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.base.BaseEntity;
import com.calvetor.base.BaseEvent;
import com.calvetor.entitys.OrderRequest;
import com.calvetor.entitys.weibo.WeiBoGetCommentsInfo;
import com.calvetor.entitys.weibo.WeiBoStatisticsInfo;
import com.calvetor.entitys.weibo.WeiboDetailInfo;
import com.calvetor.entitys.weibo.WeiboGetReplyListInfo;
import com.calvetor.entitys.weibo.WeibolistInfo;
import com.calvetor.event.DetailCommentEvent;
import com.calvetor.event.DetailForwardEvent;
import com.calvetor.event.WeiBoReplyEvent;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.Logger;
import com.calvetor.utils.RepeatClickHelper;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;
import com.calvetor.view.AutoHeightViewPager;
import com.calvetor.view.CommonDialog;
import com.calvetor.view.DrawableTextView;
import com.calvetor.view.NoScrollGridView;
import com.calvetor.view.TitleBar;
import com.calvetor.view.WeiBoDetailNumView;
import com.calvetor.view.WeiBoReplyPopup;
import com.calvetor.view.roundedimageview.RoundedImageView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The activity serves as its own scroll, pull-to-refresh, network-callback and reply-popup
 * listener. initViews registers this same instance with each source.
 */
public class WeiBoDetailActivity extends BaseActivity implements HoveringScrollView.OnScrollListener, PullToRefreshBase.OnRefreshListener2, RequestCallback , WeiBoReplyPopup.ReplyListener{

    /**
     * The scrollable child of ptrDetail, fetched in initViews. Only its scroll offset is used, in
     * onScroll.
     */
    private HoveringScrollView scrollView;

    /**
     * Bottom edge of the header, read once the window gains focus and layout is done. Until then
     * it is 0, so onScroll pins the tab bar at any scroll position.
     */
    private int detailTopBottom;
    /**
     * Read from the intent and 0 when the extra is absent. The dtvComment and dtvPraise clicks do
     * nothing unless it is above 0.
     */
    private long weiboId;
    /**
     * Author id, set only by bindDetail. It stays 0 until the detail loads, which keeps the
     * comment button inert until then.
     */
    private long otherUserId;

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.ivOtherHead)
    RoundedImageView ivOtherHead;
    @Bind(R.id.tvOtherName)
    TextView tvOtherName;
    @Bind(R.id.tvOtherReply)
    TextView tvOtherReply;
    @Bind(R.id.tvOtherTime)
    TextView tvOtherTime;
    @Bind(R.id.otherGridView)
    NoScrollGridView otherGridView;
    @Bind(R.id.ivMineHead)
    RoundedImageView ivMineHead;
    @Bind(R.id.tvMineName)
    TextView tvMineName;
    @Bind(R.id.tvMineReply)
    TextView tvMineReply;
    @Bind(R.id.tvMineTime)
    TextView tvMineTime;
    @Bind(R.id.mineGridView)
    NoScrollGridView mineGridView;
    @Bind(R.id.rlMine)
    RelativeLayout rlMine;
    @Bind(R.id.dnv_forward)
    WeiBoDetailNumView dnvForward;
    @Bind(R.id.dnv_comment)
    WeiBoDetailNumView dnvComment;
    @Bind(R.id.rlFix)
    RelativeLayout rlFix;
    @Bind(R.id.dtvForward)
    DrawableTextView dtvForward;
    @Bind(R.id.dtvComment)
    DrawableTextView dtvComment;
    @Bind(R.id.dtvPraise)
    DrawableTextView dtvPraise;
    @Bind(R.id.tvPraiseNum)
    TextView tvPraiseNum;
    @Bind(R.id.ll_container1)
    LinearLayout llContainer1;
    @Bind(R.id.ll_container2)
    LinearLayout llContainer2;
    @Bind(R.id.ptrDetail)
    PullToRefreshHoveringScrollView ptrDetail;
    @Bind(R.id.ll_detailTop)
    LinearLayout llDetailTop;
    @Bind(R.id.viewPager)
    AutoHeightViewPager viewPager;
    @Bind(R.id.replyPopup)
    WeiBoReplyPopup replyPopup;

    /**
     * These lists back the two image grids. bindDetail clears and refills them from the
     * comma-split imageList strings.
     */
    List<String> otherImages = new ArrayList<>();
    List<String> mineImages = new ArrayList<>();

    /**
     * Copied from data.weibo.praise in bindDetail and passed to praiseHelper on each praise click.
     * A value of 1 selects the iv_praise_nor drawable and gray text.
     */
    int praiseState = 0;
    long praiseCount = 0;

    /**
     * Request codes 1–3 belong to the single requests. The list codes 8, 9, 16 and 17 are written
     * as literals in the request setup and in onSuccess, so none of these may share a value.
     */
    private static final int TYPE_DETAIL = 1;
    private static final int TYPE_STATISTICS = 2;
    private static final int TYPE_DELETE = 3;
    private WeiBoGridAdapter otherGridAdapter;
    private WeiBoGridAdapter mineGridAdapter;
    private RepeatClickHelper praiseHelper;
    /**
     * Set only by switchTab. onPullUpToRefresh reads it to decide which list gets the next page.
     */
    private boolean showingForward = true;
    /**
     * Paging state for the forward list: code 8 asks for a first page and code 9 for a following
     * page. pageIndex is stepped up before a request and stepped back when that page fails or
     * comes back empty.
     */
    private OrderRequest forwardRequest;
    private OrderRequest commentRequest;
    /**
     * Built during construction with a reference to this activity, before onCreate and view
     * binding have run.
     */
    private AdapterView.OnItemClickListener otherGridListener = new WeiBoDetailImageClickListener(this);
    /**
     * Null until a detail response succeeds. Forward, head clicks and the statistics handler all
     * read it.
     */
    WeiboDetailInfo detailInfo;
    private AdapterView.OnItemClickListener mineGridListener = new WeiBoDetailImageClickListener2(this);

    /**
     * Order matters. ButterKnife.bind must precede initViews, which reads the bound views and sets
     * weiboId. initRequests and initViewPager both copy weiboId, so they must follow initViews.
     * requestDetail goes last, once every view and request the response touches exists.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weibo_detail);
        ButterKnife.bind(this);
        initViews();
        initRequests();
        initViewPager();
        initGridViews();
        initPraiseHelper();
        requestDetail();
    }

    private void initViews() {
        // Intent key is "weiboId". The fragment bundle built in initViewPager uses a different key
        // casing, "weiBoId".
        weiboId = getIntent().getLongExtra("weiboId", 0L);
        Logger.fatal("weiBoId--"+weiboId);
        // Registration is paired with unregister in onDestroy. Without it, onEventMainThread never
        // receives WeiBoReplyEvent.
        EventBus.getDefault().register(this);
        replyPopup.setReplyListener(this);
        titleBar.setOnBackListener(this);
        ptrDetail.setOnRefreshListener(this);
        scrollView = ptrDetail.getRefreshableView();
        scrollView.setOnScrollListener(this);
        // Makes the scroll content at least as tall as the viewport, so pull-to-refresh still has
        // a child that fills the area when the lists are short.
        scrollView.setFillViewport(true);
    }

    private void initViewPager() {
        WeiBoDetailFragmentList fragmentList = new WeiBoDetailFragmentList(this);
        Bundle bundle = new Bundle();
        bundle.putLong("weiBoId", weiboId);
        // The weiboId bundle is passed to the pager adapter along with the fragment list.
        FragmentListPagerAdapter fragmentAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragmentList, bundle);
        viewPager.setAdapter(fragmentAdapter);
        // Setting the limit to the page count keeps every tab page alive instead of letting the
        // pager destroy the one off screen.
        viewPager.setOffscreenPageLimit(fragmentAdapter.getCount());
        // A missing "fromIndex" extra defaults to 0, which falls into the else branch and opens
        // the forward tab.
        int index = getIntent().getIntExtra("fromIndex",0);
        // Opened from a comment or praise notice: start on the comment tab
        if(index == 22 || index == 23){
            switchTab(1);
        }else {
            switchTab(0);
        }
    }

    private void initGridViews() {
        // Each adapter starts with its image list, while it is still empty. bindDetail later
        // passes the images through setData.
        otherGridAdapter = new WeiBoGridAdapter(context, otherImages);
        otherGridView.setAdapter(otherGridAdapter);
        otherGridView.setOnItemClickListener(otherGridListener);
        mineGridAdapter = new WeiBoGridAdapter(context, mineImages);
        mineGridView.setAdapter(mineGridAdapter);
        mineGridView.setOnItemClickListener(mineGridListener);
    }


    private void initPraiseHelper() {
        praiseHelper = new WeiBoDetailPraiseCallback(this, this);
    }



    /**
     * Both lists start at page 1 with 10 items and hasNetData false. The forward list starts with
     * code 8 and the comment list with code 16, the first-page codes that onSuccess expects.
     */
    private void initRequests() {
        forwardRequest = new OrderRequest();
        forwardRequest.setWeiBoId(weiboId);
        forwardRequest.setRequestCode(8);
        forwardRequest.setPageSize(10);
        forwardRequest.setPageIndex(1);
        // hasNetData becomes true only after the detail or a non-empty page succeeds. Until then a
        // pull-up reloads page 1 instead of advancing.
        forwardRequest.setHasNetData(false);

        commentRequest = new OrderRequest();
        commentRequest.setWeiBoId(weiboId);
        commentRequest.setRequestCode(16);
        commentRequest.setPageSize(10);
        commentRequest.setPageIndex(1);
        commentRequest.setHasNetData(false);
    }

    private void requestStatistics() {
        // The response comes back through onSuccess with TYPE_STATISTICS, and that handler needs
        // detailInfo to be set.
        NetRequests.getWeiBoStatistics(weiboId, "weiBoStatistics", TYPE_STATISTICS, this);
    }




    private void requestDetail() {
        NetRequests.getWeiBoDetail(weiboId, "weiBoDetail", TYPE_DETAIL, this);
    }

    private void requestForwardList() {
        // Every parameter is read from forwardRequest at call time, so callers must set pageIndex
        // and requestCode before calling.
        NetRequests.getWeiboForwards(forwardRequest.getWeiBoId(), forwardRequest.getPageIndex(), forwardRequest.getPageSize(), "forwardingList", forwardRequest.getRequestCode(), this);
    }

    private void requestCommentList() {
        NetRequests.getWeiboComments(commentRequest.getWeiBoId(), commentRequest.getPageIndex(), commentRequest.getPageSize(), "commentList", commentRequest.getRequestCode(), this);
    }


    /**
     * Null until the first reply event that carries a comment.
     */
    private WeiBoGetCommentsInfo.DataBean selectedComment;
    /**
     * Only reply events that carry a comment are handled. If the comment's author address equals
     * the cached user's address, showDeleteViews is called; otherwise hideDeleteViews is called. A
     * null address or a missing cached user throws inside the try, and the popup is then not
     * shown.
     */
    @Override
    public void onEventMainThread(BaseEvent event) {
        super.onEventMainThread(event);
        try {
            if (event instanceof WeiBoReplyEvent) {
                WeiBoReplyEvent replyEvent = (WeiBoReplyEvent) event;
                if(replyEvent.getDataBean() != null) {
                    selectedComment = replyEvent.getDataBean();
                    // selectedComment stays set after the popup closes. onReplyClick and
                    // onDeleteClick act on it later.
                    if (selectedComment.userAddress.equals(UserCache.getUserInfo().data.user.address)) {
                        replyPopup.showDeleteViews();
                    } else {
                        replyPopup.hideDeleteViews();
                    }
                    // The check keeps a second event from calling show on a popup that is already
                    // open. The delete views are still updated for the newer comment.
                    if(!replyPopup.isPopupShown()){
                        replyPopup.show();
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if(hasFocus){
            // For example, if the header's bottom is 600 px, onScroll pins the tab bar from scroll
            // offset 600 onward.
            detailTopBottom = llDetailTop.getBottom();
        }
    }

    @OnClick({R.id.dtvForward, R.id.dtvComment, R.id.dtvPraise, R.id.ivOtherHead, R.id.ivMineHead, R.id.rlMine, R.id.dnv_forward, R.id.dnv_comment})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dnv_forward:
                switchTab(0);
                break;
            case R.id.dnv_comment:
                switchTab(1);
                break;
            case R.id.dtvForward:
                if(detailInfo != null){
                    Intent forwardIntent = new Intent(context, ForwardingActivity.class);
                    forwardIntent.putExtra("weiboDetailInfo", detailInfo);
                    // Request code 19 makes onActivityResult reload the forward list and
                    // statistics on RESULT_OK.
                    startActivityForResult(forwardIntent, 19);
                }
                break;
            case R.id.dtvComment:
                // otherUserId is set by bindDetail after detailInfo is assigned, so once it is
                // above 0, detailInfo.data.user can be read.
                if(weiboId > 0 && otherUserId >0) {
                    Intent commentIntent = new Intent(context, ReplyCommentActivity.class);
                    commentIntent.putExtra("blogId", weiboId);
                    commentIntent.putExtra("commentUserId", otherUserId);
                    commentIntent.putExtra("userName", detailInfo.data.user.userName);
                    // Request code 20 makes onActivityResult reload the comments on RESULT_OK.
                    startActivityForResult(commentIntent, 20);
                }
                break;
            case R.id.dtvPraise:
                if(weiboId > 0) {
                    // The current praiseState is handed over so the helper can act on the present
                    // state of the button.
                    praiseHelper.onClick(dtvPraise, 0, weiboId, praiseState);
                }
                break;
            case R.id.ivOtherHead:
                // The try catches a failure anywhere in the detailInfo.data.user chain, so a
                // partial response does nothing instead of crashing.
                try {
                    if (detailInfo != null) {
                        Intent otherIntent = new Intent(context, OtherDynamicActivity.class);
                        otherIntent.putExtra("userAddress", detailInfo.data.user.userAddress);
                        startActivity(otherIntent);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case R.id.ivMineHead:
                try {
                    if (detailInfo != null) {
                        Intent mineIntent = new Intent(context, OtherDynamicActivity.class);
                        // If the post has no relayed source, relaySrouce is null, the dereference
                        // throws and is caught, and no screen opens.
                        mineIntent.putExtra("userAddress", detailInfo.data.weibo.relaySrouce.userAddress);
                        startActivity(mineIntent);
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case R.id.rlMine:
                try {
                    // Opens a new detail screen for the relayed post only when its status is 1.
                    // Any other status shows the deleted-post toast.
                    if (detailInfo.data.weibo.relaySrouce != null){
                        if(detailInfo.data.weibo.relaySrouce.status == 1) {
                            Intent intent = new Intent(context, WeiBoDetailActivity.class);
                            intent.putExtra("weiboId", detailInfo.data.weibo.relaySrouce.id);
                            startActivity(intent);
                        }else{
                            ToastUtils.showToast(context.getResources().getString(R.string.thisWeiBoIsDelete));
                        }
                    }
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Keeps the tab highlight, showingForward and the pager page in step. An index other than 0 or
     * 1 changes only the pager page.
     */
    public void switchTab(int index) {
        switch (index) {
            case 0:
                dnvForward.setSelectStatus(true);
                dnvComment.setSelectStatus(false);
                showingForward = true;
                break;
            case 1:
                dnvForward.setSelectStatus(false);
                dnvComment.setSelectStatus(true);
                showingForward = false;
                break;
        }
        // false jumps straight to the page without the smooth scroll animation.
        viewPager.setCurrentItem(index, false);
    }


    /**
     * The parameter is the id to delete. onDeleteClick passes the selected comment's id, and it
     * shadows the weiboId field. Neither an outside touch nor back dismisses the dialog, so the
     * user must pick a button.
     */
    public void showDeleteDialog(final long weiboId) {
        CommonDialog dialog = null;
        if (null == dialog) {
            CommonDialog.Builder _Builder = new CommonDialog.Builder(this);
            _Builder.setMessage(context.getResources().getString(R.string.weiBoDeleteCommentPrompt));
            _Builder.setNegativeButton(context.getResources().getString(R.string.Cancel), new WeiBoDetailCancelListener(this));
            // The captured id goes to the positive button's listener. Cancel gets only the
            // activity.
            _Builder.setPositiveButton(context.getResources().getString(R.string.confirm), new WeiBoDetailConfirmListener(this, weiboId));
            dialog = _Builder.create();
        }
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    // Pins the tab bar once the detail header has scrolled out of view
    @Override
    public void onScroll(int y) {
        // Example: with detailTopBottom at 600, y = 650 moves rlFix into llContainer1 and y = 300
        // moves it back into llContainer2.
        if (y >= detailTopBottom) {
            // The parent check makes a move happen only when crossing the threshold, not on every
            // scroll event.
            if (rlFix.getParent() != llContainer1) {
                // A View can have only one parent, so it must be removed from the old container
                // before addView, or addView throws IllegalStateException.
                llContainer2.removeView(rlFix);
                llContainer1.addView(rlFix);
            }
        } else {
            if (rlFix.getParent() != llContainer2) {
                llContainer1.removeView(rlFix);
                llContainer2.addView(rlFix);
            }
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Pull-down resets both lists to their first page, so the forward and comment tabs and the
        // counts all reload together, whichever tab is showing.
        forwardRequest.setPageIndex(1);
        forwardRequest.setRequestCode(8);
        commentRequest.setPageIndex(1);
        commentRequest.setRequestCode(16);
        requestForwardList();
        requestCommentList();
        requestStatistics();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Only the visible tab is paged.
        if (showingForward) {
            // Example: at pageIndex 2 with hasNetData true, the next request asks for page 3 with
            // code 9. If page 3 comes back empty, handleReplyList steps it back to 2.
            if (forwardRequest.isHasNetData()) {
                forwardRequest.setPageIndex(forwardRequest.getPageIndex() + 1);
                forwardRequest.setRequestCode(9);
            } else {
                forwardRequest.setPageIndex(1);
                forwardRequest.setRequestCode(8);
            }
            requestForwardList();
        } else {
            if (commentRequest.isHasNetData()) {
                commentRequest.setPageIndex(commentRequest.getPageIndex() + 1);
                commentRequest.setRequestCode(17);
            } else {
                commentRequest.setPageIndex(1);
                commentRequest.setRequestCode(16);
            }
            requestCommentList();
        }
    }


    @Override
    public void onSuccess(Object info, int requestCode) {
        // Runs for every response code before routing, so a loading dialog started by
        // refreshForward, refreshComments or deleteWeibo is dismissed even on failure.
        hideLoadingDialog();
        switch (requestCode) {
            case TYPE_DETAIL:
                try {
                    // The local variable shadows the field, and the field is assigned only on
                    // success. A failed reload keeps the earlier detail.
                    WeiboDetailInfo detailInfo = (WeiboDetailInfo) info;
                    if (detailInfo.isSuccess()) {
                        this.detailInfo = detailInfo;
                        bindDetail(detailInfo.data);
                        // Once the detail has loaded, a pull-up advances to the next page instead
                        // of reloading page 1.
                        forwardRequest.setHasNetData(true);
                        commentRequest.setHasNetData(true);
                    } else if (detailInfo.isFailed()) {
                        ToastUtils.showToast(detailInfo.getMsg());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;

            case TYPE_STATISTICS:
                try {
                    WeiBoStatisticsInfo statisticsInfo = (WeiBoStatisticsInfo) info;
                    if (statisticsInfo.isSuccess()) {
                        dnvForward.setTvNum(statisticsInfo.data.relayCount);
                        dnvComment.setTvNum(statisticsInfo.data.commentCount);
                        // The praise count is shown both here and in bindDetail. praiseCount keeps
                        // the same number for the activity.
                        tvPraiseNum.setText("" + statisticsInfo.data.praiseCount);
                        praiseCount = statisticsInfo.data.praiseCount;

                        // The bean copies identity and praise/follow flags from detailInfo, so if
                        // this response arrives before a detail success, the null detailInfo
                        // throws and the catch drops it. The counts have already been shown above
                        // by then.
                        WeibolistInfo.DataBean bean = new WeibolistInfo.DataBean();
                        bean.weibo.id = detailInfo.data.weibo.id;
                        bean.weibo.praise = detailInfo.data.weibo.praise;
                        bean.user.userAddress = detailInfo.data.user.userAddress;
                        bean.weibo.follow = detailInfo.data.weibo.follow;
                        // The relay and comment counts arrive as strings and are parsed here. A
                        // non-numeric value throws NumberFormatException, the catch takes it, and
                        // the static callback is skipped.
                        bean.statistics.commentCount = Long.parseLong(statisticsInfo.data.commentCount);
                        bean.statistics.relayCount = Long.parseLong(statisticsInfo.data.relayCount);
                        bean.statistics.praiseCount = statisticsInfo.data.praiseCount;
                        WeiBoActivity.unReadCallback.onBeanChanged(bean);

                    } else if (statisticsInfo.isFailed()) {
                        Logger.fatal(statisticsInfo.getMsg());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;

            case TYPE_DELETE:
                try {

                    BaseEntity baseEntity = (BaseEntity) info;
                    if (baseEntity.isSuccess()) {
                        // A successful delete reloads the comment list from page 1 and refreshes
                        // the statistics.
                        refreshComments();
                    } else if (baseEntity.isFailed()) {
                        ToastUtils.showToast(baseEntity.getMsg());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;

            // The codes 8 and 9 are the ones the forward request was sent with, so each response
            // goes to the list that asked for it.
            case 8:
                try {
                    WeiboGetReplyListInfo forwardInfo = (WeiboGetReplyListInfo) info;
                    if (forwardInfo.isSuccess()) {
                        handleReplyList(forwardInfo, false);
                    } else if (forwardInfo.isFailed()) {
                        ptrDetail.onRefreshComplete();
                        Logger.fatal(forwardInfo.getMsg());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case 9:
                try {
                    WeiboGetReplyListInfo forwardInfo = (WeiboGetReplyListInfo) info;
                    if (forwardInfo.isSuccess()) {
                        handleReplyList(forwardInfo, true);
                    } else if (forwardInfo.isFailed()) {
                        // Undoes the step-up made in onPullUpToRefresh: for example, page 3
                        // failing leaves pageIndex at 2, so the next pull asks for page 3 again.
                        forwardRequest.setPageIndex(forwardRequest.getPageIndex() - 1);
                        ptrDetail.onRefreshComplete();
                        Logger.fatal(forwardInfo.getMsg());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case 16:
                try {
                    WeiBoGetCommentsInfo commentInfo = (WeiBoGetCommentsInfo) info;
                    if (commentInfo.isSuccess()) {
                        handleCommentList(commentInfo, false);
                    } else if (commentInfo.isFailed()) {
                        // The spinner must be stopped on failure too, because handleCommentList,
                        // which stops it on success, is not reached.
                        ptrDetail.onRefreshComplete();
                        ToastUtils.showToast(commentInfo.getMsg());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case 17:
                try {
                    WeiBoGetCommentsInfo commentInfo = (WeiBoGetCommentsInfo) info;
                    if (commentInfo.isSuccess()) {
                        handleCommentList(commentInfo, true);
                    } else if (commentInfo.isFailed()) {
                        commentRequest.setPageIndex(commentRequest.getPageIndex() - 1);
                        ptrDetail.onRefreshComplete();
                        ToastUtils.showToast(commentInfo.getMsg());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        try {
            hideLoadingDialog();
            ptrDetail.onRefreshComplete();
            if (requestCode == 9) {
                forwardRequest.setPageIndex(forwardRequest.getPageIndex() - 1);
            } else if (requestCode == 17) {
                commentRequest.setPageIndex(commentRequest.getPageIndex() - 1);
            }
            // The user-facing text comes from ErrorMessages for every code, including the detail
            // and statistics requests.
            ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Writes one detail response into the views and into otherUserId, praiseCount and praiseState.
     * It runs only from a successful TYPE_DETAIL response, after the detailInfo field has been
     * set.
     */
    private void bindDetail(WeiboDetailInfo.DataBean data) {

        otherUserId = data.user.id;
        dnvComment.setTvNum(data.statistics.commentCount);
        dnvForward.setTvNum(data.statistics.relayCount);
        tvPraiseNum.setText("" + data.statistics.praiseCount);
        praiseCount = data.statistics.praiseCount;

        tvOtherName.setText(data.user.userName);
        AppUtils.loadRoundHeadAlt(data.user.userAddress, ivOtherHead);
        tvOtherReply.setText(data.weibo.blogContent);
        tvOtherReply.setOnLongClickListener(new WeiBoDetailCopyOtherReplyListener(this));
        tvOtherTime.setText(AppUtils.getInstance().formatDate(data.weibo.createAt, "yyyy-MM-dd HH:mm"));
        // imageList is a comma-separated string; for example, "a.jpg,b.jpg" gives two grid
        // entries. Clearing otherImages first keeps a repeat bind from appending duplicates.
        if (!TextUtils.isEmpty(data.weibo.imageList)) {
            otherGridView.setVisibility(View.VISIBLE);
            String[] others = data.weibo.imageList.split(",");
            otherImages.clear();
            otherImages.addAll(Arrays.asList(others));
            otherGridAdapter.setData(Arrays.asList(others));
        } else {
            otherGridView.setVisibility(View.GONE);
        }

        // The relayed-source block shows only when relaySrouce is present. Otherwise the whole
        // rlMine block is hidden.
        if (data.weibo.relaySrouce != null) {
            rlMine.setVisibility(View.VISIBLE);
            tvMineName.setText(data.weibo.relaySrouce.userName);
            AppUtils.loadRoundHeadAlt(data.weibo.relaySrouce.userAddress, ivMineHead);
            tvMineReply.setText(data.weibo.relaySrouce.blogContent);
            tvMineReply.setOnLongClickListener(new WeiBoDetailCopyMineReplyListener(this));
            tvMineTime.setText(AppUtils.getInstance().formatDate(data.weibo.relaySrouce.createAt, "yyyy-MM-dd HH:mm"));
            if (!TextUtils.isEmpty(data.weibo.relaySrouce.imageList)) {
                mineGridView.setVisibility(View.VISIBLE);
                String[] mines = data.weibo.relaySrouce.imageList.split(",");
                mineImages.clear();
                mineImages.addAll(Arrays.asList(mines));
                mineGridAdapter.setData(Arrays.asList(mines));

            }else{
                // With no images, the reply text gets 20 px margins on the left, top and bottom.
                // The cast requires tvMineReply's parent to be a RelativeLayout.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvMineReply.getLayoutParams();
                params.setMargins(20,20,0,20);
                tvMineReply.setLayoutParams(params);
                mineGridView.setVisibility(View.GONE);
            }

        }else {
            rlMine.setVisibility(View.GONE);
        }

        praiseState = data.weibo.praise;
        // Only a value of exactly 1 takes the first branch. Every other value shows the like text
        // with the iv_praise_sel drawable and selected color.
        if (data.weibo.praise == 1) {
            dtvPraise.setDrawable(R.drawable.iv_praise_nor);
            dtvPraise.setText(context.getResources().getString(R.string.clickAlike));
            dtvPraise.setTextColor(context.getResources().getColor(R.color.text_gray));
        } else {
            dtvPraise.setText(context.getResources().getString(R.string.like));
            dtvPraise.setDrawable(R.drawable.iv_praise_sel);
            dtvPraise.setTextColor(context.getResources().getColor(R.color.tab_text_sel));
        }

        otherUserId = data.user.id;
        dnvComment.setTvNum(data.statistics.commentCount);
        dnvForward.setTvNum(data.statistics.relayCount);
        tvPraiseNum.setText("" + data.statistics.praiseCount);
    }

    /**
     * An empty page during load-more shows a toast and steps pageIndex back, so the next pull asks
     * for the same page again. An empty first page is posted with code 8 too, so the list empties.
     * Non-empty pages are posted with code 9 for more data and 8 for a first page. The refresh
     * spinner is stopped in every case.
     */
    private void handleReplyList(WeiboGetReplyListInfo replyListInfo, boolean moreData) {
        if (replyListInfo.data == null || replyListInfo.data.isEmpty()) {
            if (moreData) {
                ToastUtils.showToast(context.getResources().getString(R.string.allLoadComplete));
                forwardRequest.setPageIndex(forwardRequest.getPageIndex() - 1);
            } else {
                EventBus.getDefault().post(new DetailForwardEvent(8, replyListInfo));
            }
        } else {
            if (moreData) {
                EventBus.getDefault().post(new DetailForwardEvent(9, replyListInfo));
            } else {
                EventBus.getDefault().post(new DetailForwardEvent(8, replyListInfo));
            }
            // Any non-empty page, first or following, lets later pull-ups advance past it.
            forwardRequest.setHasNetData(true);
        }
        ptrDetail.onRefreshComplete();
    }

    /**
     * Does for comments what handleReplyList does for forwards: codes 16 and 17 take the places of
     * 8 and 9, and commentRequest's paging takes the place of forwardRequest's.
     */
    private void handleCommentList(WeiBoGetCommentsInfo commentInfo, boolean moreData) {
        if (commentInfo.data == null || commentInfo.data.isEmpty()) {
            if (moreData) {
                ToastUtils.showToast(context.getResources().getString(R.string.allLoadComplete));
                commentRequest.setPageIndex(commentRequest.getPageIndex() - 1);
            } else {
                EventBus.getDefault().post(new DetailCommentEvent(16, commentInfo));
            }
        } else {
            if (moreData) {
                EventBus.getDefault().post(new DetailCommentEvent(17, commentInfo));
            } else {
                EventBus.getDefault().post(new DetailCommentEvent(16, commentInfo));
            }
            commentRequest.setHasNetData(true);
        }
        ptrDetail.onRefreshComplete();
    }


    @Override
    public void onReplyClick() {
        replyPopup.hide();
        if(selectedComment != null){
            Intent replyIntent = new Intent(context, ReplyCommentActivity.class);
            replyIntent.putExtra("blogId", selectedComment.blogId);
            replyIntent.putExtra("commentUserId", UserCache.getUserInfo().data.user.id);
            replyIntent.putExtra("commentSourceUserId", selectedComment.commentUserId);
            replyIntent.putExtra("commentSourceId", selectedComment.id);
            replyIntent.putExtra("userName", selectedComment.userName);
            startActivityForResult(replyIntent, 18);
        }
    }

    @Override
    public void onDeleteClick() {
        replyPopup.hide();
        if(selectedComment != null){
            showDeleteDialog(selectedComment.id);
        }
    }

    @Override
    public void onCancel() {
        replyPopup.hide();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if(resultCode == Activity.RESULT_OK){
            switch (requestCode){
                case 18:
                case 20:
                    refreshComments();
                    break;
                case 19:
                    refreshForward();
                    break;
            }
        }
    }

    /**
     * Resets the forward list to its first page (code 8) before requesting, so the response
     * replaces the list instead of appending to it.
     */
    private void refreshForward() {
        startLoading();
        forwardRequest.setPageIndex(1);
        forwardRequest.setRequestCode(8);
        requestStatistics();
        requestForwardList();
    }

    /**
     * Resets the comment list to page 1 with code 16. It also serves a successful delete through
     * TYPE_DELETE.
     */
    private void refreshComments() {
        startLoading();
        commentRequest.setPageIndex(1);
        commentRequest.setRequestCode(16);
        requestCommentList();
        requestStatistics();
    }

    /**
     * Sends the given id to NetRequests.deleteComment. The result comes back to onSuccess as
     * TYPE_DELETE, whose success path reloads the comments.
     */
    void deleteWeibo(long weiBoId) {
        startLoading();
        NetRequests.deleteComment(weiBoId, "delete", TYPE_DELETE, this);
    }
}
