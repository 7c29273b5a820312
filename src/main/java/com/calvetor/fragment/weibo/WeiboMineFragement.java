/*
 * Shows one user's weibo posts in a pull-to-refresh list under a header with name, counts and
 * images. Loading starts in lazyLoad, and each page request goes through requestWeiboList.
 * requestParams holds the page index, page size and a request code: 5 for the first load, 6 for
 * pull-down and 7 for pull-up. Replies come back to this object's onSuccess or onError, which
 * branch on that code; code 1 is a post deletion started by a long press. Failed or unsuccessful
 * loads fall back to a list stored per logged-in address.
 */
package com.calvetor.fragment.weibo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.R;
import com.calvetor.activity.weibo.ForwardingActivity;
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
import com.calvetor.utils.OnItemClickCallback;
import com.calvetor.utils.RepeatClickHelper;
import com.calvetor.utils.RowLongClickCallback;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;
import com.calvetor.utils.FollowHelper;
import com.calvetor.view.SimpleDialog;
import com.calvetor.view.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的微博
 */
public class WeiboMineFragement extends BaseFragment implements PullToRefreshBase.OnRefreshListener2, RequestCallback, RowLongClickCallback,ItemClickCallback,OnItemClickCallback {
    /**
     * Filled by ButterKnife.bind in onCreateView and set to null when onDestroyView unbinds, so it
     * is only usable while the view exists.
     */
    @Bind(R.id.listview)
    PullToRefreshListView listview;
    /**
     * Static, so one value is shared by every instance; onDestroyView clears it.
     */
    public static WeiboBeanListener activeListener;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    /**
     * Static flag that resetRefresh reads and clears before starting a refresh; initViews clears
     * it too.
     */
    public static boolean refreshPending = false;


    public WeiboMineAadapter weiboAdapter;
    /**
     * Backing list handed to the adapter at construction; it is only cleared and refilled in
     * place, never reassigned, so the adapter keeps seeing it.
     */
    List<MyWeiboListInfo.ListBean> weiboList = new ArrayList<>();
    OrderRequest requestParams;
    MyWeiboListInfo info;
    RoundedImageView headImage, bgImage;
    LinearLayout dynamicLayout, attentionLayout, fansLayout,backLayout;
    TextView dynamicCountText, attentionCountText, fansCountText, usernameText;

    /**
     * Replaced by the user object of each successful list reply.
     */
    MyWeiboListInfo.UserBean user = new MyWeiboListInfo.UserBean();
    public boolean refreshing = false;
    public boolean loadingMore = false;
    public RepeatClickHelper refreshHelper;
    public FollowHelper loadingHelper;
    /**
     * Set by every long press and read by deleteWeibo.
     */
    Long deleteWeiboId;
    /**
     * Created on a delete long press and dismissed when the delete reply arrives.
     */
    SimpleDialog deleteDialog;
    Long userId;
    int followCount;
    int fansCount;
    int unreadCount;
    private final int refreshCode =1;
    private final int loadMoreCode =2;

    /**
     * Read from the arguments; empty or null means the logged-in user's own page.
     */
    String userAddress;

    @Override
    protected int getLayoutId() {
        return  R.layout.fragment_weibomine;
    }

    @Override
    protected void initViews(View inflatedView) {
        // Clearing the static flag here means a later resetRefresh does nothing until the flag is
        // set again.
        refreshPending = false;
        initRequestParams();
        initList();
    }

    /**
     * Starts at page 1 of 20 posts under request code 5, which onSuccess treats like a pull-down.
     */
    private void initRequestParams() {
        requestParams = new OrderRequest();
        requestParams.setPageIndex(1);
        requestParams.setPageSize(20);
        requestParams.setHasNetData(false);
        requestParams.setRequestCode(5);
        requestParams.setOrderState(0);

    }

