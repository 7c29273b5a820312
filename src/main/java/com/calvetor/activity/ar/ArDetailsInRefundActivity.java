/*
 * Shows the details of one AR treasure in its refund state. onCreate binds the views, reads the
 * treasure id from the launching intent, shows a loading indicator and requests the details with
 * type id 1. The network layer calls back onSuccess or onError on this activity, and both hide the
 * loader. showDetail copies a successful response into the text views. A response whose isSuccess
 * is false, or a network error, only shows a toast. The title-bar back arrow finishes the page.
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
import com.calvetor.entitys.ar.ArTreasureDetailInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.TitleBar;

/**
 * @Description: 宝箱详情页面-退款页面
 */
public class ArDetailsInRefundActivity extends BaseActivity implements RequestCallback {

    @Bind(R.id.titleBar)
    TitleBar titleBar;

    @Bind(R.id.tvHideTreasureAddress)
    TextView tvHideTreasureAddress;//藏宝地址

    @Bind(R.id.tvDetailsAddress)
    TextView tvDetailsAddress;//详细地址

    @Bind(R.id.tvHideTreasureMoney)
    TextView tvHideTreasureMoney;//藏宝金额

    @Bind(R.id.tvCanExplorePeople)
    TextView tvCanExplorePeople;//可探索人数

    @Bind(R.id.tvUpToDate)
    TextView tvUpToDate;//到期时间

    @Bind(R.id.tvHideTreasureType)
    TextView tvHideTreasureType;//藏宝类型

    @Bind(R.id.tvClickLookPicture)
    TextView tvClickLookPicture;//点击查看图片说明

    @Bind(R.id.btnAbandonHideTreasure)
    TextView btnAbandonHideTreasure;//弃藏按钮

    @Bind(R.id.tvArTreasureNumber)
    TextView tvArTreasureNumber;

    /**
     * Set from the intent extra "id"; when the extra is missing it stays 0, and the request is
     * still sent with 0.
     */
    public long treasureId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ar_details_in_refund);
        ButterKnife.bind(this);
        // Reads treasureId from the intent and sets the back listener. It must run before
        // requestDetail, which sends treasureId in the request.
        initViews();
        startLoading();
        requestDetail();
    }

    public void initViews() {
        treasureId=getIntent().getLongExtra("id",0l);
        titleBar.setOnBackListener(this);
    }

    /**
     * Runs the base class handling for the title-bar back arrow, then closes this screen.
     */
    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        super.onTitleBarLeftClick(titleBar);
        finish();
    }

    /**
     * 请求宝箱详情
     */
    public void requestDetail() {
        NetRequests.getArTreasureDetail(treasureId, "AREXPLORDETAIL", 1, this);
    }

    /**
     * The response is cast to ArTreasureDetailInfo without checking typeId, because requestDetail
     * is the only request this activity sends.
     */
    @Override
    public void onSuccess(Object object, int typeId) {
        hideLoadingDialog();
        ArTreasureDetailInfo detailInfo= (ArTreasureDetailInfo) object;

        if (detailInfo.isSuccess()) {
            showDetail(detailInfo);
        }else {
            ToastUtils.showToast(detailInfo.getMsg());
        }

    }

    @Override
    public void onError(VolleyError volleyError, int typeId) {
        hideLoadingDialog();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(volleyError, context));
    }

    /**
     * Fields are filled one by one, and a null data leaves every view as the layout set it. Empty
     * address strings and an endTime of 0 or less leave those views unchanged. type 1 selects the
     * randomMoney label, and every other value, such as 0 or 2, selects the equalMoney label. For
     * the amount, currency "PAI" appends the π sign, and any other currency code, e.g. "USD", is
     * appended as written after the formatted giveAmount.
     */
    public void showDetail(ArTreasureDetailInfo detailInfo) {
        if (detailInfo.data != null) {
            tvArTreasureNumber.setText(detailInfo.data.id + "");
            if (!TextUtils.isEmpty(detailInfo.data.address)) {
                tvHideTreasureAddress.setText(detailInfo.data.address);
            }
            if (!TextUtils.isEmpty(detailInfo.data.realAddress)) {
                tvDetailsAddress.setText(detailInfo.data.realAddress);
            }
            // giveNumber and the person string are joined directly, e.g. 5 followed by the
            // resource text.
            tvCanExplorePeople.setText(detailInfo.data.giveNumber + getString(R.string.person));
            if (detailInfo.data.endTime > 0){
                tvUpToDate.setText(AppUtils.getInstance().formatDate(detailInfo.data.endTime,getString(R.string.dateFormat)));
            }

            if (detailInfo.data.type == 1){
                tvHideTreasureType.setText(getString(R.string.randomMoney));
            }else {
                tvHideTreasureType.setText(getString(R.string.equalMoney));
            }
            // A null currency shows the amount alone.
            try {
                if ("PAI".equals(detailInfo.data.currency)) {
                    tvHideTreasureMoney.setText(AppUtils.getInstance().formatUpTo2Decimals(detailInfo.data.giveAmount)+"π");
                } else {
                    tvHideTreasureMoney.setText(AppUtils.getInstance().formatUpTo2Decimals(detailInfo.data.giveAmount)+(detailInfo.data.currency == null ? "" : detailInfo.data.currency));
                }
            } catch (Exception e) {

            }

        }
    }
}
