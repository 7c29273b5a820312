/*
 * Shows a title bar over a map fragment: onCreate sets the layout and binds the title bar, then
 * initViews wires the back action and takes the AMap from the fragment with id ft_map.
 */
package com.calvetor.activity.treasure.hidetreasure.amap;

import android.os.Bundle;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.SupportMapFragment;
import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.view.TitleBar;

public class XXXAMapActivity extends BaseActivity{
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    AMap aMap;
    SupportMapFragment mapFragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xxx_amap);
        ButterKnife.bind(this);
        initViews();
        initData();

    }

    private void initViews() {
        titleBar.setOnBackListener(this);
        // The fragment must be declared in activity_xxx_amap, because the lookup result is cast
        // and used with no null check.
        mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.ft_map);
        aMap = mapFragment.getMap();
    }

    private void initData() {
    }
}
