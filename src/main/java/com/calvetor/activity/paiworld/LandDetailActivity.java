/*
 * Shows one held plot's details from a QueryMyWorldMapDetailInfo passed as the
 * "worldMapDetailInfo" extra, and opens EarningRecordActivity for that plot when the income row is
 * tapped. onCreate binds views before initViews and showLandDetail use them. showLandDetail keeps
 * the parsed object in worldMapDetail for onClick.
 */
package com.calvetor.activity.paiworld;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.QueryMyWorldMapDetailInfo;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.TitleBar;

/**
 * 土地详情页
 */
public class LandDetailActivity extends BaseActivity {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.tv_land_number)
    TextView tvLandNumber;
    @Bind(R.id.tv_land_price)
    TextView tvLandPrice;
    @Bind(R.id.tv_land_income)
    TextView tvLandIncome;
    @Bind(R.id.ll_land_income)
    LinearLayout llLandIncome;
    @Bind(R.id.tv_land_size)
    TextView tvLandSize;
    @Bind(R.id.tv_active_time)
    TextView tvActiveTime;
    @Bind(R.id.tv_land_place)
    TextView tvLandPlace;
    @Bind(R.id.tv_land_introduce)
    TextView tvLandIntroduce;

    /**
     * Set from the "worldMapDetailInfo" extra in showLandDetail. It stays null when the extra is
     * missing, and onClick then falls into its catch.
     */
    QueryMyWorldMapDetailInfo worldMapDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_land_detail);
        // Views must be bound here, before initViews reads titleBar, or the fields are still null.
        ButterKnife.bind(this);
        initViews();
        showLandDetail();
    }

    private void initViews() {
        titleBar.setOnBackListener(this);
    }

    private void showLandDetail() {

        try {
            worldMapDetail = (QueryMyWorldMapDetailInfo) getIntent().getSerializableExtra("worldMapDetailInfo");
            if (null != worldMapDetail) {
                tvLandNumber.setText("" + worldMapDetail.data.worldMapRecord.id);
                // Concatenating "" turns a null address into "null", which replace then removes,
                // so the field shows empty text.
                tvLandPlace.setText((worldMapDetail.data.worldMapRecord.mapaddress + "").replace("null", ""));
                tvLandPrice.setText(worldMapDetail.data.worldMapBuyRecord.userprice + " π");
                // validitydate is shown as year-month-day hours:minutes through
                // AppUtils.formatDate.
                tvActiveTime.setText(AppUtils.getInstance().formatDate(worldMapDetail.data.worldMapBuyRecord.validitydate, "yyyy-MM-dd HH:mm"));
                tvLandIncome.setText(worldMapDetail.data.worldMapBuyRecord.profittotal + " π");
                // Html.fromHtml renders the unit in small type after the area, so 12.5 is followed
                // by a smaller km².
                tvLandSize.setText(Html.fromHtml(worldMapDetail.data.worldMapRecord.mapArea + "<small>km²</small>"));
                // remarkDetail is concatenated first, so a null remark clears the text like the
                // address above.
                tvLandIntroduce.setText((worldMapDetail.data.worldMapRecord.remarkDetail + "").replace("null", ""));
            }
        } catch (Exception e) {
            // An exception stops the remaining setText calls, but fields already filled keep their
            // text.
            e.printStackTrace();
        }

    }

    @OnClick(R.id.ll_land_income)
    public void onClick() {
        try {
            // The plot id is sent as text under "worldMapId". A null worldMapDetail or any null
            // step in the chain lands in the catch.
            startActivity(new Intent(LandDetailActivity.this, EarningRecordActivity.class).
                    putExtra("worldMapId", worldMapDetail.data.worldMapBuyRecord.worldmapid + ""));
        } catch (Exception e) {
            ToastUtils.showToast(R.string.noWorldmapid);
        }

    }
}
