/*
 * Lists finished map entries with pull-to-refresh, loading pages of 20 through
 * NetRequests.getMyMapList for the coordinates given in the arguments. The first load uses code 5,
 * a pull down restarts at page 1 with code 6 and a pull up requests the following page with code
 * 7, and both callbacks choose what to do from the code. A fresh first page replaces items and is
 * cached under the same per-user key FinishedFragment uses, so each can show the other's last
 * refresh; further pages are appended. When a call fails, the cached list is used if nothing is
 * shown yet.
 */
package com.calvetor.fragment.treasure;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.common_library.pulltorefresh.LoadingLayout;
import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.R;
import com.calvetor.base.BaseFragment;
import com.calvetor.entitys.MyMapListInfo;
import com.calvetor.entitys.OrderRequest;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;

import java.util.ArrayList;
import java.util.List;

public class FinishedGoogleFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2, RequestCallback {
    @Bind(R.id.listview)
    PullToRefreshListView listview;
    /**
     * Shared paging state: the pull handlers set page index and code, requestMapList sends them
     * and the callbacks roll the index back on failure.
     */
    OrderRequest request;
    Adapter adapter;
    /**
     * Rows shown by the adapter; replaced on a refresh, extended on load more, and filled from the
     * cache only when empty.
     */
    List<MyMapListInfo.Data> items = new ArrayList<>();
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    AdapterView.OnItemClickListener itemClickListener;

    /**
     * Default to 0 if the fragment has no arguments or lacks these keys.
     */
    double latitude = 0;
    double longitude = 0;

    public FinishedGoogleFragment() {
        this.itemClickListener = new FinishedGoogleItemClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_already_unlocked;
    }

