/*
 * Shows the stored details of one expired treasure, read-only. onCreate reads the id from the
 * intent in initViews, shows loading and asks the server for the details. onSuccess hides loading
 * and passes a successful reply to showDetail, which fills the views; a failed reply or a network
 * error only shows a toast. The shared treasureId links initViews to requestDetail.
 */
package com.calvetor.activity.ar;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.ar.ArTreasureDetailInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.TitleBar;
import com.squareup.picasso.Picasso;

public class ArDetailsExpiredActivity extends BaseActivity implements RequestCallback {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.tvHideTreasureAddress)
    TextView tvHideTreasureAddress;
    @Bind(R.id.tvDetailsAddress)
    TextView tvDetailsAddress;
    @Bind(R.id.tvHideTreasureMoney)
    TextView tvHideTreasureMoney;
    @Bind(R.id.tvCanExplorePeople)
    TextView tvCanExplorePeople;
    @Bind(R.id.tvUpToDate)
    TextView tvUpToDate;
    @Bind(R.id.tvHideTreasureType)
    TextView tvHideTreasureType;
    @Bind(R.id.btnAbandonHideTreasure)
    TextView btnAbandonHideTreasure;
    @Bind(R.id.addIdentifyPictureView)
    ImageView addIdentifyPictureView;
    @Bind(R.id.iv_image)
    ImageView ivImage;
    @Bind(R.id.tvArTreasureNumber)
    TextView tvArTreasureNumber;

    /**
     * Is 0 when the launching intent has no id extra, and that 0 is still sent in the request.
     */
    public long treasureId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the activity_ar_details_in_hide_treasure layout, which initViews adjusts by hiding
        // ivImage and relabelling the button with the Hasfailed string.
        setContentView(R.layout.activity_ar_details_in_hide_treasure);
        ButterKnife.bind(this);
        // Order matters: initViews reads treasureId, which requestDetail sends in the request.
        initViews();
        startLoading();
        requestDetail();
    }

    /**
     * 控件初始化数据
     */
    public void initViews() {
        treasureId = getIntent().getLongExtra("id", 0);
        titleBar.setOnBackListener(this);
        ivImage.setVisibility(View.GONE);
        btnAbandonHideTreasure.setText(getString(R.string.Hasfailed));
    }

    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        // Runs the base back handling and then finishes this screen.
        super.onTitleBarLeftClick(titleBar);
        finish();
    }
    public void requestDetail(){
        // Results arrive in onSuccess or onError, and neither one looks at the request type code.
        NetRequests.getArTreasureDetail(treasureId, "AREXPLORDETAIL", 1, this);
    }

    @Override
    public void onSuccess(Object response, int requestTypeCode) {
        // Loading is hidden before the reply is checked, so it disappears on both success and a
        // server-side failure.
        hideLoadingDialog();
        ArTreasureDetailInfo arTreasureDetailInfo=(ArTreasureDetailInfo)response;
        if(arTreasureDetailInfo.isSuccess()){
            showDetail(arTreasureDetailInfo);
        }else {
            ToastUtils.showToast(arTreasureDetailInfo.getMsg());
        }

    }

    @Override
    public void onError(VolleyError error, int requestTypeCode) {
        hideLoadingDialog();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error,context));

    }

    public void showDetail(ArTreasureDetailInfo arTreasureDetailInfo){
        // A null data object leaves every view with its layout defaults; inside it, empty address
        // fields keep whatever text the layout had.
        if(arTreasureDetailInfo.data!=null){
            tvArTreasureNumber.setText(arTreasureDetailInfo.data.id+"");
            if(!TextUtils.isEmpty(arTreasureDetailInfo.data.address)){
                tvHideTreasureAddress.setText(arTreasureDetailInfo.data.address);
            }
            if(!TextUtils.isEmpty(arTreasureDetailInfo.data.realAddress)){
                tvDetailsAddress.setText(arTreasureDetailInfo.data.realAddress);
            }
            // The count is shown as giveNumber followed directly by the person string.
            tvCanExplorePeople.setText(arTreasureDetailInfo.data.giveNumber+getString(R.string.person));
            // An empty image URL skips loading, so addIdentifyPictureView keeps its layout image;
            // otherwise iv_ar_no_upload shows while loading and on failure.
            if(!TextUtils.isEmpty(arTreasureDetailInfo.data.imageUrl)){
                Picasso.with(context)
                        .load(arTreasureDetailInfo.data.imageUrl)
                        .error(R.drawable.iv_ar_no_upload)
                        .placeholder(R.drawable.iv_ar_no_upload)
                        .into(addIdentifyPictureView);
            }
            // An end time of 0 or less leaves tvUpToDate unchanged.
            if(arTreasureDetailInfo.data.endTime>0){
                AppUtils appUtils = AppUtils.getInstance();
                tvUpToDate.setText(appUtils.formatDate(arTreasureDetailInfo.data.endTime, getString(R.string.dateFormat)));
            }
            // Only type 1 shows as random; every other value, including unknown ones, shows as
            // equal.
            if (arTreasureDetailInfo.data.type == 1) {//随机埋币
                tvHideTreasureType.setText(getString(R.string.randomMoney));
            } else {//等额埋币
                tvHideTreasureType.setText(getString(R.string.equalMoney));
            }
            // Any exception while formatting the amount is swallowed, leaving tvHideTreasureMoney
            // unchanged.
            try{
                // A null currency shows the amount alone.
                // "PAI" is shown as π; other codes are appended as they are.
                if ("PAI".equals(arTreasureDetailInfo.data.currency)) {
                    tvHideTreasureMoney.setText(AppUtils.getInstance().formatUpTo2Decimals(arTreasureDetailInfo.data.giveAmount) + "π");
                } else {
                    tvHideTreasureMoney.setText(AppUtils.getInstance().formatUpTo2Decimals(arTreasureDetailInfo.data.giveAmount) + (arTreasureDetailInfo.data.currency == null ? "" : arTreasureDetailInfo.data.currency));
                }
            }catch (Exception e){}

        }
    }
}
