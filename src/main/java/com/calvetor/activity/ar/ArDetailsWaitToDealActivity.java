/*
 * Shows a read-only detail page for one AR treasure and opens its picture full screen on a tap.
 * onCreate binds views, then initViews reads the id and adjusts two views, then loading is shown
 * and the detail request is sent. onSuccess casts every response to ArTreasureDetailInfo and
 * either fills the views through showDetail or toasts the server message. treasureInfo, kept from
 * the last response, is what the picture tap reads later.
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
 * Ar 待处理藏宝详情页
 */
public class ArDetailsWaitToDealActivity extends BaseActivity implements RequestCallback{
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
    TextView         btnAbandonHideTreasure;
    @Bind(R.id.addIdentifyPictureView)
    ImageView addIdentifyPictureView;
    @Bind(R.id.iv_image)
    ImageView        ivImage;
    @Bind(R.id.tvArTreasureNumber)
    TextView         tvArTreasureNumber;
    /**
     * Read from the "id" intent extra in initViews(). It stays 0 if the extra is missing.
     */
    public long treasureId;
    /**
     * Null until the first response arrives, and also set when that response reports failure.
     */
    ArTreasureDetailInfo treasureInfo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ar_details_in_hide_treasure);
        ButterKnife.bind(this);
        // This must come before requestDetail(), which sends the request using treasureId.
        initViews();
        startLoading();
        requestDetail();

    }


    /**
     * Reads the id, hides iv_image, and relabels the button as "wait to deal".
     */
    public void initViews(){
        treasureId = getIntent().getLongExtra("id", 0);
        titleBar.setOnBackListener(this);
        ivImage.setVisibility(View.GONE);
        btnAbandonHideTreasure.setText(getString(R.string.waitToDeal));
    }

    @Override
    public void onTitleBarLeftClick(TitleBar view) {
        // finish runs after the base handling, so the back button closes this screen.
        super.onTitleBarLeftClick(view);
        finish();
    }


    public void requestDetail() {
        // Tag 1 is the only request this screen sends, so onSuccess doesn't check the tag.
        NetRequests.getArTreasureDetail(treasureId,"AREXPLORDETAIL",1,this);

    }

    @Override
    public void onSuccess(Object object, int method) {
        hideLoadingDialog();
        // The cast happens before the success check, so treasureInfo is replaced even by a failed
        // response.
        treasureInfo = (ArTreasureDetailInfo)object;
        if (treasureInfo.isSuccess()) {
            showDetail(treasureInfo);
        }else{
            ToastUtils.showToast(treasureInfo.getMsg());
        }
    }

    @Override
    public void onError(VolleyError error, int method) {
        hideLoadingDialog();
        // The loading dialog is hidden here as well as on success.
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
    }

    /**
     * Reads the info passed in, which onSuccess takes from the same response it stores in the
     * field. Empty strings and an endTime of 0 leave the layout's text in place. Type 1 shows
     * randomMoney and any other value shows equalMoney.
     */
    public void showDetail(ArTreasureDetailInfo treasureInfo) {
        tvArTreasureNumber.setText(""+treasureInfo.data.id);
        if (!TextUtils.isEmpty(treasureInfo.data.address)) {
            tvHideTreasureAddress.setText(treasureInfo.data.address);
        }
        if (!TextUtils.isEmpty(treasureInfo.data.realAddress)) {
            tvDetailsAddress.setText(treasureInfo.data.realAddress);
        }
        // e.g. giveNumber 3 shows 3 followed by the person label.
        tvCanExplorePeople.setText(treasureInfo.data.giveNumber+getString(R.string.person));
        // With an empty url the image view keeps its layout content; otherwise iv_ar_no_upload
        // shows while the image loads and again if loading fails.
        if(!TextUtils.isEmpty(treasureInfo.data.imageUrl)) {
            Picasso.with(context).load(treasureInfo.data.imageUrl).error(R.drawable.iv_ar_no_upload).placeholder(R.drawable.iv_ar_no_upload).into(addIdentifyPictureView);
        }
        if (treasureInfo.data.endTime>0) {
            tvUpToDate.setText(AppUtils.getInstance().formatDate(treasureInfo.data.endTime,getString(R.string.dateFormat)));
        }
        if (treasureInfo.data.type == 1) {
            tvHideTreasureType.setText(getString(R.string.randomMoney));
        }else{
            tvHideTreasureType.setText(getString(R.string.equalMoney));
        }
        // A null currency shows the amount alone. "PAI" is shown with the π sign instead of the
        // code.
        try{
            if("PAI".equals(treasureInfo.data.currency)) {
                tvHideTreasureMoney.setText(AppUtils.getInstance().formatUpTo2Decimals(treasureInfo.data.giveAmount) + "\u03C0");
            }else
                tvHideTreasureMoney.setText(AppUtils.getInstance().formatUpTo2Decimals(treasureInfo.data.giveAmount) + (treasureInfo.data.currency == null ? "" : treasureInfo.data.currency));
        }catch (Exception e){}
    }


    @OnClick(R.id.addIdentifyPictureView)
    public void onClick() {
        // A tap before any response, or after a response without data, does nothing.
        if (treasureInfo == null || treasureInfo.data == null) return;
        Intent nextIntent = new Intent(context, ImageViewsActivity.class);
        ArrayList<String> imgList = new ArrayList<String>();
        // ImageViewsActivity gets a one-item list and position 0, so it opens on this picture.
        imgList.add(treasureInfo.data.imageUrl);
        nextIntent.putExtra("imgPathList",imgList);
        nextIntent.putExtra("position", 0);
        startActivity(nextIntent);
    }
}
