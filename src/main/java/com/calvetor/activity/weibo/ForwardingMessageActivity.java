/*
 * Lists forwarding messages fetched with the "forward" type in a pull-to-refresh list, paging
 * through one shared OrderRequest. Each request carries a code that tells onSuccess how to merge
 * the result: 5 for the first load, 6 for a pull-down refresh, 7 for the next page. Pull-down
 * resets to page 1 and pull-up advances the page index. A failed or empty next page steps the
 * index back. Taps on heads open a profile, taps on a relayed post open its detail, and taps on
 * its pictures open a photo viewer.
 */
package com.calvetor.activity.weibo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.R;
import com.calvetor.adapter.weibo.ForwardingMessageAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.OrderRequest;
import com.calvetor.entitys.weibo.WeiBoForwardingMessageInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ItemClickCallback;
import com.calvetor.utils.OnItemClickCallback;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.TitleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ForwardingMessageActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2,RequestCallback,ItemClickCallback, OnItemClickCallback {

    @Bind(R.id.ptr_forwarding)
    PullToRefreshListView ptrForwarding;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    @Bind(R.id.titleBar)
    TitleBar titleBar;

    /**
     * dataList is the same list the adapter shows, so updateList changes it in place and then
     * calls notifyDataSetChanged instead of replacing it.
     */
    private ForwardingMessageAdapter adapter;
    private List<WeiBoForwardingMessageInfo.DataBean> dataList=new ArrayList<>();
    /**
     * The one mutable paging state: the pull handlers set its page index and code before each
     * requestMessages call, and the callbacks read them back.
     */
    private OrderRequest request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_forwarding_message);
        ButterKnife.bind(this);
        // initViews must run before loadMessages, because it creates request, whose paging
        // values requestMessages reads.
        initViews();
        initAdapter();
        loadMessages();
    }

    @Override
    public void onTitleBarLeftClick(TitleBar v) {
        super.onTitleBarLeftClick(v);
        finish();
    }

    /**
     * Only the first load shows the loading dialog; the pull handlers call requestMessages
     * directly and rely on the list's own refresh indicator.
     */
    public void loadMessages() {
        startLoading();
        requestMessages();
    }

    private void requestMessages() {
        // The leading 1 and the "forward" type are fixed; the request code is sent along so
        // onSuccess and onError can tell the three kinds of load apart.
        NetRequests.getForwardingMessages(1,request.getPageIndex(),request.getPageSize(),"forward",request.getRequestCode(),this);
    }


    private void initViews() {
        titleBar.setOnBackListener(this);
        ptrForwarding.setOnRefreshListener(this);
        request=new OrderRequest();
        request.setPageIndex(1);
        request.setPageSize(10);
        // Code 5 marks the initial load, which onSuccess treats like a refresh.
        request.setRequestCode(5);
    }

    private void initAdapter() {
        adapter=new ForwardingMessageAdapter(context,dataList,this,this);
        ptrForwarding.setAdapter(adapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, int id) {

        // id is the row, position the picture tapped in that row's grid.
        WeiBoForwardingMessageInfo.DataBean dataBean = dataList.get(id);
        // Only a relayed post with pictures opens the viewer, with all its comma-separated urls
        // and the tapped index; "a,b,c" tapped at position 1 opens on b.
        if (!TextUtils.isEmpty(dataBean.relaySrouce.imageList)) {
            //轉發的原始图片
            String[] strings = dataBean.relaySrouce.imageList.split(",");
            Intent intent = new Intent(context, WeiBoPhotoDetailActivity.class);
            intent.putStringArrayListExtra("imageUrls", new ArrayList<>(Arrays.asList(strings)));
            intent.putExtra("currentPos", position);
            startActivity(intent);
        }

    }

    @Override
    public void onSuccess(Object response, int requestCode) {
        hideLoadingDialog();
        // Only the three paging codes are handled; a response with any other code is ignored.
        switch (requestCode){
            case 5:
            case 6:
            case 7:
                try {
                    WeiBoForwardingMessageInfo info= (WeiBoForwardingMessageInfo) response;
                    if (info.isSuccess()){
                        // Codes 5 and 6 replace the list, while 7 appends to it.
                        switch (requestCode){
                            case 5:
                            case 6:updateList(info.data,false);
                                break;
                            case 7:updateList(info.data,true);
                                break;
                        }
                    }else if(info.isFailed()){
                        // On a failed result the list stops refreshing and shows the empty view
                        // with the server message; dataList is left unchanged.
                        ptrForwarding.onRefreshComplete();
                        ptrForwarding.setEmptyView(tvEmpty);
                        ToastUtils.showToast(info.getMsg());
                    }
                } catch (Exception e) {
                    // Any exception here, including a response that fails the cast, is only
                    // printed.
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * An empty next page steps the page index back by one, so the next pull-up asks for the same
     * page again. For example, if page 3 is empty, the index returns to 2 and the next pull-up
     * requests 3. An empty first page or refresh empties the list.
     */
    private void updateList(List<WeiBoForwardingMessageInfo.DataBean> updateList,boolean isMore) {
        if((updateList==null || updateList.isEmpty())){
            if(isMore){
                ToastUtils.showToast(context.getResources().getString(R.string.allLoadComplete));
                request.setPageIndex(request.getPageIndex()-1);
            }else{
                dataList.clear();
            }
        }else{
            if(isMore){
                dataList.addAll(updateList);
            }else{
                dataList.clear();
                dataList.addAll(updateList);
            }
            // Records that data has arrived, which lets a later pull-up advance the page instead
            // of restarting at page 1.
            request.setHasNetData(true);
        }
        adapter.notifyDataSetChanged();
        ptrForwarding.onRefreshComplete();
        ptrForwarding.setEmptyView(tvEmpty);
    }


    @Override
    public void onError(VolleyError error, int requestCode) {
        try {
            hideLoadingDialog();
            // Only a failed next-page load steps the index back, so the next pull-up retries that
            // page; the first load and refreshes already ask for page 1.
            if (requestCode == 7) {
                request.setPageIndex(request.getPageIndex() - 1);
            }
            ptrForwarding.onRefreshComplete();
            ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // A refresh always restarts at page 1 with code 6, so its result replaces the whole list.
        request.setPageIndex(1);
        request.setRequestCode(6);
        requestMessages();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Before any data has arrived, pull-up acts like a refresh: page 1 with code 6. Otherwise,
        // from page 2, it asks for page 3 with code 7.
        if(request.isHasNetData()) {
            request.setPageIndex(request.getPageIndex() + 1);
            request.setRequestCode(7);
        }else{
            request.setPageIndex(1);
            request.setRequestCode(6);
        }
        requestMessages();
    }

    @Override
    public void onClick(View v, ViewGroup parent, int position, int from) {

        // position picks the row, and from is the id of the tapped child view, which chooses the
        // action.
        WeiBoForwardingMessageInfo.DataBean dataBean=dataList.get(position);
        switch (from){
            // This head uses the relayed post's userAddress and is skipped when there is no
            // relayed post; ivOtherHead below uses the row's own userAddress.
            case R.id.ivMineHead:
                if (dataBean.relaySrouce!=null){
                     Intent intent=new Intent(context,OtherDynamicActivity.class);
                     intent.putExtra("userAddress",dataBean.relaySrouce.userAddress);
                     startActivity(intent);
                }
                break;
            case R.id.ivOtherHead:
                Intent intent=new Intent(context,OtherDynamicActivity.class);
                intent.putExtra("userAddress",dataBean.userAddress);
                startActivity(intent);
                break;
            case R.id.rlOther:
                if (dataBean.relaySrouce!=null){
                    // Status 1 opens the relayed post's detail and 2 or 3 show the deleted
                    // message; any other status does nothing.
                    if (dataBean.relaySrouce.status== 1){
                        Intent intent1=new Intent(context,WeiBoDetailActivity.class);
                        intent1.putExtra("weiboId",dataBean.relaySrouce.id);
                        startActivity(intent1);
                    }else if (dataBean.relaySrouce.status == 2
                            || dataBean.relaySrouce.status == 3) {
                        ToastUtils.showToast(context.getResources().getString(R.string.thisWeiBoIsDelete));
                        return;
                    }
                }
                break;
            case R.id.rlMine:
                if (dataBean.relaySrouce!=null){
                    // Same status handling as rlOther, opening the relayed post by its id.
                    if (dataBean.relaySrouce.status== 1){
                        Intent intent1=new Intent(context,WeiBoDetailActivity.class);
                        intent1.putExtra("weiboId",dataBean.relaySrouce.id);
                        startActivity(intent1);
                    }else if (dataBean.relaySrouce.status == 2
                            || dataBean.relaySrouce.status == 3) {
                        ToastUtils.showToast(context.getResources().getString(R.string.thisWeiBoIsDelete));
                        return;
                    }
                }
                break;
        }
    }
}
