/*
 * Shows a paged list of forwarded messages. onCreate sets up one shared request at page 1, size 10
 * and code 5. lazyLoad makes the first fetch, and each pull gesture changes the page index and
 * code before calling requestMessages again. Responses come back through onSuccess or onError,
 * keyed by that code: 5 is the first load, 6 restarts from page 1, and 7 loads the next page.
 * Successful pages go to showData, which replaces or appends rows in messageList and then notifies
 * the adapter. Taps open the photo viewer, a user's page or a message's detail page, using rows
 * looked up in messageList by position.
 */
package com.calvetor.fragment.weibo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import com.calvetor.activity.weibo.OtherDynamicActivity;
import com.calvetor.activity.weibo.WeiBoDetailActivity;
import com.calvetor.activity.weibo.WeiBoPhotoDetailActivity;
import com.calvetor.adapter.weibo.ForwardingMessageAdapter;
import com.calvetor.base.BaseFragment;
import com.calvetor.entitys.OrderRequest;
import com.calvetor.entitys.weibo.WeiBoForwardingMessageInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ItemClickCallback;
import com.calvetor.utils.OnItemClickCallback;
import com.calvetor.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The fragment serves as its own refresh listener, network callback and both click callbacks, so
 * every list event is handled in this class.
 */
public class ForwardingMessageFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2, RequestCallback, ItemClickCallback, OnItemClickCallback {

    @Bind(R.id.ptr_forwarding)
    PullToRefreshListView ptrForwarding;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    /**
     * This list is handed to the adapter at construction. showData changes it in place and then
     * calls notifyDataSetChanged. Both click handlers look up rows in it by index.
     */
    private List<WeiBoForwardingMessageInfo.DataBean> messageList = new ArrayList<>();
    private ForwardingMessageAdapter adapter;
    /**
     * One request object is shared by every fetch. requestMessages reads its page index, page size
     * and code when the call is sent.
     */
    private OrderRequest request;

    @Override
    public void onCreate(Bundle savedInstancestate) {

        super.onCreate(savedInstancestate);

        request = new OrderRequest();

        request.setPageIndex(1);

        request.setPageSize(10);

        // onSuccess and onError branch on this code, so changing a value means changing their
        // switch cases as well.
        request.setRequestCode(5);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_forwarding_message;
    }

    @Override
    protected void initViews(View parent) {

        initRefreshListener();

        initAdapter();
    }

    private void initRefreshListener() {

        ptrForwarding.setOnRefreshListener(this);
    }


    @Override
    public void lazyLoad() {

        super.lazyLoad();

        // onSuccess and onError both call hideLoadingDialog when the response arrives.
        startLoading();

        requestMessages();
    }

    private void requestMessages() {

        // The leading 1 and "forward" are the same on every call; only the page index, page size
        // and code vary. This fragment is passed as the callback, so the result arrives in
        // onSuccess or onError.
        NetRequests.getForwardingMessages(1, request.getPageIndex(), request.getPageSize(), "forward", request.getRequestCode(), this);
    }

