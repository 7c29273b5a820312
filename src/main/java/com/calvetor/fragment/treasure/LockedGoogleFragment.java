/*
 * Shows a paged, pull-to-refresh list of map entries with a countdown on each row, loaded from the
 * network and backed by a cached copy of the last refreshed page. lazyLoad starts the first
 * request with code 5 and page 1. A pull-down sends code 6 from page 1, and a pull-up sends code 7
 * with the next page. Responses return through onSuccess or onError, which either hand the page to
 * updateList to replace or extend dataList, or fall back to loadCachedList. dataList is shared
 * with the inner Adapter, so each change to it is followed by notifyDataSetChanged.
 */
package com.calvetor.fragment.treasure;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.common_library.pulltorefresh.ILoadingLayout;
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

/**
 * @对象的功能 未开锁
 * @package com.calvetor.fragment.treasure
 */
public class LockedGoogleFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2,RequestCallback {

    @Bind(R.id.listview)
    PullToRefreshListView listview;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    @Bind(R.id.tv_sizes)
    TextView tvSizes;
    @Bind(R.id.ll_treasureSize)
    LinearLayout llTreasureSize;

    /**
     * Rows shown by Adapter, which are filled and emptied only by updateList and loadCachedList.
     */
    List<MyMapListInfo.Data> dataList = new ArrayList<>();
    OrderRequest orderRequest;
    Adapter adapter;
    double latitude = 0.00,longitude = 0.00;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_already_unlocked;
    }

    @Override
    protected void initViews(View view) {
        setupPullToRefresh();
        initOrderRequest();
        listview.setOnRefreshListener(this);
        adapter = new Adapter();
        listview.setAdapter(adapter);
        // Missing arguments or keys keep the 0.00 defaults. requestMapList reads the values when
        // it sends each request.
        Bundle bundle = getArguments();
        if (bundle != null){
            latitude = bundle.getDouble("latitude",0.00);
            longitude = bundle.getDouble("longitude",0.00);
        }

    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // The loading indicator started here is closed by hideLoadingDialog in both onSuccess and
        // onError.
        startLoading();
        requestMapList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding after super.onCreateView fills the @Bind fields from the returned view through
        // the generated LockedGoogleFragment$$ViewBinder.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * 读取缓存的列表
     */
    public void loadCachedList() {
        // The key must stay identical to the one updateList writes. Items are added only while
        // dataList is empty; otherwise, or with no cache entry, only the empty view is switched on.
        List<MyMapListInfo.Data> data = (List<MyMapListInfo.Data>) cache.getObject(UserCache.getAddress()+ "MYMAPNOTUNLOCKEDLIST");
        if (data != null && dataList.isEmpty()){
            dataList.addAll(data);
            adapter.notifyDataSetChanged();
        }else{
            listview.setEmptyView(tvEmpty);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, so nothing may touch listview or the text views after
        // this point.
        ButterKnife.unbind(this);
    }

    private void setupPullToRefresh() {
        Resources resources = context.getResources();
        // BOTH enables the header for pull-down refresh and the footer for pull-up loading, which
        // call the two OnRefreshListener2 methods below.
        listview.setMode(PullToRefreshBase.Mode.BOTH);

        /**下拉刷新*/
        String pullLabel = resources.getString(R.string.pull_to_refresh);
        String refreshingLabel = resources.getString(R.string.refreshing);
        String releaseLabel = resources.getString(R.string.release_to_refresh);
        // The proxy for (true, false) covers only the header labels, and the one for (false, true)
        // below covers only the footer.
        final ILoadingLayout startLabels = listview
                .getLoadingLayoutProxy(true, false);
        startLabels.setRefreshingLabel(refreshingLabel);
        startLabels.setPullLabel(pullLabel);
        startLabels.setReleaseLabel(releaseLabel);

        /***上拉加载*/
        String footLoadPull = resources.getString(R.string.loading);
        String footLoadFlush= resources.getString(R.string.up_load_more);
        String footLoadReleas = resources.getString(R.string.release_load);
        final ILoadingLayout endLabels = listview
                .getLoadingLayoutProxy(false, true);
        endLabels.setRefreshingLabel(footLoadPull);
        endLabels.setPullLabel(footLoadFlush);
        endLabels.setReleaseLabel(footLoadReleas);
        listview.setOnRefreshListener(this);
    }

    /**
     * 请求列表数据
     */
    public void requestMapList() {
        // onSuccess and onError branch on the request code they receive, which is 5, 6 or 7 as set
        // by initOrderRequest and the pull handlers.
        NetRequests.getMyMapList(longitude,latitude,1,0,orderRequest.getPageIndex(),orderRequest.getPageSize(),"ALREADYUNLOCKEDLIST",orderRequest.getRequestCode(),this);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase pullToRefreshBase) {
        // The index advances before the request. updateList steps it back if the page comes back
        // empty, and onSuccess or onError if the request fails, so the next pull-up asks for the
        // same page again.
        orderRequest.setPageIndex(orderRequest.getPageIndex() + 1);
        orderRequest.setRequestCode(7);
        requestMapList();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase pullToRefreshBase) {
        // Pull-down resets to page 1 so that the response replaces dataList instead of extending
        // it.
        orderRequest.setRequestCode(6);
        orderRequest.setPageIndex(1);
        requestMapList();
    }

    @Override
    public void onSuccess(Object response, int requestCode) {
        hideLoadingDialog();
        switch (requestCode){
            // Codes other than 5, 6 and 7 fall through the outer switch, and nothing is done
            // beyond hiding the loading dialog.
            case 7:
            case 5:
            case 6:
                MyMapListInfo listInfo = (MyMapListInfo) response;
                if (listInfo.isSuccess()){
                    switch (requestCode){
                        case 5:
                        // For the initial load and for pull-down, the badge shows how many items
                        // this page holds, and it is hidden when the page is empty.
                        case 6://refresh
                            if (listInfo.data.size() > 0){
                                llTreasureSize.setVisibility(View.VISIBLE);
                                tvSizes.setText(listInfo.data.size()+"");
                            }else {
                                llTreasureSize.setVisibility(View.GONE);
                            }
                            updateList(listInfo.data,false);
                            break;
                        case 7:
                            if (listInfo.data.size() > 0){
                                llTreasureSize.setVisibility(View.VISIBLE);
                                // The total is computed before updateList appends the page, so
                                // both counts are added: 20 rows shown plus 5 new gives 25.
                                tvSizes.setText((dataList.size() + listInfo.data.size())+"");
                            }else {
                                llTreasureSize.setVisibility(View.VISIBLE);
                            }
                            updateList(listInfo.data,true);
                            break;
                    }
                }else{
                    // On a refused response, only a pull-up moves the index back, which undoes the
                    // increment made in onPullUpToRefresh.
                    if (requestCode == 7){
                        orderRequest.setPageIndex(orderRequest.getPageIndex() - 1);
                    }
                    listview.onRefreshComplete();
                    // The cache is applied only if dataList is empty, so a failed pull-up keeps
                    // the rows already shown.
                    loadCachedList();
                    ToastUtils.showToast(listInfo.getMsg());
                }
                break;
        }
    }

    private void initOrderRequest() {
        orderRequest = new OrderRequest();
        // Page 1, 20 items per page and code 5 describe the first load that lazyLoad sends.
        orderRequest.setPageIndex(1);
        orderRequest.setPageSize(20);
        orderRequest.setHasNetData(false);
        orderRequest.setRequestCode(5);
        orderRequest.setOrderState(0);
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        hideLoadingDialog();
        // The refresh is ended first so that the pull header or footer closes even when the
        // request failed.
        listview.onRefreshComplete();
        listview.setEmptyView(tvEmpty);
        // After a network error, the cached first page is loaded into an empty list.
        if (requestCode == 7){
            orderRequest.setPageIndex(orderRequest.getPageIndex() - 1);
        }
        loadCachedList();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
    }

    /**
     * 更新list
     */
    private void updateList(List<MyMapListInfo.Data> data, boolean isLoadMore) {
        // A refresh that returns a null or empty page empties the list.
        if (data != null && !data.isEmpty()) {
            // Load-more appends. A refresh replaces the rows and stores the new list in the cache
            // under the key that loadCachedList reads, so load-more pages are never written to the
            // cache.
            if (isLoadMore) {
                dataList.addAll(data);
            } else {
                dataList.clear();
                dataList.addAll(data);
                cache.putObject(UserCache.getAddress()+"MYMAPNOTUNLOCKEDLIST",dataList);
            }
            /**已经加载到网络数据*/
            orderRequest.setHasNetData(true);
        } else if (isLoadMore){
            // An empty pull-up page means there is no more data, so a toast reports it and the
            // index steps back, and the next pull-up retries the same page.
            ToastUtils.showToast(getString(R.string.updata_finish));
            orderRequest.setPageIndex(orderRequest.getPageIndex() - 1);
        } else {
            dataList.clear();
        }
        // These three steps run for every outcome of updateList, so the pull indicator closes and
        // an emptied list shows tvEmpty.
        adapter.notifyDataSetChanged();
        listview.onRefreshComplete();
        listview.setEmptyView(tvEmpty);
    }

    public class Adapter extends BaseAdapter {

        @Override
        public int getCount() {
            // The row count follows dataList directly, so the adapter holds no copy of its own.
            return dataList.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns the position itself, not the row's data, so callers must read dataList to
            // get the item.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder = null;
            // A recycled row reuses the ViewHolder stored in its tag. Only a new row is inflated
            // and bound.
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.item_notunlocked, null);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            MyMapListInfo.Data data = dataList.get(i);
            // surplusTime is divided by 1000 to get seconds and then negated, so a negative value
            // becomes positive. For example, -93,780,000 gives 93,780 s, which splits into 1 day
            // (86,400 s), 2 hours (7,200 s) and 3 minutes (180 s). A positive surplusTime yields
            // negative figures.
            long millValue = data.surplusTime / 1000*-1;
            long daySecond = 60 * 60 * 24;
            long day = millValue/daySecond;
            long hour = (millValue - day*daySecond) / (60 * 60);
            long minute = (millValue - day*daySecond - hour*60*60) / (60);
            holder.tvDay.setText(day+"");
            holder.tvHour.setText(hour+"");
            holder.tvMinute.setText(minute+"");
            holder.tvPosition.setText(AppUtils.getInstance().formatDate(data.showUnlockTime,"yyyy.MM.dd  HH:mm"));
            // The value field always shows the fixed mask text, whatever the row's data holds.
            holder.tvValue.setText("***");
            return view;
        }

        class ViewHolder {
            @Bind(R.id.tv_position)
            TextView tvPosition;
            @Bind(R.id.ll_1)
            LinearLayout ll1;
            @Bind(R.id.tv_value)
            TextView tvValue;
            @Bind(R.id.tv_line)
            TextView tvLine;
            @Bind(R.id.leftTime)
            TextView leftTime;
            @Bind(R.id.tv_day)
            TextView tvDay;
            @Bind(R.id.day)
            TextView day;
            @Bind(R.id.tv_hour)
            TextView tvHour;
            @Bind(R.id.hour)
            TextView hour;
            @Bind(R.id.tv_minute)
            TextView tvMinute;
            @Bind(R.id.ll_right)
            LinearLayout llRight;
            @Bind(R.id.rela_top)
            RelativeLayout relaTop;

            /**
             * ButterKnife.bind fills the fields through the generated
             * LockedGoogleFragment$Adapter$ViewHolder$$ViewBinder.
             */
            ViewHolder(View v) {
                ButterKnife.bind(this, v);
            }
        }

    }

}
