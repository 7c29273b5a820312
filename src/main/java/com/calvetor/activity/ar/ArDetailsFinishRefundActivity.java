/*
 * Shows the details of one finished AR treasure and offers a button to hide another. onCreate
 * binds the views, reads the id in initViews, shows the loading state and sends the detail request
 * with this activity as callback. onSuccess passes a successful response straight to showDetail,
 * which fills the views, while failures only hide the loading state and toast a message. Unlike
 * the other finish screen, it keeps no copy of the response and closes itself when the title bar's
 * back button is pressed.
 */
package com.calvetor.activity.ar;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.activity.ar.amap.SelectTreasureAddressAMapActivity;
import com.calvetor.activity.ar.google.SelectTreasureAddressGoogleActivity;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.ar.ArTreasureDetailInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.TitleBar;

/**
 * 藏宝结束，退款
 */
public class ArDetailsFinishRefundActivity extends BaseActivity implements RequestCallback {
    @Bind(R.id.tvArTreasureNumber)
    TextView tvArTreasureNumber;
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.tvHideTreasureAddress)
    TextView tvHideTreasureAddress;//隐藏宝藏位置
    @Bind(R.id.tvDetailsAddress)
    TextView tvDetailsAddress;//详细地址
    @Bind(R.id.tvHideTreasureMoney)
    TextView tvHideTreasureMoney;//藏宝金额
    @Bind(R.id.tvCanExplorePeople)
    TextView tvCanExplorePeople;//可探索人数
    @Bind(R.id.tvUpToDate)
    TextView tvUpToDate;//有效期至
    @Bind(R.id.tvHideTreasureType)
    TextView tvHideTreasureType;//Ar宝藏类型
    @Bind(R.id.tvClickLookPicture)
    TextView tvClickLookPicture;
    @Bind(R.id.btnAgainHideTreasure)
    Button btnAgainHideTreasure;// 再次藏宝
    /**
     * Public, and set only in initViews. It is 0 when the "id" extra is missing.
     */
    public long treasureId;//宝藏详情id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ar_details_finish_refund);
        ButterKnife.bind(this);
        // Must run after bind, because it uses titleBar. It must also come before requestDetail,
        // which sends treasureId: swapping the two requests id 0.
        initViews();
        startLoading();
        requestDetail();

    }

    /**
     * Reads the id and registers the back listener.
     */
    public void initViews() {
        treasureId = getIntent().getLongExtra("id", 0);
        titleBar.setOnBackListener(this);
    }

    @Override
    public void onTitleBarLeftClick(TitleBar title) {
        super.onTitleBarLeftClick(title);
        finish();

    }

    public void requestDetail() {
        // Sends the same type string and value 1 that the other finish screen uses. Results come
        // back through onSuccess or onError on this activity.
        NetRequests.getArTreasureDetail(treasureId, "AREXPLORDETAIL", 1, this);
    }

    @Override
    public void onSuccess(Object object, int requestId) {
        hideLoadingDialog();
        ArTreasureDetailInfo detailInfo = (ArTreasureDetailInfo) object;
        // On a reported failure the message is toasted and nothing is drawn, leaving the layout's
        // default text.
        if (detailInfo.isSuccess()) {
            showDetail(detailInfo);
        } else {
            ToastUtils.showToast(detailInfo.getMsg());
        }
    }

    @Override
    public void onError(VolleyError error, int requestId) {
        hideLoadingDialog();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
    }

    public void showDetail(ArTreasureDetailInfo detailInfo) {
        // When data is null the method returns silently, so a successful but empty response leaves
        // all views as inflated.
        if (detailInfo.data != null) {
            tvArTreasureNumber.setText(detailInfo.data.id + "");//隐藏完成编号
            if (!TextUtils.isEmpty(detailInfo.data.address))
                tvHideTreasureAddress.setText(detailInfo.data.address);//隐藏位置
            if (!TextUtils.isEmpty(detailInfo.data.realAddress))
                tvDetailsAddress.setText(detailInfo.data.realAddress);//详细地址
            // Unlike the other screen, the expiry is set before the people count and no picture is
            // loaded; tvClickLookPicture is bound but never written here.
            if (detailInfo.data.endTime > 0)
                tvUpToDate.setText(AppUtils.getInstance().formatDate(detailInfo.data.endTime, getString(R.string.dateFormat)));//有效期至时间
            tvCanExplorePeople.setText(detailInfo.data.giveNumber+getString(R.string.person));//可探索人数
            // Type 1 gets the random-amount label, and any other value gets the equal-amount
            // label.
            if (detailInfo.data.type == 1) {
                tvHideTreasureType.setText(getString(R.string.randomMoney));//随机金额
            } else {
                tvHideTreasureType.setText(getString(R.string.equalMoney));//等额金额
            }
            // A formatting failure is swallowed, and the amount view keeps its text. A null
            // currency shows the amount alone.
            try {
                if("PAI".equals(detailInfo.data.currency)) {
                    tvHideTreasureMoney.setText(AppUtils.getInstance().formatUpTo2Decimals(detailInfo.data.giveAmount) + "\u03c0");
                }else{
                    tvHideTreasureMoney.setText(AppUtils.getInstance().formatUpTo2Decimals(detailInfo.data.giveAmount)+""+(detailInfo.data.currency == null ? "" : detailInfo.data.currency));
                }
            }catch(Exception e){}
        }
    }


    @OnClick(R.id.btnAgainHideTreasure)
    public void onClick() {
        // Area 1 opens the AMap picker and any other value opens the Google picker. Both start
        // without extras.
        if (AppUtils.getIpArea()==1){
            startActivity(new Intent(context, SelectTreasureAddressAMapActivity.class));
        }else{
            startActivity(new Intent(context, SelectTreasureAddressGoogleActivity.class));
        }
    }
}
