/*
 * Lists places near a given position and lets the user pick a different starting point by search.
 * onCreate reads the position and its name from the starting intent, sets up the list, and sends a
 * nearby-places request with this activity as the callback. On success, onSuccess keeps at most
 * ten results and puts the chosen place itself in front of them. The search row opens
 * SearchPlaceGoogleActivity with request code 101; a successful reply replaces location and
 * placeName and repeats the load.
 */
package com.calvetor.activity.ar.google;

import android.content.Intent;
import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.google.android.gms.maps.model.LatLng;
import com.calvetor.R;
import com.calvetor.adapter.SearchGoogleAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.GoogleSearchInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class NearAddressGoogleActivity extends BaseActivity implements RequestCallback {
    @Bind(R.id.titleBar)
    TitleBar titleBar;//title
    @Bind(R.id.listView)
    ListView listView;

    SearchGoogleAdapter adapter;

    /**
     * location and placeName are both read by onSuccess to build the list's first row, so they
     * must be set before loadPlaces runs.
     */
    LatLng location;//当前位置
    String placeName;//位置名称

    private AdapterView.OnItemClickListener itemClickListener = new NearAddressItemClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_near_address);
        ButterKnife.bind(this);
        // The caller must supply the 'myLatLng' and 'myPlace' extras; onSuccess reads this
        // position's longitude and latitude.
        location = getIntent().getParcelableExtra("myLatLng");
        placeName = getIntent().getStringExtra("myPlace");
        setupViews();
        loadPlaces();
    }

    private void setupViews() {
        titleBar.setOnBackListener(this);
        adapter = new SearchGoogleAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);
    }

    /**
     * 拉取附近位置
     */
    private void loadPlaces() {
        // The loading dialog started here is closed by hideLoadingDialog in whichever callback
        // answers.
        startLoading();
        NetRequests.searchNearbyPlaces(this, location, 1000);
    }

    /**
     * 网络请求成功
     *
     * @param response
     * @param requestCode
     */
    @Override
    public void onSuccess(Object response, int requestCode) {
        try {
            hideLoadingDialog();
            GoogleSearchInfo info = (GoogleSearchInfo) response;
            // A reply that is not a success changes nothing, and the previous rows stay shown.
            if (info.isSuccess()) {
                //如果大于10条数据,只取10条数据
                if (info.results.size() > 10) {
                    List<GoogleSearchInfo.ResultsBean> list = new ArrayList<GoogleSearchInfo.ResultsBean>();
                    for (int i = 0; i < 10; i++) {
                        GoogleSearchInfo.ResultsBean resultsBean = info.results.get(i);
                        list.add(resultsBean);
                    }
                    info.results = list;
                }

                // Clearing first makes a reload replace the rows of the previous load instead of
                // adding to them.
                adapter.items.clear();
                // A row for the chosen place is built from placeName and location, with an empty
                // vicinity, and inserted at index 0 so the starting point heads the list; with ten
                // results the adapter then holds eleven rows.
                GoogleSearchInfo.ResultsBean bean = new GoogleSearchInfo.ResultsBean();
                bean.name = placeName;
                bean.vicinity = "";
                bean.geometry = new GoogleSearchInfo.ResultsBean.GeometryBean();
                bean.geometry.location = new GoogleSearchInfo.ResultsBean.GeometryBean.LocationBean();
                bean.geometry.location.lng = location.longitude;
                bean.geometry.location.lat = location.latitude;

                adapter.items.add(0, bean);
                adapter.items.addAll(info.results);
                adapter.notifyDataSetChanged();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 网络请求出错
     *
     * @param error
     * @param requestCode
     */
    @Override
    public void onError(VolleyError error, int requestCode) {
        try {
            hideLoadingDialog();
            String msg = ErrorMessages.getErrorMessage(error, context);
            ToastUtils.showToast(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.ll_search)
    public void onClick() {
        Intent intent = new Intent(this, SearchPlaceGoogleActivity.class);
        // 101 is the code onActivityResult matches to recognise this search's reply.
        startActivityForResult(intent, 101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search leaves location and placeName unchanged and does not reload.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 101://返回了新的地点数据
                    // The search screen returns 'latLng' and 'placeName' extras; they become the
                    // new starting point, and the list is reloaded around it.
                    location = data.getParcelableExtra("latLng");
                    placeName = data.getStringExtra("placeName");
                    loadPlaces();
                    break;
            }
        }
    }
}