    @Override
    protected void initViews(View v) {
        // Creates request first, as every later fetch reads its page and code.
        initRequest();
        listview.setOnRefreshListener(this);
        adapter = new Adapter();
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(itemClickListener);
        initRefreshLabels();

        Bundle bundle = getArguments();
        if (bundle != null) {
            latitude = bundle.getDouble("latitude", 0);
            longitude = bundle.getDouble("longitude", 0);
        }
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        startLoading();
        requestMapList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Shows no dialog. While items is empty it fills it with the cached list for this user;
     * otherwise, or when nothing is cached, it sets the empty view.
     */
    public void loadCachedList() {
        List<MyMapListInfo.Data>  object = (List<MyMapListInfo.Data>) cache.getAsObject(UserCache.getAddress() + "MYMAP_FINISH");
        if (object != null && items.isEmpty()) {
            items.addAll(object);
            adapter.notifyDataSetChanged();
        } else {

            // Covers both no cache and a non-empty list, so existing rows are never replaced by
            // cached ones here.
            listview.setEmptyView(tvEmpty);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    private void initRequest() {
        request = new OrderRequest();
        request.setPageIndex(1);
        request.setPageSize(20);
        request.setHasNetData(false);
        // Code 5 is the first load, handled in onSuccess like a pull-down refresh.
        request.setRequestCode(5);
        request.setOrderState(0);
    }

    private void initRefreshLabels() {
        Resources resources = context.getResources();
        // Both ends of the list can be pulled; the first layout receives refresh texts and the
        // second load-more texts.
        listview.setMode(PullToRefreshBase.Mode.BOTH);
        String refreshLabel = resources.getString(R.string.refreshing);
        String pullLabel = resources.getString(R.string.pull_to_refresh);
        String releaseRefresh = resources.getString(R.string.release_to_refresh);
        LoadingLayout refreshLayout = listview.getLoadingLayout(true, false);
        refreshLayout.setRefreshingLabel(refreshLabel);
        refreshLayout.setPullLabel(pullLabel);
        refreshLayout.setReleaseLabel(releaseRefresh);

        refreshLabel = resources.getString(R.string.loading);
        pullLabel = resources.getString(R.string.up_load_more);
        releaseRefresh = resources.getString(R.string.release_load);

        LoadingLayout endLayout = listview.getLoadingLayout(false, true);
        endLayout.setRefreshingLabel(refreshLabel);
        endLayout.setPullLabel(pullLabel);
        endLayout.setReleaseLabel(releaseRefresh);
        listview.setOnRefreshListener(this);
    }

    public void requestMapList() {
        NetRequests.getMyMapList(longitude,latitude,3,0 ,request.getPageIndex(), request.getPageSize(), "TREASURE_FINISH_LIST", request.getRequestCode(), this);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // The page advances before the call, and handleResult steps it back if that page comes
        // back empty, as onSuccess and onError do when the call fails. On page 3 a pull up asks
        // for 4. If 4 is empty the index returns to 3.
        request.setPageIndex(request.getPageIndex() + 1);
        // With code 7 the page is appended rather than replacing items.
        request.setRequestCode(7);
        requestMapList();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // A pull down restarts at page 1 and its result replaces everything shown.
        request.setRequestCode(6);
        request.setPageIndex(1);
        requestMapList();
    }

    @Override
    public void onSuccess(Object response, int requestCode) {
        hideLoadingDialog();
        // Codes other than 5, 6 and 7 fall through after the dialog is hidden, leaving the pull
        // state as it was.
        switch (requestCode) {
            case 5:
            case 6:
            case 7:
                // The response for these codes is cast to MyMapListInfo without a check.
                MyMapListInfo assetEntity = (MyMapListInfo) response;
                if (assetEntity.isSuccess()) {
                    switch (requestCode) {
                        case 5:
                        case 6:
                            handleResult(assetEntity.data, false);
                            break;
                        case 7:
                            handleResult(assetEntity.data, true);
                            break;
                    }
                } else {
                    // Rolls back the page advanced by the pull up so it is requested again.
                    if (requestCode == 7) {
                        request.setPageIndex(request.getPageIndex() - 1);
                    }
                    listview.onRefreshComplete();
                    ToastUtils.showToast(assetEntity.getMsg());
                    loadCachedList();
                }
                break;
        }
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        hideLoadingDialog();
        // Stops the pull animation, then restores the page index and tries the cache.
        listview.onRefreshComplete();
        if (requestCode == 7) {
            request.setPageIndex(request.getPageIndex() - 1);
        }
        loadCachedList();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
    }

    /**
     * Worked case: a refresh with 20 rows clears items, refills and caches them; a load-more with
     * 5 rows brings items to 25, and the cache keeps only the 20. A refresh with null or no rows
     * changes nothing in items.
     */
    private void handleResult(List<MyMapListInfo.Data> data, boolean isLoad) {
        if (data != null && !data.isEmpty()) {
            if (isLoad) {
                items.addAll(data);
            } else {
                items.clear();
                items.addAll(data);
                cache.put(UserCache.getAddress() + "MYMAP_FINISH",items);
            }

            request.setHasNetData(true);
        } else if (isLoad) {
            ToastUtils.showToast(getString(R.string.updata_finish));
            request.setPageIndex(request.getPageIndex() - 1);
        }
        // Reached in every case, so the adapter redraws, the pull ends and tvEmpty stands in for
        // an empty list.
        adapter.notifyDataSetChanged();
        listview.onRefreshComplete();
        listview.setEmptyView(tvEmpty);
    }


    /**
     * getItem and getItemId return the position itself; the entry has to be read from items.
     */
    public class Adapter extends BaseAdapter {

        @Override
        public int getCount() {
            return items.size();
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
        public View getView(final int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            if (convertView == null) {
                // A null parent means item_finished's root layout parameters are not applied.
                convertView = LayoutInflater.from(context).inflate(R.layout.item_finished, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Exceptions while filling a row are only printed, so a reused row may still show its
            // previous texts.
            try {

                MyMapListInfo.Data  coinData = items.get(position);
                holder.tvPosition.setText("" + coinData.address);
                // The date pattern is a fixed literal here rather than the ymd_hm string resource
                // FinishedFragment reads.
                holder.tvTime.setText(AppUtils.getInstance().formatDate(coinData.confirmTime, "yyyy\u5e74MM\u6708dd\u65e5 HH:mm"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return convertView;
        }

        /**
         * Only tvPosition and tvTime are set in getView; the two images and ll1 stay as inflated.
         */
        class ViewHolder {
            @Bind(R.id.iv_newImage)
            ImageView ivNewImage;
            @Bind(R.id.tv_position)
            TextView tvPosition;
            @Bind(R.id.ll_1)
            LinearLayout ll1;
            @Bind(R.id.tv_time)
            TextView tvTime;
            @Bind(R.id.iv_image)
            ImageView ivImage;


            ViewHolder(View view) {
                ButterKnife.bind(this, view);

            }
        }
    }
}