    /**
     * Builds the list header, wires the header clicks and creates the
     * adapter. getArguments() must be set, or the first line throws NullPointerException.
     */
    public void initList(){
        userAddress = getArguments().getString("userAddress");
        // BOTH enables pull from either end, which calls onPullDownToRefresh or onPullUpToRefresh
        // on this fragment.
        listview.setMode(PullToRefreshBase.Mode.BOTH);
        listview.setOnRefreshListener(this);
        // itemClickListener is a field initialized at construction, so it is already set when this
        // runs.
        listview.setOnItemClickListener(itemClickListener);
        View header = LayoutInflater.from(context).inflate(R.layout.layout_weibo_head,null);
        // The header is added before setAdapter, an order that older ListView versions require.
        listview.getRefreshableView().addHeaderView(header);
        headImage = (RoundedImageView) header.findViewById(R.id.image_head);
        bgImage = (RoundedImageView) header.findViewById(R.id.image_bg);
        dynamicLayout = (LinearLayout) header.findViewById(R.id.ll_dynamic);
        attentionLayout = (LinearLayout) header.findViewById(R.id.ll_attention);
        fansLayout = (LinearLayout) header.findViewById(R.id.ll_fans);
        dynamicCountText = (TextView) header.findViewById(R.id.tv_dynamic);
        attentionCountText = (TextView) header.findViewById(R.id.tv_attention);
        fansCountText = (TextView) header.findViewById(R.id.tv_fans);
        usernameText = (TextView) header.findViewById(R.id.tv_username);
        backLayout = (LinearLayout) header.findViewById(R.id.ll_back);
        // The back control in the shared header layout is hidden on this screen.
        backLayout.setVisibility(View.GONE);

        headImage.setOnClickListener(new BigHeadClickListener(this));
        dynamicLayout.setOnClickListener(new NoOpClickListener(this));
        attentionLayout.setOnClickListener(new MyAttentionClickListener(this));
        fansLayout.setOnClickListener(new MyFansClickListener(this));
            // Both images are loaded for the logged-in address, not for userAddress.
            AppUtils.loadRoundHeadAlt(UserCache.getAddress(), headImage);
            ImageLoader2.loadResized(ApiConfig.imageBaseUrl+UserCache.getAddress(),bgImage,2);

        // This fragment is passed three times because it implements the adapter's callback
        // interfaces.
        weiboAdapter =new WeiboMineAadapter(activity,weiboList,user,this,this,this);
        listview.setAdapter(weiboAdapter);
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        startLoading();
        requestWeiboList();
    }

    /**
     * Sends the list request for the current page and request code. An
     * empty or null userAddress falls back to the logged-in address.
     */
    public void requestWeiboList(){
        if(TextUtils.isEmpty(userAddress)){
            NetRequests.getMyWeiboList(UserCache.getAddress(), requestParams.getPageIndex(), requestParams.getPageSize(),"MyWeiBoList",requestParams.getRequestCode(),this);
        }else{
            NetRequests.getMyWeiboList(userAddress, requestParams.getPageIndex(), requestParams.getPageSize(),"MyWeiBoList",requestParams.getRequestCode(),this);
        }
    }

