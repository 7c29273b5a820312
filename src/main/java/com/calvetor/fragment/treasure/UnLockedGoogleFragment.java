/*
 * Shows a paged, pull-to-refresh list of map entries for the user and can ask the user to confirm
 * a position. initViews sets up the request state, adapter and refresh labels. lazyLoad and the
 * refresh gestures send requests through requestMapList, and the replies come back to onSuccess or
 * onError tagged with request code 5, 6 or 7. Those replies feed updateList, which changes
 * dataList, the list the adapter reads; a failed reply falls back to rows cached in dataStore.
 * Once the map is ready, network location updates set currentLatLng, which together with address,
 * confirmable and dialogShown decides whether the single confirmation dialog appears.
 */
package com.calvetor.fragment.treasure;

import android.content.Context;
import android.content.res.Resources;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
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
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.calvetor.R;
import com.calvetor.base.BaseEvent;
import com.calvetor.base.BaseFragment;
import com.calvetor.entitys.MyMapListInfo;
import com.calvetor.entitys.OrderRequest;
import com.calvetor.event.TurnEvent;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.MapHelper;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;
import com.calvetor.view.SimpleDialog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own location listener, refresh listener, map callback and request callback, so every
 * reply and update arrives on this instance.
 */
public class UnLockedGoogleFragment extends BaseFragment implements LocationListener,
        PullToRefreshBase.OnRefreshListener2, OnMapReadyCallback, RequestCallback {
    @Bind(R.id.listview)
    PullToRefreshListView listview;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    /**
     * Rows shown by Adapter. updateList replaces or extends it, and loadCachedList fills it from
     * the cache only while it is empty. After a full load this same list object is put into
     * dataStore, under the user's address plus a fixed suffix.
     */
    List<MyMapListInfo.Data> dataList = new ArrayList<>();
    /**
     * Holds the page index, the page size of 20 and the request code that requestMapList sends.
     * The refresh handlers change the index and code before each request.
     */
    OrderRequest orderRequest;
    Adapter adapter;
    /**
     * Last position from onLocationChanged; showConfirmDialog returns early while it is null.
     */
    LatLng currentLatLng;
    String address;
    LocationManager locationManager;
    private double currentLatitude;
    private double currentLongitude;
    /**
     * Read from the fragment arguments (0 when absent) and sent with every list request. Location
     * updates do not change these two fields.
     */
    double latitude = 0;
    double longitude = 0;
    /**
     * One of the four conditions that showConfirmDialog checks.
     */
    boolean confirmable = false;
    AdapterView.OnItemClickListener itemClickListener = new UnLockedGoogleItemClickListener(this);
    /**
     * Set to true once the dialog is shown. After that showConfirmDialog returns early and
     * onLocationChanged starts no address lookups.
     */
    boolean dialogShown = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_already_unlocked;
    }

    @Override
    protected void initViews(View v) {
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        // orderRequest must exist before lazyLoad or any refresh callback reads it.
        initOrderRequest();
        listview.setOnRefreshListener(this);
        adapter = new Adapter();
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(itemClickListener);
        setupRefreshLabels();
        Bundle args = getArguments();
        if (args != null) {
            // If a key is missing, that coordinate stays 0.
            latitude = args.getDouble("latitude", 0);
            longitude = args.getDouble("longitude", 0);
        }
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // The reply to the list request arrives in onSuccess or onError.
        startLoading();
        requestMapList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, v);
        return v;
    }

    /**
     * Shows the cached list, if any, while no rows are shown.
     */
    public void loadCachedList() {
        List<MyMapListInfo.Data> cacheList = (List<MyMapListInfo.Data>) dataStore.get(UserCache.getAddress() + "MYMAPALREADYUNLOCKEDLIST");
        // If dataList already has rows, they are kept and only the empty view is attached. The
        // same happens when nothing is cached.
        if (cacheList != null && dataList.isEmpty()) {
            dataList.addAll(cacheList);
            adapter.notifyDataSetChanged();
        } else {
            listview.setEmptyView(tvEmpty);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }


    @Override
    public void onEventMainThread(BaseEvent baseEvent) {
        super.onEventMainThread(baseEvent);
        if (baseEvent instanceof TurnEvent) {
            TurnEvent event = (TurnEvent) baseEvent;
            // Actions 51 and 54 reload the first page, the same way a pull down does.
            if (event.getAction() == 51 || event.getAction() == 54) {
                onPullDownToRefresh(listview);
            }
        }
    }

    private void initOrderRequest() {
        // Starts at page 1 with 20 rows and request code 5, which onSuccess handles like a pull
        // down. hasNetData stays false until updateList receives rows.
        orderRequest = new OrderRequest();
        orderRequest.setPageIndex(1);
        orderRequest.setPageSize(20);
        orderRequest.setHasNetData(false);
        orderRequest.setRequestCode(5);
        orderRequest.setOrderState(0);
    }

    private void setupRefreshLabels() {
        Resources resources = context.getResources();
        // BOTH enables the header, which calls onPullDownToRefresh, and the footer, which calls
        // onPullUpToRefresh.
        listview.setMode(PullToRefreshBase.Mode.BOTH);
        String refreshingLabel = resources.getString(R.string.refreshing);
        String pullLabel = resources.getString(R.string.pull_to_refresh);
        String releaseLabel = resources.getString(R.string.release_to_refresh);
        LoadingLayout startLabels = listview.getLoadingLayout(true, false);
        startLabels.setRefreshingLabel(refreshingLabel);
        startLabels.setPullLabel(pullLabel);
        startLabels.setReleaseLabel(releaseLabel);


        String refreshingLabel1 = resources.getString(R.string.loading);
        String pullLabel1 = resources.getString(R.string.up_load_more);
        String releaseLabel1 = resources.getString(R.string.release_load);
        LoadingLayout endLabels = listview.getLoadingLayout(false, true);
        endLabels.setRefreshingLabel(refreshingLabel1);
        endLabels.setPullLabel(pullLabel1);
        endLabels.setReleaseLabel(releaseLabel1);
        listview.setOnRefreshListener(this);
    }

    /**
     * request  server
     */
    public void requestMapList() {
        // The request code travels with the request and comes back in the reply, where it decides
        // whether rows replace or extend the list. The coordinates come from the fragment
        // arguments, not from currentLatitude or currentLongitude.
        NetRequests.getMyMapList(longitude, latitude, 2, 0, orderRequest.getPageIndex(), orderRequest.getPageSize(),
                "ALREADYUNLOCKEDLIST", orderRequest.getRequestCode(), this);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // The page is advanced before sending. updateList steps it back if the page comes back
        // empty, and onSuccess or onError if the request fails.
        orderRequest.setPageIndex(orderRequest.getPageIndex() + 1);
        orderRequest.setRequestCode(7);
        requestMapList();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Code 6 with page 1 makes the reply replace the rows and refresh the cache. The TurnEvent
        // handler also calls this method.
        orderRequest.setRequestCode(6);
        orderRequest.setPageIndex(1);
        requestMapList();
    }

    @Override
    public void onSuccess(Object orgj, int requestCode) {
        // Runs for every reply. Any code other than 5, 6 or 7 is ignored once the loading dialog
        // is hidden.
        hideLoadingDialog();
        switch (requestCode) {
            case 5:
            case 6:
            case 7:
                MyMapListInfo info = (MyMapListInfo) orgj;
                if (info.isSuccess()) {
                    switch (requestCode) {
                        case 5:
                        case 6:
                            // An initial load or a pull down replaces the rows and refreshes the
                            // cache.
                            updateList(info.data, false);
                            break;
                        case 7:
                            updateList(info.data, true);
                            break;
                    }
                    // Called after each successful load; showConfirmDialog checks its own
                    // conditions.
                    showConfirmDialog();
                } else {
                    if (requestCode == 7) {
                        // Undoes the page advance made in onPullUpToRefresh when the server
                        // refuses a load more.
                        orderRequest.setPageIndex(orderRequest.getPageIndex() - 1);
                    }
                    ToastUtils.showToast(info.getMsg());
                    listview.onRefreshComplete();
                    // The rows on screen stay as they are, unless the list is empty and a cache
                    // exists.
                    loadCachedList();
                }
                break;
        }
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        // Follows the same steps as a refused reply in onSuccess: stop the refresh indicator, undo
        // a load-more page advance, then fall back to the cache before showing the error toast.
        hideLoadingDialog();
        listview.onRefreshComplete();
        if (requestCode == 7) {
            orderRequest.setPageIndex(orderRequest.getPageIndex() - 1);
        }
        loadCachedList();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
    }

    /**
     * update ListView
     *
     * @param data
     * @param isLoadMore
     */
    private void updateList(List<MyMapListInfo.Data> data, boolean isLoadMore) {
        // With non-empty data, a load more appends the rows, while codes 5 and 6 replace them and
        // store the list in dataStore. With empty or null data, a load more keeps the rows and
        // reports the end, and a full load empties the list. Example: 20 rows shown plus a
        // load-more page of 20 gives 40 rows, and an empty page leaves 20.
        if (data != null && !data.isEmpty()) {
            if (isLoadMore) {
                dataList.addAll(data);
            } else {
                dataList.clear();
                dataList.addAll(data);
                dataStore.put(UserCache.getAddress() + "MYMAPALREADYUNLOCKEDLIST", dataList);
            }
            orderRequest.setHasNetData(true);
        } else {
            if (isLoadMore) {
                ToastUtils.showToast(getString(R.string.updata_finish));
                // Undoes the increment from onPullUpToRefresh. If page 3 returns nothing, the index
                // goes back to 2, so the next pull asks for page 3 again.
                orderRequest.setPageIndex(orderRequest.getPageIndex() - 1);
            } else {
                dataList.clear();
            }
        }
        try {
            adapter.notifyDataSetChanged();
            listview.onRefreshComplete();
            listview.setEmptyView(tvEmpty);
        } catch (Exception e) {
        }
    }


    @Override
    public void onMapReady(GoogleMap map) {
        // Asks for network location updates at most every 10000 ms and only after at least 50 m of
        // movement. onDestroy removes them.
        locationManager = (LocationManager) context.getSystemService(
                Context.LOCATION_SERVICE);
        locationManager.requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER, 10 * 1000, 50, this);
        requestMapList();
    }

    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {
            currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            currentLatitude = location.getLatitude();
            currentLongitude = location.getLongitude();
            // Both address lookups start only while the dialog has not been shown. Each callback
            // is given this fragment.
            if (!dialogShown) {
                MapHelper.requestAddress(currentLatLng, new UnLockedGoogleLatLngCallback(this));
            }
            if (!dialogShown) {
                MapHelper.requestAddress(currentLatLng, new UnLockedGoogleLatLngRefreshCallback(this));
            }
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    public class Adapter extends BaseAdapter {

        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself, not the row at that position.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Adapter.ViewHolder holder;
            // A new row view gets a ViewHolder stored as its tag, and a recycled view reuses that
            // holder. For that reason each state set below has to be set again for every position,
            // as the visibility branches do.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_already_unlocked, null);
                holder = new Adapter.ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (Adapter.ViewHolder) convertView.getTag();
            }
            // Only the last row shows ivNewImage. With 5 rows, position 4 shows it and positions 0
            // to 3 hide it.
            if (position == dataList.size() - 1) {
                holder.ivNewImage.setVisibility(View.VISIBLE);
            } else {
                holder.ivNewImage.setVisibility(View.GONE);
            }
            try {
                final MyMapListInfo.Data data = dataList.get(position);
                // Concatenating with "" turns each field into text, so a null address shows as
                // "null".
                holder.tvPosition.setText(data.address + "");
                holder.tvNumber.setText(data.id + "");
                holder.tvValue.setText(AppUtils.getInstance().formatUpTo2DecimalsStr(data.everytotal + "") + " π");
                // Status 0 gets the yellow wait-to-dig text. Every other value gets the grey
                // wait-to-confirm text.
                if (data.confirmStatus == 0) {
                    holder.tvState.setText(getString(R.string.waitToDig));
                    holder.tvState.setTextColor(getResources().getColor(R.color.yellow_14));
                } else {//待确认
                    holder.tvState.setText(getString(R.string.waitToConfirm));
                    holder.tvState.setTextColor(getResources().getColor(R.color.grey_90));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return convertView;
        }

        /**
         * Holds one row's views; its constructor binds them to the inflated item layout.
         */
        class ViewHolder {
            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }

            @Bind(R.id.tv_position)
            TextView tvPosition;
            @Bind(R.id.ll_1)
            LinearLayout ll1;
            @Bind(R.id.tv_value)
            TextView tvValue;
            @Bind(R.id.tv_number)
            TextView tvNumber;
            @Bind(R.id.iv_image)
            ImageView ivImage;
            @Bind(R.id.iv_newImage)
            ImageView ivNewImage;
            @Bind(R.id.tv_state)
            TextView tvState;
        }
    }

    void showConfirmDialog() {

        // All four conditions must hold. dialogShown is set before the dialog is built, so later
        // calls return early even if building or showing the dialog throws.
        if (currentLatLng != null && confirmable && address != null && !dialogShown) {
            dialogShown = true;
            try {
                // The confirm action goes to a listener that is given this fragment.
                new SimpleDialog(activity).setTitle(getString(R.string.ConfirmPosition))
                        .setMessage(getString(R.string.ConfirmPositionText))
                        .setCancelText(getString(R.string.Cancel))
                        .setConfirmListener(new UnLockedGoogleFragmentSearchDialogListener(this)).show();
            } catch (Exception e) {

            }
        }
    }


}