    private void initAdapter() {

        // The fragment is passed twice, once for each click callback the adapter takes.
        adapter = new ForwardingMessageAdapter(context, messageList, this, this);

        ptrForwarding.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Binding the returned view fills ptrForwarding and tvEmpty.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();

        // From here on, ptrForwarding and tvEmpty stay null until the next bind.
        ButterKnife.unbind(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, int id) {

        // id is the row, position the picture tapped in that row's grid.
        WeiBoForwardingMessageInfo.DataBean item = messageList.get(id);

        // If the forwarded source has no image list, the tap does nothing.
        if (!TextUtils.isEmpty(item.relaySrouce.imageList)) {

            // imageList is a comma-separated string. For "a.jpg,b.jpg", split gives two URLs, and
            // currentPos, 0 or 1, says which one was tapped.
            String[] split = item.relaySrouce.imageList.split(",");

            Intent intent = new Intent(context, WeiBoPhotoDetailActivity.class);

            intent.putStringArrayListExtra("imageUrls", new ArrayList<>(Arrays.asList(split)));

            intent.putExtra("currentPos", position);

            startActivity(intent);
        }
    }

    @Override
    public void onSuccess(Object object, int requestCode) {

        hideLoadingDialog();

        // Codes other than 5, 6 and 7 only hide the loading dialog.
        switch (requestCode) {

            case 5:
            case 6:
            case 7:

                try {

                    // If the object is some other type, the cast throws. The catch below prints
                    // the exception and the list stays unchanged.
                    WeiBoForwardingMessageInfo info = (WeiBoForwardingMessageInfo) object;

                    if (info.isSuccess()) {

                        switch (requestCode) {

                            // The first load and a pull-down both replace the list; only code 7
                            // appends.
                            case 5:
                            case 6:

                                showData(info.data, false);

                                break;

                            case 7:

                                showData(info.data, true);

                                break;
                        }

                    } else if (info.isFailed()) {

                        // A failed load-more undoes the increment made in onPullUpToRefresh. With
                        // page 3 requested, the index goes back to 2, so the next pull asks for 3
                        // again. If the response is neither success nor failed, nothing happens.
                        if (requestCode == 7) {
                            request.setPageIndex(request.getPageIndex() - 1);
                        }

                        ptrForwarding.onRefreshComplete();

                        // tvEmpty is shown in place of the list when it has no rows.
                        ptrForwarding.setEmptyView(tvEmpty);

                        ToastUtils.showToast(info.getMsg());
                    }

                } catch (Exception e) {

                    e.printStackTrace();
                }

                break;
        }
    }

    private void showData(List<WeiBoForwardingMessageInfo.DataBean> data, boolean isLoadDown) {

        // An empty page on load-more moves the page index back one. If page 3 comes back empty,
        // the index returns to 2 and the next pull asks for 3 again. An empty refresh empties the
        // list.
        if (null == data || data.isEmpty()) {

            if (isLoadDown) {

                ToastUtils.showToast(context.getResources().getString(R.string.allLoadComplete));

                request.setPageIndex(request.getPageIndex() - 1);
            } else {

                messageList.clear();
            }

        } else {

            // On load-more, new rows go after the existing ones; on a refresh, the list's contents
            // are swapped for the new page.
            if (isLoadDown) {

                messageList.addAll(data);

            } else {

                messageList.clear();

                messageList.addAll(data);
            }

            // Once any page has arrived this flag stays true, and onPullUpToRefresh() then pages forward instead
            // of restarting at page 1.
            request.setHasNetData(true);
        }

        // Every path, empty or not, notifies the adapter and ends the refresh animation.
        adapter.notifyDataSetChanged();

        ptrForwarding.onRefreshComplete();

        ptrForwarding.setEmptyView(tvEmpty);

    }

    @Override
    public void onError(VolleyError error, int requestCode) {

        try {

            // Errors are handled like failed responses: the dialog is hidden, the refresh ends, a
            // load-more page increment is undone and a message is shown.
            hideLoadingDialog();

            ptrForwarding.onRefreshComplete();

            if (requestCode == 7) {
                request.setPageIndex(request.getPageIndex() - 1);
            }

            ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {

        // Page 1 with code 6 makes showData replace the whole list.
        request.setPageIndex(1);

        request.setRequestCode(6);

        requestMessages();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {

        // Before any page has arrived, pulling up acts as a refresh from page 1. With page 2
        // shown, the index becomes 3, and code 7 tells onSuccess to append.
        if (request.isHasNetData()) {

            request.setPageIndex(request.getPageIndex() + 1);

            request.setRequestCode(7);

        } else {

            request.setPageIndex(1);

            request.setRequestCode(6);
        }

        requestMessages();
    }

    @Override
    public void onClick(View v, ViewGroup parent, int position, int action) {

        // position indexes messageList, and action is the id of the view tapped inside the row.
        WeiBoForwardingMessageInfo.DataBean item = messageList.get(position);

        switch (action) {

            // ivOtherHead and rlOther use the row's own fields. ivMineHead and rlMine use the
            // forwarded source in relaySrouce and do nothing when it is null.
            case R.id.ivOtherHead:

                Intent intent = new Intent(context, OtherDynamicActivity.class);

                intent.putExtra("userAddress", item.userAddress);

                startActivity(intent);

                break;

            case R.id.ivMineHead:

                if (item.relaySrouce != null) {

                    intent = new Intent(context, OtherDynamicActivity.class);

                    intent.putExtra("userAddress", item.relaySrouce.userAddress);

                    startActivity(intent);
                }

                break;

            case R.id.rlOther:

                // Only status 1 opens the detail page; any other status shows the deleted-message
                // toast.
                if (item.status == 1) {

                    intent = new Intent(context, WeiBoDetailActivity.class);

                    intent.putExtra("weiboId", item.id);

                    startActivity(intent);

                } else {

                    ToastUtils.showToast(context.getResources().getString(R.string.thisWeiBoIsDelete));
                }

                break;

            case R.id.rlMine:

                if (item.relaySrouce != null) {

                    if (item.relaySrouce.status == 1) {

                        intent = new Intent(context, WeiBoDetailActivity.class);

                        intent.putExtra("weiboId", item.relaySrouce.id);

                        startActivity(intent);
                    }else {

                        ToastUtils.showToast(context.getResources().getString(R.string.thisWeiBoIsDelete));
                    }
                }

                break;
        }
    }
}