    /**
     * Deletes the post picked by the last long press; the reply arrives as request code 1.
     */
    public void deleteWeibo() {
        startLoading();
        NetRequests.deleteWeibo(deleteWeiboId, "DELETE_WEIBO", 1, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding fills listview and tvEmpty from the view just inflated, so code using them must
        // run after this.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onClick(View rowView, ViewGroup parentView, int itemPos, int actionId) {
        final LinearLayout praiseLayout = (LinearLayout)rowView.findViewById(R.id.ll_clickALike);
        switch (actionId){
            case R.id.ll_comment:
                Intent weibodetailIntent = new Intent(context,WeiBoDetailActivity.class);
                weibodetailIntent.putExtra("weiboId",weiboList.get(itemPos).weibo.id);
                weibodetailIntent.putExtra("position",itemPos);
                // Request code 1 ties this launch to onActivityResult, which reads the position
                // extra sent here.
                startActivityForResult(weibodetailIntent,1);
                break;
            case R.id.ll_reply:
                Intent forwardIntent = new Intent(context,ForwardingActivity.class);
                forwardIntent.putExtra("MyWeiboListInfo.ListBean", weiboList.get(itemPos));
                startActivity(forwardIntent);
                break;
            case R.id.ll_firstRela:
                Intent weiboDetialIntent = new Intent(context,WeiBoDetailActivity.class);
                // Opens the original of a relayed post through its relaySourceId.
                weiboDetialIntent.putExtra("weiboId",weiboList.get(itemPos).weibo.relaySourceId);
                startActivity(weiboDetialIntent);
                break;
            case R.id.first_image_head:
                // The relayed author's page opens only when that author is not the logged-in user.
                if(!weiboList.get(itemPos).weibo.relaySrouce.userAddress.equals(UserCache.getAddress())){
                    Intent otherDynamicIntent = new Intent(context,OtherDynamicActivity.class);
                    otherDynamicIntent.putExtra("userId",user.id);
                    otherDynamicIntent.putExtra("userAddress",weiboList.get(itemPos).weibo.relaySrouce.userAddress);
                    startActivity(otherDynamicIntent);
                }
                break;

            default:break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, int id) {
        ToastUtils.showToast(id+"的第"+position+"个");
    }

    /**
     * Built as a field initializer, before initList attaches it.
     */
    AdapterView.OnItemClickListener itemClickListener = new WeiboItemClickListener(this);


    @Override
    public void onRowLongClick(View actionView, ViewGroup parent, int actionId, int itemPos) {
        // Set before the switch, so any long press replaces it, even one whose actionId is not 0.
        deleteWeiboId = weiboList.get(itemPos).weibo.id;
        switch (actionId){
            case 0:
                // Only actionId 0 opens the confirm dialog; it is kept in deleteDialog so the
                // delete reply can dismiss it.
                deleteDialog = new SimpleDialog(activity).setTitle(getString(R.string.sureToDelete)).setMessage(getString(R.string.sureToDeleteDynamic)).setCancelText(getString(R.string.Cancel));
                deleteDialog.show();
                deleteDialog.setConfirmListener(new MineDialogSecondListener(this));
                deleteDialog.setCancelListener(new MineDialogDismissListener(this));

                break;
            default:break;

        }
    }

    @Override
    public void onDestroyView() {
        // Unbinding nulls listview and tvEmpty; the static activeListener is cleared so it does
        // not outlive this view.
        super.onDestroyView();
        ButterKnife.unbind(this);
        activeListener = null;
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase pullView) {
        // If this page comes back empty, updateList steps the index back by one, as onSuccess and
        // onError do if the request fails.
        requestParams.setPageIndex(requestParams.getPageIndex() + 1);
        requestParams.setRequestCode(7);
        requestWeiboList();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase pullView) {
        requestParams.setRequestCode(6);
        requestParams.setPageIndex(1);
        requestWeiboList();
    }

    @Override
    public void onSuccess(Object message, int requestCode) {
        // Loading and pull animations end first for every request code, including deletes.
        hideLoadingDialog();
        listview.onRefreshComplete();
        switch (requestCode) {
            case 5:
            case 6:
            case 7:
                // Codes 5, 6 and 7 share this cast and the success check.
                info = (MyWeiboListInfo) message;
                if(info.isSuccess()){
                    user = info.data.user;
                    userId = info.data.user.id;
                    switch (requestCode){
                        // Case 5 has no statements and falls through to case 6, so a first load
                        // and a pull-down both refresh the header and replace the list.
                        case 5:

                        case 6:
                            usernameText.setText(info.data.user.userName);
                            followCount = info.data.followcount;
                            fansCount = info.data.fans;
                            dynamicCountText.setText("" + info.data.weibocount);
                            attentionCountText.setText("" + info.data.followcount);
                            fansCountText.setText("" + info.data.fans);
                            updateList(info.data.list,false);
                            break;
                        case 7:
                            // A pull-up only appends rows and leaves the header counts unchanged.
                            updateList(info.data.list,true);
                            break;
                    }

                }else{
                    ToastUtils.showToast(info.getMsg());
                    // On an unsuccessful reply the stored copy is shown if nothing is shown yet.
                    if (requestCode == 7) {
                        requestParams.setPageIndex(requestParams.getPageIndex() - 1);
                    }
                    loadCachedList();
                }

                break;
            // Code 1 is the delete reply: either way the dialog closes; success sets the list
            // refreshing and shows the success text, failure shows the reply's message.
            case 1:
                final BaseEntity deleteWei = (BaseEntity) message;
                if (deleteWei.isSuccess()) {
                    deleteDialog.dismiss();
                    listview.setRefreshing();
                    ToastUtils.showToast(getString(R.string.Success));


                } else {
                    listview.onRefreshComplete();
                    deleteDialog.dismiss();
                    ToastUtils.showToast(deleteWei.getMsg());
                }
                break;
        }
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        hideLoadingDialog();
        listview.onRefreshComplete();
        if (requestCode == 7) {
            requestParams.setPageIndex(requestParams.getPageIndex() - 1);
        }
        loadCachedList();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
    }

    /**
     * Example: a pull-up that gets no posts for page 3 shows the finished toast and returns the
     * index to 2, while an empty first page empties the list.
     */
    private void updateList(List<MyWeiboListInfo.ListBean> newList,boolean isLoadMore){
        if (newList != null && !newList.isEmpty()) {
            if(isLoadMore){
                weiboList.addAll(newList);
            }else{
                weiboList.clear();
                weiboList.addAll(newList);
                // Only a replaced first page of one's own page is stored, and load-more pages are
                // not. The key includes the logged-in address, so each account keeps its own copy.
                if(TextUtils.isEmpty(userAddress) || userAddress.equals(UserCache.getAddress())) {
                    dataStore.putObject(UserCache.getAddress()+ "MYWEIBO_LIST",weiboList);
                }
            }

            // Marks that at least one page brought posts; nothing here resets it.
            requestParams.setHasNetData(true);
        } else {
            if(isLoadMore){
                ToastUtils.showToast(getString(R.string.updata_finish));
                requestParams.setPageIndex(requestParams.getPageIndex()-1);
            }else{
                weiboList.clear();
            }
        }
        weiboAdapter.notifyDataSetChanged();
        listview.onRefreshComplete();
    }

    public void resetRefresh() {
        // When the flag is set, it is cleared and the list set refreshing; any exception, such as
        // from a listview nulled by unbind, is swallowed.
        if (refreshPending) {
            refreshPending = false;
            try {
                listview.setRefreshing();
            } catch (Exception e) {


            }
        }
    }
    /**
     * Fills the stored list in only while no rows are shown, on one's own page. Otherwise, or with
     * nothing stored, tvEmpty becomes the list's empty view.
     */
    public  void loadCachedList(){
        // Another user's page never reads the store, so there local is null and only the empty
        // view is set.
        List<MyWeiboListInfo.ListBean> local = TextUtils.isEmpty(userAddress) || userAddress.equals(UserCache.getAddress()) ? (List<MyWeiboListInfo.ListBean>) dataStore.getObject(UserCache.getAddress()+"MYWEIBO_LIST") : null;
        // If rows are already shown, for example 20 from an earlier load, they are kept and the
        // stored list is ignored.
        if(local != null && weiboList.isEmpty()) {
            weiboList.addAll(local);
            weiboAdapter.notifyDataSetChanged();
        }else{
            listview.setEmptyView(tvEmpty);
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked; any request code is accepted.
        if (resultCode == Activity.RESULT_OK) {
            data.getIntExtra("position", 0);
        }
    }
}
