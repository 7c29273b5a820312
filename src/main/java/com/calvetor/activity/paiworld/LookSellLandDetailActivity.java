/*
 * Shows a plot that is for sale from plain intent extras rather than a detail object: id, address,
 * area and remark. Views are bound before the title bar and text fields are set.
 */
package com.calvetor.activity.paiworld;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.view.TitleBar;

/**
 * 查看正在出售的土地详情页
 */
public class LookSellLandDetailActivity extends BaseActivity {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.tv_land_number)
    TextView tvLandNumber;
    @Bind(R.id.tv_land_size)
    TextView tvLandSize;
    @Bind(R.id.tv_land_place)
    TextView tvLandPlace;
    @Bind(R.id.tv_land_introduce)
    TextView tvLandIntroduce;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_sell_land_detail);
        ButterKnife.bind(this);
        initTitleBar();
        showLandDetail();

    }


    private void initTitleBar() {
        titleBar.setOnBackListener(this);
    }


    private void showLandDetail() {
        // A missing "landId" extra gives 0, so the number field then reads "0".
        long landId = getIntent().getLongExtra("landId", 0);
        String mapAddress = getIntent().getStringExtra("mapAddress");
        String mapArea = getIntent().getStringExtra("mapArea");
        String remarkDetail = getIntent().getStringExtra("remarkDetail");

        tvLandNumber.setText(String.format("%s", landId));

        // Null or empty strings leave each text view as the layout set it.
        if (!android.text.TextUtils.isEmpty(mapAddress)) {
            tvLandPlace.setText(mapAddress.replace("null", ""));
        }
        if (!android.text.TextUtils.isEmpty(mapArea)) {
            // An area of "3" shows as 3 followed by a smaller km².
            tvLandSize.setText(Html.fromHtml(mapArea + "<small>km²</small>"));
        }
        if (!android.text.TextUtils.isEmpty(remarkDetail)) {
            // replace strips every "null" substring, so a remark of "null" shows as empty text.
            tvLandIntroduce.setText((remarkDetail + "").replace("null", ""));
        }
    }
}
