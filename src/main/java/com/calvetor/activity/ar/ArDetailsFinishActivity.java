/*
 * Shows the details of one hidden AR treasure and lets the user start hiding another. onCreate
 * reads the treasure id from the intent, sends a detail request with this activity as callback and
 * shows the loading state. onSuccess or onError later hides that state. A successful response is
 * stored in detailInfo and copied into the bound views by fillDetail. The button opens one of two
 * address pickers, chosen by AppUtils.getIpArea.
 */
package com.calvetor.activity.ar;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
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
import com.squareup.picasso.Picasso;

/**
 * 隐藏完成
 */
public class ArDetailsFinishActivity extends BaseActivity implements RequestCallback {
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
    @Bind(R.id.addIdentifyPictureView)
    ImageView addIdentifyPictureView;//添加的宝藏图片
    @Bind(R.id.btnAgainHideTreasure)
    Button btnAgainHideTreasure;// 再次藏宝
    private long treasureId;//宝藏详情id
    /**
     * Kept as a field because onSuccess stores it and fillDetail reads it afterwards.
     */
    private ArTreasureDetailInfo detailInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ar_details_finish);
        ButterKnife.bind(this);
        // A missing "id" extra yields 0, which is still sent in the request below.
        treasureId = getIntent().getLongExtra("id", 0);
        NetRequests.getArTreasureDetail(treasureId, "AREXPLORDETAIL", 1, this);
        startLoading();
        initTitleBar();
    }
    private void initTitleBar(){
        // This class does not override onTitleBarLeftClick, so the back behaviour is whatever
        // BaseActivity provides.
        titleBar.setOnBackListener(this);
    }
    @OnClick(R.id.btnAgainHideTreasure)
    public void onClick() {
        // An area value of 1 opens the AMap address picker, and any other value opens the Google
        // picker. No extras are passed, so the picker starts without treasure data.
        if (AppUtils.getIpArea()==1){
            startActivity(new Intent(context, SelectTreasureAddressAMapActivity.class));
        }else{
            startActivity(new Intent(context, SelectTreasureAddressGoogleActivity.class));
        }
    }

    @Override
    public void onSuccess(Object object, int requestId) {
        hideLoadingDialog();
        detailInfo = (ArTreasureDetailInfo) object;
        // A response that arrives but reports failure is not rendered: its message is toasted and
        // the views keep their layout text.
        if (detailInfo.isSuccess()) {
            fillDetail();
        }else {
            ToastUtils.showToast(detailInfo.getMsg());
        }
    }

    @Override
    public void onError(VolleyError error, int requestId) {
        hideLoadingDialog();
        // Volley failures are mapped through ErrorMessages into a toast, and the views stay
        // unfilled.
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error,context));
    }
    /**
     * Fills the views from detailInfo. It does nothing when data is null.
     */
    public void fillDetail(){
        if (detailInfo.data!=null){
            // Joining with an empty string turns the numeric id into text, e.g. id 1024 shows as
            // "1024"; setText with a bare int would be read as a resource id.
            tvArTreasureNumber.setText(detailInfo.data.id+"");//隐藏完成编号
            if (!TextUtils.isEmpty(detailInfo.data.address))
                tvHideTreasureAddress.setText(detailInfo.data.address);//隐藏位置
            if (!TextUtils.isEmpty(detailInfo.data.realAddress))
                tvDetailsAddress.setText(detailInfo.data.realAddress);//详细地址
            if (!TextUtils.isEmpty(detailInfo.data.imageUrl))
                Picasso.with(context).load(detailInfo.data.imageUrl)
                        .error(R.drawable.iv_ar_no_upload)
                        .placeholder(R.drawable.iv_ar_no_upload)
                        .into(addIdentifyPictureView);
            // The count is joined to the localized person word, e.g. giveNumber 5 gives "5"
            // followed by that string.
            tvCanExplorePeople.setText(detailInfo.data.giveNumber+getString(R.string.person));//可探索人数
            // An endTime of 0 or below leaves the expiry view unchanged instead of formatting it.
            if (detailInfo.data.endTime > 0)
                tvUpToDate.setText(AppUtils.getInstance().formatDate(detailInfo.data.endTime, getString(R.string.dateFormat)));//有效期至时间
            // Type 1 selects the random-amount label, and every other type value falls back to the
            // equal-amount label.
            if (detailInfo.data.type == 1) {
                tvHideTreasureType.setText(getString(R.string.randomMoney));//随机金额
            } else {
                tvHideTreasureType.setText(getString(R.string.equalMoney));//等额金额
            }
            // A formatting failure is swallowed, so the amount view keeps its previous text. A null
            // currency shows the amount alone.
            try {
                if("PAI".equals(detailInfo.data.currency)) {
                    tvHideTreasureMoney.setText(AppUtils.getInstance().formatUpTo2Decimals(detailInfo.data.giveAmount) + "\u03c0");
                }else{
                    tvHideTreasureMoney.setText(AppUtils.getInstance().formatUpTo2Decimals(detailInfo.data.giveAmount)+""+(detailInfo.data.currency != null ? detailInfo.data.currency : ""));
                }
            }catch(Exception e){}
        }
    }
}
