/*
 * Lists the scores given on one map, each row with an avatar, user name, star score and date, fed
 * ten entries a page by NetRequests.getScoreList. onCreate builds the paging request, labels and
 * adapter, reads mapId in initView, then sends the first request with code 5. Pull down reloads
 * page 1 with code 6, pull up fetches the next page with code 7, and onSuccess and onError route
 * replies by that code. Codes 5 and 6 replace and cache the list, 7 appends, and failed replies
 * fall back to loadCachedData.
 */
package com.calvetor.activity.treasure.treasurehunt;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.common_library.pulltorefresh.LoadingLayout;
import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.MyMapListInfo;
import com.calvetor.entitys.OrderRequest;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.MyMineDetails;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;
import com.calvetor.view.StarBar;
import com.calvetor.view.TitleBar;
import com.calvetor.view.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class TreasureMoreDetailActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2, RequestCallback {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.listview)
    PullToRefreshListView listview;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;

    List<MyMapListInfo.Data> dataList = new ArrayList<>();
    /**
     * Shared paging state: page index, page size 10 and the request code by which the next reply
     * is routed; the pull handlers change it before each request.
     */
    OrderRequest request;
    /**
     * Set from the mapId extra in initView; sent with every request and part of the cache key, so
     * requestScoreList must not run before initView.
     */
    String mapId;
    MyMineDetails mineDetails;
    Myadapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_treasuremore_detail);
        ButterKnife.bind(this);
        // initView must come before requestScoreList, because it sets mapId and the adapter that
        // replies reach through updateList or loadCachedData.
        initRequest();
        initRefreshLabels();
        initView();
        startLoading();
        requestScoreList();
    }

    @Override
    public void onTitleBarLeftClick(TitleBar bar) {
        super.onTitleBarLeftClick(bar);
        finish();
    }

    // Shows the last cached list when no fresh data could be loaded
    public void loadCachedData() {
        // Uses the same key that updateList writes: the user's address and this map's id plus a
        // fixed suffix. Each address and map therefore gets its own cached list, apart from the
        // unlocked-map lists kept under the address and the suffix alone.
        List<MyMapListInfo.Data> dataList = (List<MyMapListInfo.Data>)
                dataStore.getObject(UserCache.getAddress() + mapId + "MYMAPALREADYUNLOCKEDLIST");
        // Comparing the first entry's mineid with mapId as text, e.g. 42 against "42", keeps a
        // list from another map out; a null, empty or mismatched cache falls to the else branch.
        if (dataList != null && !dataList.isEmpty() && String.valueOf(dataList.get(0).mineid).equals(mapId)) {
            // Cached rows fill the list only while it shows nothing yet.
            if (this.dataList.isEmpty()) {
                this.dataList.addAll(dataList);
            }
            adapter.notifyDataSetChanged();
        } else {
            listview.setEmptyView(tvEmpty);
        }
    }

    private void initRequest() {
        request = new OrderRequest();
        request.setPageIndex(1);
        request.setPageSize(10);
        // Page 1, size 10 and code 5 mark the first load; hasNetData stays false until updateList
        // gets a non-empty reply.
        request.setHasNetData(false);
        request.setRequestCode(5);
        request.setOrderState(0);
    }

    private void initRefreshLabels() {
        Resources resource = context.getResources();
        // Mode BOTH enables both pulls; proxy (true, false) labels the top refresh header and
        // (false, true) the bottom load-more footer.
        listview.setMode(PullToRefreshBase.Mode.BOTH);
        String lRefreshingLabel = resource.getString(R.string.refreshing);
        String lPullLabel = resource.getString(R.string.pull_to_refresh);
        String lReleaseLabel = resource.getString(R.string.release_to_refresh);
        LoadingLayout firstLayout = listview.getLoadingLayoutProxy(true, false);
        firstLayout.setRefreshingLabel(lRefreshingLabel);
        firstLayout.setPullLabel(lPullLabel);
        firstLayout.setReleaseLabel(lReleaseLabel);

        String rRefreshingLabel = resource.getString(R.string.loading);
        String rPullLabel = resource.getString(R.string.up_load_more);
        String rReleaseLabel = resource.getString(R.string.release_load);
        LoadingLayout secondLayout = listview.getLoadingLayoutProxy(false, true);
        secondLayout.setRefreshingLabel(rRefreshingLabel);
        secondLayout.setPullLabel(rPullLabel);
        secondLayout.setReleaseLabel(rReleaseLabel);

        listview.setOnRefreshListener(this);
    }

    public void initView() {
        titleBar.setOnBackListener(this);
        adapter = new Myadapter();
        listview.setAdapter(adapter);
        mapId = getIntent().getStringExtra("mapId");
    }

    public void requestScoreList() {
        // The reply returns to onSuccess or onError with the same request code, which decides
        // whether the list is replaced or extended.
        NetRequests.getScoreList(mapId, request.getPageIndex(), request.getPageSize(),
                "QUERYSCORE_LIST", request.getRequestCode(), this);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // The page index is raised before sending, e.g. 2 to 3; onError and an empty reply in
        // updateList lower it back, so the next pull asks for page 3 again.
        request.setPageIndex(request.getPageIndex() + 1);
        request.setRequestCode(7);
        requestScoreList();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        request.setRequestCode(6);
        request.setPageIndex(1);
        requestScoreList();
    }

    @Override
    public void onSuccess(Object object, int requestCode) {
        hideLoadingDialog();
        switch (requestCode) {
            case 5:
            case 6:
            case 7:
                // Only codes 5, 6 and 7 are handled and cast to MyMapListInfo; other codes only
                // hide the loading dialog.
                MyMapListInfo mapListInfo = (MyMapListInfo) object;
                if (mapListInfo.isSuccess()) {
                    switch (requestCode) {
                        case 5:
                        case 6:
                            updateList(mapListInfo.data, false);
                            break;
                        case 7:
                            updateList(mapListInfo.data, true);
                            break;
                    }
                } else {
                    // A reply marked unsuccessful shows its message, stops the pull indicator and
                    // falls back to the cached list.
                    ToastUtils.showToast(mapListInfo.getMsg());
                    listview.onRefreshComplete();
                    loadCachedData();
                }
                break;
        }
    }

    @Override
    public void onError(VolleyError volleyError, int requestCode) {
        hideLoadingDialog();
        listview.onRefreshComplete();
        // Only a failed next-page request lowers the page index, undoing the raise in
        // onPullUpToRefresh; codes 5 and 6 are sent with page 1.
        if (requestCode == 7) {
            request.setPageIndex(request.getPageIndex() - 1);
        }
        loadCachedData();
        String errorMessage = ErrorMessages.getErrorMessage(volleyError, context);
        ToastUtils.showToast(errorMessage);
    }

    /**
     * Merges one reply into dataList. With isRefresh true (code 7) rows are appended and not
     * cached; with false (codes 5 and 6) the list is replaced and stored under the key
     * loadCachedData reads. A null or empty page on code 7 shows the finished toast and lowers the
     * page index, e.g. 3 back to 2; on codes 5 and 6 it leaves the current rows as they are.
     */
    private void updateList(List<MyMapListInfo.Data> data, boolean isRefresh) {
        if (data != null && !data.isEmpty()) {
            if (isRefresh) {
                dataList.addAll(data);
            } else {
                dataList.clear();
                dataList.addAll(data);
                dataStore.putObject(UserCache.getAddress() + mapId + "MYMAPALREADYUNLOCKEDLIST", dataList);
            }
            request.setHasNetData(true);
        } else {
            if (isRefresh) {
                ToastUtils.showToast(getString(R.string.updata_finish));
                request.setPageIndex(request.getPageIndex() - 1);
            }
        }
        // These three steps run for every reply, empty or not, so the pull indicator stops and
        // tvEmpty is set as the empty view.
        adapter.notifyDataSetChanged();
        listview.onRefreshComplete();
        listview.setEmptyView(tvEmpty);
    }

    /**
     * One row per dataList entry; getItem and getItemId both return the position, not the entry.
     */
    public class Myadapter extends BaseAdapter {
        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A row is inflated and its ViewHolder stored as the tag only when there is no
            // recycled view; otherwise the holder comes back from the tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_treasure_moredetail, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            MyMapListInfo.Data data = dataList.get(position);
            AppUtils.loadRoundHeadAlt(data.getMapUserAddress,holder.imgHead);
            holder.starBar.setStarMark(data.wabaoScore);
            holder.tvTime.setText(AppUtils.getInstance().formatDate(data.updatetime, "yyyy年MM月dd日"));
            holder.tvUsername.setText(data.username);
            // The divider is hidden on the last row, e.g. position 9 of 10, and shown on all
            // others; both branches are needed because recycled rows keep the last visibility set.
            if (position == dataList.size() - 1) {
                holder.vLine.setVisibility(View.GONE);
            } else {
                holder.vLine.setVisibility(View.VISIBLE);
            }

            return convertView;
        }

        class ViewHolder {
            @Bind(R.id.img_head)
            RoundedImageView imgHead;
            @Bind(R.id.tv_username)
            TextView tvUsername;
            @Bind(R.id.starBar)
            StarBar starBar;
            @Bind(R.id.ll_star)
            LinearLayout llStar;
            @Bind(R.id.tv_time)
            TextView tvTime;
            @Bind(R.id.vLine)
            View vLine;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

    }
}
