/*
 * Shows a paged, pull-to-refresh list of map entries near a location passed in the fragment
 * arguments. initViews wires up the list, adapter and refresh labels and reads the coordinates,
 * place name and map type. lazyLoad then issues the first request. Each reply reaches onSuccess or
 * onError with a request code (5 first load, 6 pull-down, 7 pull-up), and that code decides
 * whether updateList replaces or appends rows and whether the page index rolls back. After a
 * failure, loadCachedList can restore the cached first page, and a first-page reply with cue set
 * can open a one-time position confirmation dialog.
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

import com.amap.api.maps.model.LatLng;
import com.android.volley.VolleyError;
import com.common_library.pulltorefresh.ILoadingLayout;
import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshListView;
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
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;
import com.calvetor.view.SimpleDialog;
import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class UnLockedFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2, RequestCallback {
    /**
     * A null place name keeps both confirmation dialogs from showing.
     */
    String placeName;
    @Bind(R.id.listview)
    PullToRefreshListView listview;
    Adapter adapter;
    /**
     * Holds the paging state shared by the pull handlers, requestMapList and the reply handlers:
     * the page index, a page size of 20, and the code of the latest request.
     */
    OrderRequest orderRequest;
    /**
     * Backs the adapter. updateList replaces or extends it, and loadCachedList may fill it from
     * the cache.
     */
    List<MyMapListInfo.Data> dataList = new ArrayList<>();
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    /**
     * These stay 0 when no arguments are given, and every request sends them as they are.
     */
    double latitude = 0;
    double longitude = 0;
    /**
     * At most one of amapLatLng and googleLatLng is set, chosen by mapType. The dialog method for
     * the other map type then does nothing, because its coordinate is null.
     */
    LatLng amapLatLng;
    com.google.android.gms.maps.model.LatLng googleLatLng;
    /**
     * Copied from each first-page reply; the dialogs show only while it is true.
     */
    boolean cue = false;
    // 0 google 1 amap
    int mapType;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_already_unlocked;
    }

    @Override
    protected void initViews(View view) {
        // Registers this fragment to receive events in onEventMainThread. onDestroyView
        // unregisters it.
        EventBus.getDefault().register(this);
        // Must run before any request, because requestMapList reads orderRequest.
        initRequest();
        listview.setOnRefreshListener(this);
        adapter = new Adapter();
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(itemClickListener);
        initPullToRefresh();
        Bundle bundle = getArguments();
        if (bundle != null) {
            latitude = bundle.getDouble("latitude", 0);
            longitude = bundle.getDouble("longitude", 0);
            placeName = bundle.getString("mPlaceName");
            mapType = bundle.getInt("isGoogleOrAmap", 0);
            // Type 1 builds an AMap coordinate. Any other value, including the default 0, builds a
            // Google one.
            if (mapType == 1) {
                amapLatLng = new LatLng(latitude, longitude);
            } else {
                googleLatLng = new com.google.android.gms.maps.model.LatLng(latitude, longitude);
            }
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
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }


    /**
     * Falls back to the list kept under the user's address key while no rows are shown. Otherwise,
     * or with nothing cached, tvEmpty becomes the empty view. This runs after failed replies.
     */
    public void loadCachedList() {
        // The key is the user's address plus a fixed suffix, the same key updateList writes the
        // first page under.
        List<MyMapListInfo.Data> list = (List<MyMapListInfo.Data>) cache.get(UserCache.getAddress() + "MYMAPALREADYUNLOCKEDLIST");
        if (list != null && dataList.isEmpty()) {
            dataList.addAll(list);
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
    public void onEventMainThread(BaseEvent myEvent) {
        super.onEventMainThread(myEvent);
        // Only TurnEvent actions 51 and 54 reload the list, handled exactly like a pull-down: page
        // 1 with code 6.
        if (myEvent instanceof TurnEvent) {
            TurnEvent turnEvent = (TurnEvent) myEvent;
            if (turnEvent.getAction() == 51 ||
                    turnEvent.getAction() == 54) {
                onPullDownToRefresh(listview);
            }
        }
    }

    private void initRequest() {
        orderRequest = new OrderRequest();
        orderRequest.setPageIndex(1);
        orderRequest.setPageSize(20);
        orderRequest.setHasNetData(false);
        // On success, code 5 is handled like code 6: rows are replaced and the dialog may be
        // shown.
        orderRequest.setRequestCode(5);
        orderRequest.setOrderState(0);
    }

    private void initPullToRefresh() {
        Resources resources = context.getResources();
        // BOTH enables pulling at the top, which calls onPullDownToRefresh, and at the bottom,
        // which calls onPullUpToRefresh.
        listview.setMode(PullToRefreshBase.Mode.BOTH);
        // 下拉加载相关设置
        String refreshingLabel = resources.getString(R.string.refreshing);
        String pullLabel = resources.getString(R.string.pull_to_refresh);
        String releaseLabel = resources.getString(R.string.release_to_refresh);

        // The proxy for (true, false) styles only the header. The (false, true) proxy below styles
        // the footer.
        ILoadingLayout startLabels = listview
                .getLoadingLayoutProxy(true, false);
        startLabels.setRefreshingLabel(refreshingLabel);// 刷新时
        startLabels.setPullLabel(pullLabel);// 下来时
        startLabels.setReleaseLabel(releaseLabel);// 释放时

        // 上拉刷新则相反
        String refreshingLabel2 = resources.getString(R.string.loading);
        String pullLabel2 = resources.getString(R.string.up_load_more);
        String releaseLabel2 = resources.getString(R.string.release_load);

        ILoadingLayout endLabels = listview.getLoadingLayoutProxy(
                false, true);
        endLabels.setRefreshingLabel(refreshingLabel2);// 刷新时
        endLabels.setPullLabel(pullLabel2);// 下来时
        endLabels.setReleaseLabel(releaseLabel2);// 释放时

        listview.setOnRefreshListener(this);
    }

    public void requestMapList() {
        // Longitude is passed before latitude. The request code sent here comes back to onSuccess
        // or onError, where it selects the handling.
        NetRequests.getMyMapList(longitude, latitude, 2,
                0, orderRequest.getPageIndex(), orderRequest.getPageSize(), "ALREADYUNLOCKEDLIST", orderRequest.getRequestCode(), this);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // The page advances before the request, and updateList steps it back if that page comes
        // back empty, as onSuccess and onError do if the request fails.
        orderRequest.setPageIndex(orderRequest.getPageIndex() + 1);
        // Code 7 makes onSuccess append the returned rows instead of replacing the list.
        orderRequest.setRequestCode(7);
        requestMapList();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        orderRequest.setRequestCode(6);
        // Going back to page 1 drops every appended page, because a code 6 success clears dataList
        // before refilling it.
        orderRequest.setPageIndex(1);
        requestMapList();
    }

    @Override
    public void onSuccess(Object response, int requestCode) {
        hideLoadingDialog();
        switch (requestCode) {
            case 5:
            case 6:
            case 7:
                // Codes 5, 6 and 7 are taken to carry a MyMapListInfo.
                MyMapListInfo mapListInfo = (MyMapListInfo) response;
                if (mapListInfo.isSuccess()) {
                    switch (requestCode) {
                        case 5:
                        case 6:
                            updateList(mapListInfo.data, false);
                            // cue is refreshed only by first-page replies. dialogShown limits the
                            // dialog to one showing per fragment instance.
                            cue = mapListInfo.mapData.isCue;
                            if (mapType == 1) {
                                showAmapConfirmDialog();
                            } else {
                                showGoogleConfirmDialog();
                            }
                            break;
                        case 7:
                            updateList(mapListInfo.data, true);
                            break;
                        default:
                            break;
                    }
                } else {
                    // A rejected pull-up undoes its page advance. For example, page 4 goes back to
                    // 3, so the next pull asks for 4 again.
                    if (requestCode == 7) {
                        orderRequest.setPageIndex(orderRequest.getPageIndex() - 1);
                    }
                    // The refresh animation is ended here because updateList, which usually ends
                    // it, does not run on this path.
                    listview.onRefreshComplete();
                    ToastUtils.showToast(mapListInfo.getMsg());
                    loadCachedList();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        hideLoadingDialog();
        listview.onRefreshComplete();
        // Same rollback as for a rejected reply: a failed pull-up from page 2 to 3 resets the
        // index to 2.
        if (requestCode == 7) {
            orderRequest.setPageIndex(orderRequest.getPageIndex() - 1);
        }
        // The cache fallback runs before the toast, so rows can already be restored when the
        // message appears.
        loadCachedList();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
    }

    private void updateList(List<MyMapListInfo.Data> list, boolean isAdd) {
        // An empty next page steps the index back, so the next pull-up asks for the same page
        // again. If page 3 is empty, the index returns to 2 and the next pull requests 3. An empty
        // first page empties dataList.
        if (list == null || list.isEmpty()) {
            if (isAdd) {
                ToastUtils.showToast(getString(R.string.updata_finish));
                orderRequest.setPageIndex(orderRequest.getPageIndex() - 1);
            } else {
                dataList.clear();
            }
        } else {
            if (isAdd) {
                dataList.addAll(list);
            } else {
                dataList.clear();
                dataList.addAll(list);
                // Only replacement results reach the cache, under the key loadCachedList reads,
                // so it holds the latest first page.
                cache.put(UserCache.getAddress() + "MYMAPALREADYUNLOCKEDLIST", dataList);
            }
            // Set once any page brings rows; only initRequest sets it back to false.
            orderRequest.setHasNetData(true);
        }
        try {
            adapter.notifyDataSetChanged();
            listview.onRefreshComplete();
            // The empty view is attached after the adapter is notified, so an empty result shows
            // tvEmpty.
            listview.setEmptyView(tvEmpty);
        } catch (Exception e) {

        }
    }

    /**
     * listview的点击事件
     */
    AdapterView.OnItemClickListener itemClickListener = new UnLockedItemClickListener(this);
    /**
     * Once true, neither dialog method opens another dialog for this fragment instance.
     */
    boolean dialogShown = false;

    void showAmapConfirmDialog() {
        // All four conditions must hold. dialogShown is set before the dialog is built, so a later
        // reply cannot open a second one, even if building or showing this one throws.
        if (amapLatLng != null && cue == true && placeName != null && !dialogShown) {
            dialogShown = true;
            try {
                // Confirming hands this fragment to UnLockedAMapSearchDialogListener.
                new SimpleDialog(activity).setTitle(getString(R.string.ConfirmPosition)).setMessage(getString
                        (R.string.ConfirmPositionText)).setCancelText(getString(R.string.Cancel)).setConfirmListener(new
                        UnLockedAMapSearchDialogListener(this)).show();
            } catch (Exception e) {

            }
        }
    }

    void showGoogleConfirmDialog() {
        // Same gating as the AMap version, but with the Google coordinate and
        // UnLockedGoogleSearchDialogListener.
        if (googleLatLng != null && cue == true && placeName != null && !dialogShown) {
            dialogShown = true;
            try {
                new SimpleDialog(activity).setTitle(getString(R.string.ConfirmPosition)).setMessage
                        (getString(R.string.ConfirmPositionText)).setCancelText(getString(R.string.Cancel)).setConfirmListener(new
                        UnLockedGoogleSearchDialogListener(this)).show();
            } catch (Exception e) {

            }
        }
    }

    /**
     * Reads dataList directly, so each change to dataList needs a notifyDataSetChanged call, as
     * updateList and loadCachedList make.
     */
    public class Adapter extends BaseAdapter {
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
            ViewHolder holder;
            // Rows are recycled: a holder is created and stored in the tag once per inflated view,
            // then read back through getTag.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_already_unlocked,
                        null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Only the last row shows ivNewImage; with 20 rows, that is index 19. The else branch
            // hides it again on a recycled view that was last before.
            if (position == dataList.size() - 1) {
                holder.ivNewImage.setVisibility(View.VISIBLE);
            } else {
                holder.ivNewImage.setVisibility(View.GONE);
            }
            try {
                MyMapListInfo.Data data = dataList.get(position);
                holder.tvPosition.setText(data.address + "");
                holder.tvNumber.setText(data.id + "");
                // everytotal is formatted to at most two decimals and followed by the π sign.
                holder.tvValue.setText(AppUtils.getInstance().formatUpTo2DecimalsStr
                        (data.everytotal + "") + " \u03c0");
                // confirmStatus 0 gets the waitToDig text in yellow, and any other value gets
                // waitToConfirm in grey. Both branches set the color because a recycled row keeps
                // its old one.
                if (data.confirmStatus == 0) {
                    holder.tvState.setText(getString(R.string.waitToDig));
                    holder.tvState.setTextColor(getResources().getColor(R.color.yellow_14));
                } else {
                    holder.tvState.setText(getString(R.string.waitToConfirm));
                    holder.tvState.setTextColor(getResources().getColor(R.color.grey_90));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return convertView;
        }

        class ViewHolder {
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

            /**
             * Binding in the constructor fills all seven fields from the row view.
             */
            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
