/*
 * Shows one record's details, fetched by envelope id: an avatar image, a time, two addresses and
 * an amount. onCreate binds views and reads the id, then requestDetail shows loading and fetches
 * the record with tag 1. onSuccess fills the views through showDetail when the response reports
 * success, and otherwise toasts its message.
 */
package com.calvetor.activity.ar;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.ar.ArExploreRecordDetailInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.TitleBar;
import com.calvetor.view.roundedimageview.RoundedImageView;

/**
 * ar 探宝详情
 */
public class ArExploreDetailActivity extends BaseActivity implements RequestCallback{
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.tvploreTime)
    TextView tvploreTime;
    @Bind(R.id.tvExploreAddress)
    TextView tvExploreAddress;
    @Bind(R.id.tvDetailsAddress)
    TextView tvDetailsAddress;
    @Bind(R.id.tvHideTreasureMoney)
    TextView tvHideTreasureMoney;
    @Bind(R.id.img_head)
    RoundedImageView imgHead;
    /**
     * Read from the int extra getRedEnvelopeId; it stays 0 if the extra is missing.
     */
    int envelopeId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ar_explore_detail);
        ButterKnife.bind(this);
        // Must run first because it sets envelopeId, which requestDetail() sends.
        initViews();
        requestDetail();
    }


    public void initViews(){
        envelopeId = getIntent().getIntExtra("getRedEnvelopeId", 0);
        titleBar.setOnBackListener(this);
    }

    public void requestDetail() {
        startLoading();
        NetRequests.getEnvelopeDetail(envelopeId,"ENVELOPEDID",1,this);

    }

    @Override
    public void onTitleBarLeftClick(TitleBar view) {
        super.onTitleBarLeftClick(view);
        finish();
    }



    public void showDetail(ArExploreRecordDetailInfo info) {
        // The avatar is loaded from data.giveUserAddress into imgHead.
        AppUtils.loadRoundHeadAlt(info.data.giveUserAddress,imgHead);
        if (!TextUtils.isEmpty(info.data.address)) {
            tvExploreAddress.setText(""+info.data.address);
        }
        if (!TextUtils.isEmpty(info.data.realAddress)) {
            tvDetailsAddress.setText(""+info.data.realAddress);
        }
        // A createAt of 0 or less leaves the time view as the layout set it.
        if (info.data.createAt>0) {
            tvploreTime.setText(AppUtils.getInstance().formatDate(info.data.createAt, getString(R.string.dateFormat)));
        }
        try {
            // A null currency throws here and the catch swallows it, so the amount view keeps its
            // layout text. "PAI" shows the π sign, e.g. 3.5π, and any other code is appended as
            // is.
            if(info.data.currency.equals("PAI")) {
                tvHideTreasureMoney.setText(AppUtils.getInstance().formatUpTo2Decimals(info.data.getAmount) + "\u03C0");
            }else{
                tvHideTreasureMoney.setText(AppUtils.getInstance().formatUpTo2Decimals(info.data.getAmount) + info.data.currency);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onSuccess(Object object, int method) {
        // The tag isn't checked because this screen sends only the one request.
        hideLoadingDialog();
        ArExploreRecordDetailInfo info = (ArExploreRecordDetailInfo)object;
        if(info.isSuccess()){
            showDetail(info);
        }else{
            ToastUtils.showToast(info.getMsg());
        }
    }

    @Override
    public void onError(VolleyError error, int method) {
        hideLoadingDialog();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
    }
}
