/*
 * Shows a hidden treasure's details, fetched by the id in the starting intent, with actions to
 * view the picture, upload a new one or abandon the treasure. onCreate binds the views, reads the
 * id and sends the detail request. Replies come back through onSuccess and onError, where the int
 * flag sent with each request picks the branch: 1 fills the screen through showDetail, and 2
 * handles the abandon reply. A successful abandon, or an OK result from the upload screen, posts a
 * TurnEvent on the default EventBus and closes this screen.
 */
package com.calvetor.activity.ar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.base.BaseEntity;
import com.calvetor.entitys.ar.ArTreasureDetailInfo;
import com.calvetor.event.TurnEvent;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.SimpleDialog;
import com.calvetor.view.TitleBar;

import de.greenrobot.event.EventBus;

/**
 * 隐藏宝藏失败详情
 */
public class ArDetailsHideTreasureFailActivity extends BaseActivity implements RequestCallback {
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
    @Bind(R.id.tvClickLookPicture)
    TextView tvClickLookPicture;//点击查看图片
    @Bind(R.id.btnAbandonHideTreasure)
    Button btnAbandonHideTreasure;
    @Bind(R.id.btnAgainUploadingPicture)
    Button btnAgainUploadingPicture;
    @Bind(R.id.tv_detail)
    TextView tvDetail;//详情
    @Bind(R.id.tvArTreasureNumber)
    TextView tvArTreasureNumber;//AR宝藏编号
    /**
     * Set from the "id" intent extra, 0 when it is absent, and sent with every request and to the
     * upload screen.
     */
    public long treasureId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ar_details);
        // Must run right after setContentView and before initTitleBar or initData, which use
        // titleBar and would otherwise hit a null field.
        ButterKnife.bind(this);
        initTitleBar();
        initData();
        // The loading indicator shown here is hidden in both onSuccess and onError, whichever one
        // the detail request reaches.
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

        // Flag 1 routes the reply to the detail branch of onSuccess; onError receives the same
        // flag but does not check it.
        NetRequests.getArTreasureDetail(treasureId, "AREXPLORDETAIL", 1, this);
    }

    /**
     * 请求网络(放弃寻宝请求)
     */
    public void abandonTreasure() {
        startLoading();
        // Flag 2 routes the reply to the abandon branch of onSuccess, which casts it to
        // BaseEntity.
        NetRequests.abandonTreasure(treasureId, "AREXPLORDETAIL", 2, this);

    }

    /**
     * 初始化TitleBar
     */
    private void initTitleBar() {
        titleBar.setOnBackListener(this);
    }

    @OnClick({R.id.tvClickLookPicture, R.id.btnAbandonHideTreasure, R.id.btnAgainUploadingPicture})
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.tvClickLookPicture://点击查看图片
                intent = new Intent(context, RecognitionImageActivity.class);
                startActivity(intent);
                break;
            case R.id.btnAbandonHideTreasure://放弃隐宝
                showAbandonDialog();
                break;
            case R.id.btnAgainUploadingPicture://重新上传图片
                intent = new Intent(context, ArUploadingPictureActivity.class);
                // The upload screen gets this treasure's id under the key giveRedPageId. It is
                // started for a result so that onActivityResult can close this screen when the
                // upload succeeds.
                intent.putExtra("giveRedPageId", treasureId);
                startActivityForResult(intent,1);
                break;
        }
    }

    @Override
    public void onSuccess(Object targetData, int flag) {
        hideLoadingDialog();
        switch (flag) {
            case 1:
                // This cast holds only while flag 1 is used for getArTreasureDetail.
                ArTreasureDetailInfo arTreasureDetailInfo = (ArTreasureDetailInfo) targetData;
                if (arTreasureDetailInfo.isSuccess()) {
                    showDetail(arTreasureDetailInfo);
                } else {

                    ToastUtils.showToast(arTreasureDetailInfo.getMsg());
                }

                break;
            case 2://放弃寻宝
                BaseEntity baseEntity = (BaseEntity) targetData;
                if (baseEntity.isSuccess()) {
                    ToastUtils.showToast(getString(R.string.giveUpSuccess));
                    // Posted before finish so that subscribers can react to the abandonment;
                    // onActivityResult posts the same event.
                    EventBus.getDefault().post(new TurnEvent(63));
                    finish();
                } else {
                    ToastUtils.showToast(baseEntity.getMsg());
                }
                break;
        }
    }

    @Override
    public void onError(VolleyError error, int flag) {
        // Any failed request, detail or abandon, ends here with a toast; the screen stays open and
        // nothing is retried.
        hideLoadingDialog();

        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
    }

    /**
     * 展示数据
     */
    public void showDetail(ArTreasureDetailInfo arTreasureDetailInfo) {
        if (arTreasureDetailInfo.data != null) {
            // Prefixing an empty string turns the numeric id into text, so id 42 becomes "42".
            tvArTreasureNumber.setText(""+arTreasureDetailInfo.data.id);
            if (!TextUtils.isEmpty(arTreasureDetailInfo.data.address)) {//对应定位
                tvHideTreasureAddress.setText(arTreasureDetailInfo.data.address);
            }
            if (!TextUtils.isEmpty(arTreasureDetailInfo.data.realAddress)) {//对应详细地址
                tvDetailsAddress.setText(arTreasureDetailInfo.data.realAddress);
            }
            // Joins the count with the localized person suffix, so a giveNumber of 5 shows as 5
            // followed by that string.
            tvCanExplorePeople.setText(arTreasureDetailInfo.data.giveNumber + getString(R.string.person));
            tvUpToDate.setText(AppUtils.getInstance().formatDate(arTreasureDetailInfo.data.endTime, getString(R.string.dateFormat)));
            // Only type 1 counts as random; every other value, including 0, is shown as the
            // equal-amount type.
            if (arTreasureDetailInfo.data.type == 1) {//随机
                tvHideTreasureType.setText(getString(R.string.randomMoney));
            } else {
                tvHideTreasureType.setText(getString(R.string.equalMoney));
            }
            // A null audit description clears the view instead of showing the text "null".
            tvDetail.setText(arTreasureDetailInfo.data.auditDesc == null ? "" : ""+arTreasureDetailInfo.data.auditDesc);
            // This runs last. If it throws, the amount stays unset but the other fields are
            // already filled. A null currency shows the amount alone.
            try {
                // Calling equals on the constant keeps a null currency from throwing here, so a
                // null currency falls to the else branch.
                if ("PAI".equals(arTreasureDetailInfo.data.currency)) {
                    tvHideTreasureMoney.setText(AppUtils.getInstance().formatUpTo2Decimals(arTreasureDetailInfo.data.giveAmount) + "\u03C0");
                } else {
                    tvHideTreasureMoney.setText(AppUtils.getInstance().formatUpTo2Decimals(arTreasureDetailInfo.data.giveAmount) + (arTreasureDetailInfo.data.currency == null ? "" : arTreasureDetailInfo.data.currency));
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * 放弃隐宝对话框
     */
    private void showAbandonDialog() {
        // What confirm and cancel do is left to the two listener objects, each of which is given
        // this activity.
        SimpleDialog simpleDialog = new SimpleDialog(this);
        simpleDialog.setTitle(getString(R.string.confirmAbandonHideTreasure))
                .setMessage(getString(R.string.abandonHideTreasureMessage) + "\n")
                .setCancelText(getString(R.string.Cancel))
                .setCancelListener(new ArDetailsHideTreasureFailCancelListener(this))
                .setConfirmText(getString(R.string.comfirm))
                .setConfirmListener(new ArDetailsHideTreasureFailDialogListener(this))
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any screen started for a result that returns
        // RESULT_OK closes this one; the request code is not compared.
        if(resultCode ==Activity.RESULT_OK){
            EventBus.getDefault().post(new TurnEvent(63));
            finish();
        }
    }
}
