/*
 * Lists up to ten points of interest within 1000 metres of a position passed in the intent, and
 * lets the user confirm the named place. onCreate binds the views and sets up the list adapter,
 * then starts an asynchronous search whose result replaces the adapter's items. Tapping the
 * location row closes the screen when the isAr extra is set. Otherwise it publishes the position
 * and name through NetRequests while a loading UI is shown. searchNearby fills myLatLng and
 * placeName, and onClick reads them later.
 */
package com.calvetor.activity.treasure.treasurehunt.amap;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.calvetor.R;
import com.calvetor.adapter.SearchAMapAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.base.BaseEvent;
import com.calvetor.event.TurnEvent;
import com.calvetor.net.NetRequests;
import com.calvetor.view.TitleBar;

import java.util.ArrayList;

import de.greenrobot.event.EventBus;

public class SearchAmapActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.ll_location)
    LinearLayout llLocation;
    @Bind(R.id.lv)
    ListView lv;
    LatLng myLatLng;
    @Bind(R.id.tv_location)
    TextView tvLocation;
    String placeName;
    SearchAMapAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        // Sets up the adapter, so it must run before searchNearby starts the search whose callback
        // writes adapter.items.
        initViews();
        searchNearby();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onEventMainThread(BaseEvent event) {
        super.onEventMainThread(event);
        if (event instanceof TurnEvent) {
            TurnEvent turnEvent = (TurnEvent) event;
            if (turnEvent.getAction() != 51 && turnEvent.getAction() == 54) {
            }
        }

    }

    private void initViews() {
        titleBar.setOnBackListener(this);
        adapter = new SearchAMapAdapter(this);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new SearchAmapItemClick(this));
    }

    private void searchNearby() {
        // The intent must carry myLatLng; it is dereferenced below and in onClick, so a missing
        // extra throws a NullPointerException.
        myLatLng = getIntent().getParcelableExtra("myLatLng");
        placeName = getIntent().getStringExtra("placeName");
        tvLocation.setText(placeName);
        //构造 PoiSearch 对象,并设置监听
        PoiSearch.Query query = new PoiSearch.Query("", "", "");
        // One page of at most ten results, starting from page 0.
        query.setPageSize(10);// 设置每页最多返回多少条poiitem
        query.setPageNum(0);// 设置查第一页
        PoiSearch poiSearch = new PoiSearch(SearchAmapActivity.this, query);
        poiSearch.setOnPoiSearchListener(this);
        //设置搜索区域为以myLatLng为圆心，其周围1000米范围
        poiSearch.setBound(new PoiSearch.SearchBound(
                new LatLonPoint(myLatLng.latitude, myLatLng.longitude), 1000));
        // Returns at once; the results arrive in onPoiSearched.
        poiSearch.searchPOIAsyn();//开始搜索
    }

    @OnClick(R.id.ll_location)
    public void onClick() {
        // With isAr set the screen just closes and nothing is sent.
        if (getIntent().getBooleanExtra("isAr", false)) {
            finish();
        } else {
            // Coordinates are sent as decimal strings; for example, latitude 30.5 becomes "30.5".
            submitLocation(myLatLng.latitude+"", myLatLng.longitude+"", placeName);
        }
    }

    void submitLocation(String latitude, String longitude, String position) {
        startLoading();
        // The request result goes to SearchAmapSubmitCallback, which is built with this activity.
        NetRequests.publishTreasure(latitude, longitude, position, new SearchAmapSubmitCallback(this));
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        // Only result code 1000 is handled; any other code leaves the list as it was.
        if (rCode == 1000) {
            if (poiResult != null && poiResult.getQuery() != null) {// 搜索poi的结果
                ArrayList<PoiItem> poiItems = poiResult.getPois();
                // The list is replaced rather than appended to, and then the adapter is redrawn.
                adapter.items = poiItems;
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * POI信息查询回调方法
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }
}
