/*
 * Lists places near a coordinate and lets the user pick one. onCreate binds the views and creates
 * the adapter and its item listener. It then reads myLatLng and placeName from the intent and
 * sends a nearby search, whose NearbySearchCallback fills the adapter. When the intent's isAr flag
 * is set, picking a result returns it to the caller and tapping the location row just closes.
 * Otherwise either choice goes through selectPlace, which publishes a treasure there and lets
 * PublishResultCallback close the screen on success.
 */
package com.calvetor.activity.treasure.treasurehunt.google;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.model.LatLng;
import com.calvetor.R;
import com.calvetor.adapter.SearchGoogleAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.net.NetRequests;
import com.calvetor.view.TitleBar;

public class SearchGoogleActivity extends BaseActivity {
    @Bind(R.id.lv)
    ListView lv;
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.tv_location)
    TextView tvLocation;
    @Bind(R.id.ll_location)
    LinearLayout llLocation;
    SearchGoogleAdapter adapter;
    LatLng location;
    String placeName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        // initViews must come first, because the search callback adds rows to adapter, which
        // initViews creates.
        initViews();
        searchNearby();
    }

    private void initViews() {
        titleBar.setOnBackListener(this);
        adapter = new SearchGoogleAdapter(this);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new SearchResultClickListener(this));
    }

    private void searchNearby() {
        location = getIntent().getParcelableExtra("myLatLng");
        placeName = getIntent().getStringExtra("placeName");
        tvLocation.setText(placeName);
        NetRequests.searchNearbyPlaces(new NearbySearchCallback(this), location, 1000);
    }

    @OnClick(R.id.ll_location)
    public void onClick() {
        if (getIntent().getBooleanExtra("isAr", false))
            finish();
        else
            selectPlace(location.latitude + "", location.longitude + "", placeName);
    }

    void selectPlace(String latitude, String longitude, String address) {
        startLoading();
        NetRequests.publishTreasure(latitude, longitude, address, new PublishResultCallback(this));
    }
}
