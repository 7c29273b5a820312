/*
 * Lists the user's other unconfirmed maps so one can be merged into the map given by the mapId
 * extra. Paging and caching follow the same code-5/6/7 scheme as the complaint record list, but
 * each page passes through appendData, which drops confirmed maps and the current map. The merge
 * button opens a confirmation dialog. submitMerge sends mapId and treasureId with request code 1.
 * A successful merge posts TurnEvents, opens MyTreasureMapActivity with the latitude and longitude
 * received in the intent, and finishes.
 */
package com.calvetor.activity.treasure.treasurehunt;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.R;
import com.calvetor.adapter.MergeTreasureAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.base.BaseEntity;
import com.calvetor.entitys.MyMapListInfo;
import com.calvetor.entitys.OrderRequest;
import com.calvetor.event.TurnEvent;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;
import com.calvetor.view.SimpleDialog;
import com.calvetor.view.TitleBar;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MergeTreasureActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2, RequestCallback {
    /**
     * Kept apart from the list codes 5, 6 and 7 so onSuccess can tell a merge reply from a page
     * reply.
     */
    private static final int MERGE_REQUEST_CODE = 1;
    double mergeMapValue;
    private String mapId;
    /**
     * submitMerge sends nothing while this or mapId is null or empty.
     */
    String treasureId;
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.listView)
    PullToRefreshListView listView;
    MergeTreasureAdapter adapter;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    OrderRequest request;
    @Bind(R.id.tv_top)
    TextView tvTop;
    @Bind(R.id.tvMergeTotal)
    TextView tvMergeTotal;
    @Bind(R.id.btn_merge)
    Button btnMerge;
    /**
     * Read from the intent, defaulting to 0, and only forwarded to MyTreasureMapActivity after a
     * successful merge.
     */
    double latitude;
    double longitude;
    /**
     * Chooses which TurnEvent number is posted after a successful merge.
     */
    boolean isGoogle = false;
    List<MyMapListInfo.Data> dataList = new ArrayList<>();
    AdapterView.OnItemClickListener itemClickListener = new MergeTreasureItemClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merge_treasure);
        ButterKnife.bind(this);
        isGoogle = getIntent().getBooleanExtra("isGoogle", false);
        latitude = getIntent().getDoubleExtra("latitude", 0);
        longitude = getIntent().getDoubleExtra("longitude", 0);
        // initViews must run first. It creates the adapter and reads mapId, which appendData
        // filters on, before any page can arrive. initRequest then has to precede requestMapList,
        // which reads request.
        initViews();
        initRequest();
        startLoading();
        requestMapList();
    }

    public void loadCachedList() {
        // Fallback after a failed load, keyed per UserCache.getAddress(). It holds the filtered
        // list that handleResult cached, and is used only while no rows are shown.
        List<MyMapListInfo.Data> list = (List) cache.getObject(UserCache.getAddress() + "MYMAPALREADYUNLOCKEDLIST");
        if (list != null && dataList.isEmpty()) {
            dataList.addAll(list);
            adapter.notifyDataSetChanged();
        } else {
            listView.setEmptyView(tvEmpty);
        }
    }

    @Override
    public void onTitleBarLeftClick(TitleBar v) {
        super.onTitleBarLeftClick(v);
        finish();
    }

    public void initViews() {
        mergeMapValue = getIntent().getDoubleExtra("mergeMapValue", 0);
        mapId = getIntent().getStringExtra("mapId");
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(this);
        adapter = new MergeTreasureAdapter(context, dataList);
        listView.setAdapter(adapter);
        titleBar.setOnBackListener(this);
        listView.setOnItemClickListener(itemClickListener);

        // The merge button starts disabled.
        AppUtils.getInstance().setButtonEnabled(btnMerge, false);
    }

    private void initRequest() {
        request = new OrderRequest();
        request.setPageIndex(1);
        request.setPageSize(10);
        request.setHasNetData(false);
        request.setRequestCode(5);
        request.setOrderState(0);
    }

    public void requestMapList() {
        NetRequests.getMyMapList(0.0, 0.0, 2, 0, request.getPageIndex(), request.getPageSize(), "ALREADYUNLOCKEDLIST", request.getRequestCode(), this);
    }

    // Pull up: load the next page
    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Incremented before sending and rolled back when the page fails or yields no rows.
        request.setPageIndex(request.getPageIndex() + 1);
        request.setRequestCode(7);
        requestMapList();
    }

    // Pull down: reload the first page
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        request.setRequestCode(6);
        request.setPageIndex(1);
        requestMapList();
    }

    @Override
    public void onSuccess(Object response, int requestCode) {
        // The list branches stop the refresh spinner themselves: handleResult does so on success,
        // and the else branch does so on failure.
        hideLoadingDialog();
        switch (requestCode) {
            case 5:
            case 6:
            case 7:
                MyMapListInfo info = (MyMapListInfo) response;
                if (info.isSuccess()) {
                    switch (requestCode) {
                        case 5:
                        case 6:
                            handleResult(info.data, false);
                            break;
                        case 7:
                            handleResult(info.data, true);
                            break;
                    }
                } else {
                    if (requestCode == 7) {
                        request.setPageIndex(request.getPageIndex() - 1);
                    }
                    listView.onRefreshComplete();
                    loadCachedList();
                    ToastUtils.showToast(info.getMsg());
                }
                break;

            // Reply to submitMerge. Only a success leaves this screen. A failed reply shows its
            // message and keeps the list.
            case MERGE_REQUEST_CODE:
                try {
                    BaseEntity entity = (BaseEntity) response;
                    if (entity.isSuccess()) {
                        // Posted on the default EventBus before this activity finishes. The first
                        // number depends on isGoogle, and 51 follows in both cases.
                        if (isGoogle) {
                            EventBus.getDefault().post(new TurnEvent(52));
                        } else {
                            EventBus.getDefault().post(new TurnEvent(50));
                        }
                        EventBus.getDefault().post(new TurnEvent(51));
                        Intent intent = new Intent(context, MyTreasureMapActivity.class);
                        intent.putExtra("latitude", latitude);
                        intent.putExtra("longitude", longitude);
                        startActivity(intent);
                        // Finishing after startActivity means Back from the map screen does not
                        // return to this list.
                        finish();

                    } else if (entity.isFailed()) {
                        ToastUtils.showToast(entity.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        hideLoadingDialog();
        listView.onRefreshComplete();
        if (requestCode == 7) {
            request.setPageIndex(request.getPageIndex() - 1);
        }
        loadCachedList();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
    }

    /**
     * A page counts as non-empty before filtering. For example, a next page of 10 maps that are
     * all confirmed adds no rows, but it still keeps the incremented page index and sets
     * hasNetData.
     */
    private void handleResult(List<MyMapListInfo.Data> data, boolean isLoadingMore) {
        if (data != null && !data.isEmpty()) {
            if (isLoadingMore) {
                appendData(data);
            } else {
                dataList.clear();
                appendData(data);
                // The cached list holds only the filtered rows, which is what loadCachedList
                // restores.
                cache.put(UserCache.getAddress() + "MYMAPALREADYUNLOCKEDLIST", dataList);
            }
            request.setHasNetData(true);

        } else if (isLoadingMore) {
            ToastUtils.showToast(getString(R.string.updata_finish));
            request.setPageIndex(request.getPageIndex() - 1);
        } else {
            // An empty first page empties the list and the cache.
            dataList.clear();
            cache.put(UserCache.getAddress() + "MYMAPALREADYUNLOCKEDLIST", dataList);
        }
        adapter.notifyDataSetChanged();
        listView.onRefreshComplete();
        listView.setEmptyView(tvEmpty);
    }

    // Keeps only unconfirmed maps other than the current one
    private void appendData(List<MyMapListInfo.Data> data) {
        for (MyMapListInfo.Data item : data) {
            // Keeps only items with confirmStatus 0 whose id differs from mapId. With mapId null,
            // equals returns false, so every unconfirmed map is kept. An item with a null id
            // throws here.
            if (item.confirmStatus == 0 && !item.id.equals(mapId)) {
                dataList.add(item);
            }
        }
    }

    /**
     * Adds every item whose id differs from mapId to dataList, without checking confirmStatus, and
     * returns dataList itself rather than a new list.
     */
    private List<MyMapListInfo.Data> filterData(List<MyMapListInfo.Data> data) {
        for (MyMapListInfo.Data mData : data) {
            if (!mData.id.equals(mapId)) {
                dataList.add(mData);
            }
        }
        return dataList;
    }

    public void submitMerge() {
        if (!TextUtils.isEmpty(treasureId) && !TextUtils.isEmpty(mapId)) {
            startLoading();
            // The reply comes back through onSuccess with MERGE_REQUEST_CODE. startLoading's
            // dialog is hidden there by hideLoadingDialog.
            NetRequests.mergeTreasure(mapId, treasureId, "mergeTreasure", MERGE_REQUEST_CODE, this);
        }
    }


    @OnClick(R.id.btn_merge)
    public void onClick() {
        showMergeDialog();
    }

    public void showMergeDialog() {
        SimpleDialog dialog = new SimpleDialog(this).setTitle(getString(R.string.combinationPicture))
                .setMessage(getString(R.string.mergeMessage))
                .setConfirmText(getString(R.string.comfirm))
                .setCancelText(getString(R.string.Cancel));
        dialog.show();
        // The listeners are attached after show(). Each one is built with this activity.
        dialog.setConfirmListener(new MergeTreasureConfirmListener(this));
        dialog.setCancelListener(new MergeTreasureCancelListener(this));
    }
}
