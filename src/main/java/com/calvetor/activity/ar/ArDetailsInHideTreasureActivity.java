/*
 * Shows a hidden treasure's details, fetched by the id in the starting intent, and opens an image
 * viewer screen when its picture is tapped. onCreate binds the views, reads the id and sends one
 * detail request. onSuccess stores the reply in detailInfo and, when the reply reports success,
 * fills the screen through showDetail. onClick reads that stored reply, so the viewer opens only
 * after a reply with data has arrived.
 */
package com.calvetor.activity.ar;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.activity.other.ImageViewsActivity;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.ar.ArExploreEnums;
import com.calvetor.entitys.ar.ArTreasureDetailInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.TitleBar;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * 隐藏宝藏详情
 */
public class ArDetailsInHideTreasureActivity extends BaseActivity implements RequestCallback {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.tvHideTreasureAddress)
    TextView tvHideTreasureAddress;//地址
    @Bind(R.id.tvDetailsAddress)
    TextView tvDetailsAddress;//详细地址
    @Bind(R.id.tvHideTreasureMoney)
    TextView tvHideTreasureMoney;//金额
    @Bind(R.id.tvCanExplorePeople)
    TextView tvCanExplorePeople;//可探索人数
    @Bind(R.id.tvUpToDate)
    TextView tvUpToDate;//截止时间
    @Bind(R.id.tvHideTreasureType)
    TextView tvHideTreasureType;//类型
    @Bind(R.id.addIdentifyPictureView)
    ImageView addIdentifyPictureView;
    @Bind(R.id.btnAbandonHideTreasure)
    TextView btnAbandonHideTreasure;
    @Bind(R.id.tvArTreasureNumber)
    TextView tvArTreasureNumber;//AR宝藏编号
    /**
     * Set from the "id" extra, 0 when it is absent, and sent with the detail request.
     */
    public long treasureId;

    @Bind(R.id.iv_image)   ImageView ivImage;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ar_details_in_hide_treasure);
        ButterKnife.bind(this);
        // initData sets the back listener, so the views must be bound first; there is no separate
        // title-bar setup in this activity.
        initData();
        startLoading();
        requestDetail();
    }

    public void initData() {

        treasureId = getIntent().getLongExtra("id", 0);
        titleBar.setOnBackListener(this);
    }

    //TitleBar返回事件
    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        super.onTitleBarLeftClick(titleBar);
        finish();
    }

    /**
     * 请求网络详情(获取详情数据，显示用)
     */
    public void requestDetail() {
        NetRequests.getArTreasureDetail(treasureId, "AREXPLORDETAIL", 1, this);
    }

    @Override
    public void onSuccess(Object targetData, int flag) {
        hideLoadingDialog();
        // The flag is not checked because only one request, with flag 1, is sent. The reply is
        // kept even when it reports failure, so onClick can still use its data.
        detailInfo = (ArTreasureDetailInfo) targetData;
        if (detailInfo.isSuccess()) {
            showDetail(detailInfo);
        } else {
            ToastUtils.showToast(detailInfo.getMsg());
        }

    }

    @Override
    public void onError(VolleyError error, int flag) {
        hideLoadingDialog();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
    }

    /**
     * Null until the first reply arrives; onClick reads it.
     */
    ArTreasureDetailInfo detailInfo;

    /**
     * 展示数据
     */
    public void showDetail(ArTreasureDetailInfo arTreasureDetailInfo) {
        if (arTreasureDetailInfo.data != null) {
            tvArTreasureNumber.setText(""+arTreasureDetailInfo.data.id);
            if (!TextUtils.isEmpty(arTreasureDetailInfo.data.address)) {//对应定位
                tvHideTreasureAddress.setText(arTreasureDetailInfo.data.address);
            }
            if (!TextUtils.isEmpty(arTreasureDetailInfo.data.realAddress)) {//对应详细地址
                tvDetailsAddress.setText(arTreasureDetailInfo.data.realAddress);
            }
            tvCanExplorePeople.setText(arTreasureDetailInfo.data.giveNumber + getString(R.string.person));
            // Skips Picasso when the URL is empty or null. The same drawable serves as the
            // placeholder while the image loads and as the fallback on error.
            if (!TextUtils.isEmpty(arTreasureDetailInfo.data.imageUrl)) {
                Picasso.with(context).load(arTreasureDetailInfo.data.imageUrl)
                        .error(R.drawable.iv_ar_no_upload)
                        .placeholder(R.drawable.iv_ar_no_upload)
                        .into(addIdentifyPictureView);
            }
            // An endTime of 0 or less leaves the date view with its layout text instead of
            // formatting it.
            if(arTreasureDetailInfo.data.endTime>0){
                tvUpToDate.setText(AppUtils.getInstance().formatDate(arTreasureDetailInfo.data.endTime, getString(R.string.dateFormat)));
            }
            if (arTreasureDetailInfo.data.type == 1) {//随机
                tvHideTreasureType.setText(getString(R.string.randomMoney));
            } else {
                tvHideTreasureType.setText(getString(R.string.equalMoney));
            }
            // Status 5 replaces the button text with the string resource that
            // ArExploreEnums.exploreStatus maps 5 to, and hides ivImage; other statuses leave both
            // as laid out.
            if(arTreasureDetailInfo.data.queryStatus==5){
                btnAbandonHideTreasure.setText(context.getResources().getString(ArExploreEnums.exploreStatus.get(5))+"");
                ivImage .setVisibility(View.GONE);
            }

            // Kept last so that a failure while formatting the amount leaves every other field
            // already set; "PAI" gets a π suffix, and a null currency gets none.
            try {
                if ("PAI".equals(arTreasureDetailInfo.data.currency)) {
                    tvHideTreasureMoney.setText(AppUtils.getInstance().formatUpTo2Decimals(arTreasureDetailInfo.data.giveAmount) + "\u03C0");
                } else {
                    tvHideTreasureMoney.setText(AppUtils.getInstance().formatUpTo2Decimals(arTreasureDetailInfo.data.giveAmount) + (arTreasureDetailInfo.data.currency == null ? "" : arTreasureDetailInfo.data.currency));
                }
            } catch (Exception e) {

            }
        }

    }


    @OnClick(R.id.addIdentifyPictureView)
    public void onClick() {
        //详情未加载时没有图片可看
        if (detailInfo == null || detailInfo.data == null) {
            return;
        }
        // The viewer gets a one-entry list holding imageUrl and starts at index 0. The URL is
        // added even when it is empty, since only a null detail or null data is checked.
        Intent i = new Intent(context, ImageViewsActivity.class);
        ArrayList<String> imageList=new ArrayList<>();
        imageList.add(detailInfo.data.imageUrl);
        i.putExtra("imgPathList",imageList);
        i.putExtra("position",0);
        startActivity(i);
    }
}
