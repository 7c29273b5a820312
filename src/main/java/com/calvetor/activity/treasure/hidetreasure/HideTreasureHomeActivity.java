/*
 * Shows a paged, pull-to-refresh list of the user's treasures under an auto-scrolling banner, with
 * buttons to hide a new treasure or open the user's own treasures. `onCreate` binds views, builds
 * the adapter and a paging `OrderRequest`, then fetches page 1. Responses come back through
 * `onSuccess` and `onError` tagged 5 (first load), 6 (pull-down reload) or 7 (pull-up next page).
 * They land in `updateTreasures`, or in the cached fallback when a load fails. The shared
 * `treasures` list backs the adapter, and `orderRequest`'s page index is advanced before each
 * pull-up and rolled back when that page fails or comes back empty.
 */
package com.calvetor.activity.treasure.hidetreasure;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.common_library.loopPager.LoopViewPager;
import com.common_library.pulltorefresh.LoadingLayout;
import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshListView;
import com.common_library.viewpagerindicator.IconPageIndicator;
import com.calvetor.R;
import com.calvetor.activity.ar.amap.SelectTreasureAddressAMapActivity;
import com.calvetor.activity.ar.google.SelectTreasureAddressGoogleActivity;
import com.calvetor.activity.treasure.treasurehunt.MyTreasureActivity;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.MyMapListInfo;
import com.calvetor.entitys.OrderRequest;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.BannerManager;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;
import com.calvetor.view.TitleBar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class HideTreasureHomeActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2,RequestCallback {

    /**
     * Created in `initViews` with `handler`. Auto-scroll restarts in `onResume` and stops in both
     * `onPause` and `onStop`.
     */
    BannerManager bannerController;
    @Bind(R.id.vp_banner)
    LoopViewPager vpBanner;
    @Bind(R.id.indicator_banner)
    IconPageIndicator indicatorBanner;
    @Bind(R.id.fl_viewpager)
    FrameLayout flViewpager;
    @Bind(R.id.listview)
    PullToRefreshListView listview;
    @Bind(R.id.ll_empty)
    LinearLayout llEmpty;
    @Bind(R.id.btn_hide)
    Button btnHide;
    @Bind(R.id.btn_myTreasure)
    Button btnMyTreasure;
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.iv_emptyImg)
    ImageView ivEmptyImg;

    Adapter adapter;
    /**
     * Backing rows for the adapter. Codes 5 and 6 replace it, code 7 appends to it, and
     * `loadCachedList` fills it only while it is empty.
     */
    List<MyMapListInfo.Data> treasures = new ArrayList<>();
    /**
     * Public and static so other code can reach the live screen. It is set in `onCreate` and
     * nulled in `onDestroy`, so it is null outside that span.
     */
    public static HideTreasureHomeActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.activity_hide_home_treasure);
        // Views must be bound before initViews, because it wires the banner, title bar and
        // list.
        ButterKnife.bind(this);
        initViews();
        // Must run before requestTreasureList, which reads page index, size and request code from
        // orderRequest.
        initOrderRequest();
        setupRefreshLabels();
        startLoading();
        requestTreasureList();
    }

    @Override
    public void onTitleBarLeftClick(TitleBar t) {
        super.onTitleBarLeftClick(t);
        finish();
    }
    @Override
    public void onTitleBarTitleClick(TitleBar t) {
        super.onTitleBarTitleClick(t);
        startActivity(new Intent(this,HideTreasureRecordActivity.class));
    }
    public void initViews() {
        // `handler` is a field initializer, so it already exists when `onCreate` reaches this
        // call.
        bannerController = new BannerManager(context, vpBanner, indicatorBanner, handler);
        titleBar.setBtnListener(this);
        titleBar.setOnBackListener(this);
        adapter = new Adapter();
        listview.setAdapter(adapter);
        // The same listener is set again in `setupRefreshLabels`; the second call simply replaces
        // the first.
        listview.setOnItemClickListener(itemClickListener);
    }
    /**
     * The handler holds the activity only weakly, so a queued banner message cannot keep a
     * finished activity alive. Such a message is dropped once the activity is gone.
     */
    private Handler handler = new ActivityHandler(this);
    private static final int DEFAULT_COUNT = 4;
    private static class ActivityHandler extends Handler {
        private WeakReference<HideTreasureHomeActivity> activityRef;

        public ActivityHandler(HideTreasureHomeActivity activity) {
            activityRef = new WeakReference<HideTreasureHomeActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            HideTreasureHomeActivity activity = activityRef.get();
            if (activity != null) {
                activity.handleBannerMessage(msg);
            }
        }
    };

    /**
     * Only `what == 1` is acted on. Its `obj` carries a boxed page index, which the cast unboxes.
     * For example, `what = 1` with `obj = 3` moves the banner to page 3, and any other `what` is
     * ignored.
     */
    private void handleBannerMessage(Message msg) {
        switch (msg.what) {
            case 1:
                int id = (int) msg.obj;
                vpBanner.setCurrentItem(id);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result for request code 1 reloads from page 1, exactly as a manual pull-down
        // would.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            onPullDownToRefresh(listview);
        }
    }

    @OnClick({R.id.btn_hide, R.id.btn_myTreasure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_hide:
                // `getIpArea` picks the map screen. -1 shows a parameter error, 0 opens the Google
                // picker, 1 opens the AMap picker, and any other value does nothing. Both pickers
                // get `isAr = false`.
                switch (AppUtils.getIpArea()) {
                    case -1:
                        ToastUtils.showToast(R.string.ParamsError);
                        break;
                    case 0:
                        startActivity(new Intent(context, SelectTreasureAddressGoogleActivity.class).putExtra("isAr", false));
                        break;
                    case 1:
                        startActivity(new Intent(context, SelectTreasureAddressAMapActivity.class).putExtra("isAr", false));
                        break;
                    default:
                        break;
                }
                break;
            case R.id.btn_myTreasure:
                startActivity(new Intent(context, MyTreasureActivity.class));
                break;
        }

    }

    private void setupRefreshLabels() {

        Resources res = context.getResources();
        // Set mode to both
        listview.setMode(PullToRefreshBase.Mode.BOTH);

        // Set Pull Down Label
        final String _refreshing_doc = res.getString(R.string.refreshing);
        final String _pull_to_refresh = res.getString(R.string.pull_to_refresh);
        final String _release_to_refresh = res.getString(R.string.release_to_refresh);
        // The flags `(true, false)` select only the header loading layout. The later call with
        // `(false, true)` selects only the footer.
        LoadingLayout headerLayout = listview.getLoadingLayoutProxy(true, false);
        headerLayout.setRefreshingLabel(_refreshing_doc);
        headerLayout.setPullLabel(_pull_to_refresh);
        headerLayout.setReleaseLabel(_release_to_refresh);

        // Set Pull Up Labels

        final String _loading_doc = res.getString(R.string.loading);
        final String _up_load_more = res.getString(R.string.up_load_more);
        final String _release_load = res.getString(R.string.release_load);
        LoadingLayout footerLayout = listview.getLoadingLayoutProxy(false, true);
        footerLayout.setRefreshingLabel(_loading_doc);
        footerLayout.setPullLabel(_up_load_more);
        footerLayout.setReleaseLabel(_release_load);
        listview.setOnRefreshListener(this);
        listview.setOnItemClickListener(itemClickListener);
    }

    OrderRequest orderRequest;

    /**
     * Starts at page 1 with 10 rows per page. Request code 5 marks the first load, so `onSuccess`
     * replaces the list.
     */
    private void initOrderRequest() {
        orderRequest = new OrderRequest();
        orderRequest.setPageIndex(1);
        orderRequest.setPageSize(10);
        orderRequest.setHasNetData(false);
        orderRequest.setRequestCode(5);
        orderRequest.setOrderState(0);
    }
    /**
     * Fallback after a failed or rejected load. When the current list is empty, it fills it with
     * the list cached under the user's address plus "MINE_USERNOCONFIRM". Otherwise it only sets
     * the empty view.
     */
    public void loadCachedList(){
        // The key is the user's address with "MINE_USERNOCONFIRM" appended, the same key that
        // `updateTreasures` writes on a replace.
        List<MyMapListInfo.Data>  caches = (List<MyMapListInfo.Data>) dataStore.getAsObject(UserCache.getAddress()+"MINE_USERNOCONFIRM");
        // The else branch covers both a missing cache and a list that already has rows. Existing
        // rows are kept and only the empty view is set.
        if(caches != null && treasures.isEmpty()) {
            treasures.addAll(caches);
            adapter.notifyDataSetChanged();
        }else {
            listview.setEmptyView(llEmpty);
        }
    }
    public void requestTreasureList(){
        // The current request code travels with the call and comes back unchanged in `onSuccess`
        // or `onError`, which is how the response is routed.
        NetRequests.getTreasureList(orderRequest.getPageIndex(), orderRequest.getPageSize(),"LISTINFO" ,orderRequest.getRequestCode(), this);
    }
    @Override
    public void onResume() {
        super.onResume();
        bannerController.restartAutoScroll();
    }

    @Override
    public void onPause() {
        super.onPause();
        bannerController.stopAutoScroll();
    }

    @Override
    public void onStop() {
        super.onStop();
        bannerController.stopAutoScroll();
    }

    int moreCountFive;
    int moreCountFour;
    @Override
    public void onSuccess(Object object, int requestCode) {
        // The dialog and the refresh indicator are closed for every request code before the
        // response is parsed.
        hideLoadingDialog();
        listview.onRefreshComplete();
        switch (requestCode) {
            case 5:
            case 6:
            case 7:
                try {
                    MyMapListInfo info = (MyMapListInfo) object;
                    if (info.isSuccess()) {
                        moreCountFour = info.mapData.moreCount4;
                        moreCountFive = info.mapData.moreCount5;
                        // Codes 5 and 6 replace the list, while 7 appends a page.
                        switch (requestCode) {
                            case 6:
                            case 5:
                                updateTreasures(info.data,false);
                                break;
                            case 7:
                                updateTreasures(info.data,true);
                                break;
                        }
                    } else if (info.isFailed()) {
                        // Undoes the increment from `onPullUpToRefresh` so the next pull-up asks
                        // for the same page again. For example, page 2 becomes 3 on pull-up, the
                        // request fails, and the index drops back to 2.
                        if (requestCode == 7) {
                            orderRequest.setPageIndex(orderRequest.getPageIndex()-1);
                        }
                        loadCachedList();
                        ToastUtils.showToast(info.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    @Override
    public void onError(VolleyError volleyError, int requestCode) {
        hideLoadingDialog();
        listview.onRefreshComplete();
        // Same rollback as in `onSuccess`: a failed pull-up must not skip a page.
        if (requestCode == 7) {
            orderRequest.setPageIndex(orderRequest.getPageIndex()-1);
        }
        loadCachedList();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(volleyError, context));
    }

    /**
     * This is assigned at construction, so it is already set when `initViews` and
     * `setupRefreshLabels` attach it.
     */
    AdapterView.OnItemClickListener itemClickListener = new HuntConfirmItemClickListener(this);
    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // The index is advanced before the request. `onSuccess`, `onError` and an empty page in
        // `updateTreasures` each step it back on failure.
        orderRequest.setPageIndex(orderRequest.getPageIndex()+1);
        orderRequest.setRequestCode(7);
        requestTreasureList();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // A reload always restarts at page 1, so a later pull-up continues from page 2.
        orderRequest.setRequestCode(6);
        orderRequest.setPageIndex(1);
        requestTreasureList();
    }

    /**
     * An empty append rolls the page back and reports that loading is finished, while an empty
     * replace clears the list. A non-empty replace also refreshes the cache that loadCachedList
     * reads. hasNetData becomes true once any page has rows.
     */
    private void updateTreasures(List<MyMapListInfo.Data> changes,boolean isMore) {
        if(changes == null || changes.isEmpty()){
            if(isMore){
                ToastUtils.showToast(getString(R.string.updata_finish));
                orderRequest.setPageIndex(orderRequest.getPageIndex()-1);
            }else {
                treasures.clear();
            }
        }else {
            if(isMore){
                treasures.addAll(changes);
            }else {
                treasures.clear();
                treasures.addAll(changes);
                dataStore.put(UserCache.getAddress()+"MINE_USERNOCONFIRM",treasures);
            }
            orderRequest.setHasNetData(true);
        }
        // These steps run in every case: the adapter redraws from `treasures`, the pull indicator
        // closes, and `llEmpty` shows whenever the list has no rows.
        adapter.notifyDataSetChanged();
        listview.onRefreshComplete();
        listview.setEmptyView(llEmpty);
    }

    @Override
    protected void onDestroy() {
        // The static reference is cleared before teardown so nothing reaches a destroying activity
        // through it.
        instance = null;
        super.onDestroy();
    }

    public class Adapter extends BaseAdapter {

        @Override
        public int getCount() {
            return treasures.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns the position itself, not the row data. Callers needing the data must index
            // `treasures`.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            if (view == null) {
                // A recycled view reuses the holder stored in its tag, so binding runs only for
                // newly inflated rows.
                view = LayoutInflater.from(HideTreasureHomeActivity.this).inflate(R.layout.item_hide_treasure, null);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            try {
                // The id is turned into a string first, because `setText(int)` would treat the
                // number as a resource id.
                holder.tvNumber.setText(""+treasures.get(position).id);
                holder.tvTreasurePot.setText(treasures.get(position).address);
                // `everytotal` is passed to the formatter as a string, then a space and the π sign
                // are appended.
                holder.tvTreasureValue.setText(AppUtils.getInstance().formatUpTo2DecimalsStr(""+treasures.get(position).everytotal)+" \u03c0");
            }catch (Exception e){
                e.printStackTrace();
            }
            return view;
        }

        /**
         * `position` and `value` are bound here, but `getView` never writes to them.
         */
        class ViewHolder {
            @Bind(R.id.position)
            TextView position;
            @Bind(R.id.value)
            TextView value;
            @Bind(R.id.tv_treasurePot)
            TextView tvTreasurePot;
            @Bind(R.id.tv_treasureValue)
            TextView tvTreasureValue;
            @Bind(R.id.tv_number)
            TextView tvNumber;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
