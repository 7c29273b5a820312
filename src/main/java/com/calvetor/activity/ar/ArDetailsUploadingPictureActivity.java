/*
 * Shows the details of one AR treasure and lets the user open a picture screen, start a picture
 * upload or confirm abandoning. onCreate binds views, reads the treasure id, shows loading and
 * requests the detail with tag 1. onSuccess routes responses by tag: tag 1 fills the views through
 * fillDetail, and a successful tag 2 posts TurnEvent(63) and closes the screen. The upload runs in
 * ArUploadingPictureActivity, started for result with request code 1, and a RESULT_OK there also
 * posts TurnEvent(63) and finishes.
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
import com.calvetor.view.AddIdentifyPictureView;
import com.calvetor.view.SimpleDialog;
import com.calvetor.view.TitleBar;

import de.greenrobot.event.EventBus;

public class ArDetailsUploadingPictureActivity extends BaseActivity implements RequestCallback,AddIdentifyPictureView.OnAddPictureClickListener {


    @Bind(R.id.tvClickLookPicture)
    TextView         tvClickLookPicture;
    @Bind(R.id.addIdentifyPictureView)
    AddIdentifyPictureView addIdentifyPictureView;
    @Bind(R.id.btnAbandonHideTreasure)
    Button           btnAbandonHideTreasure;
    @Bind(R.id.titleBar)
    TitleBar         titleBar;
    @Bind(R.id.tvDetailsAddress)
    TextView         tvDetailsAddress;
    @Bind(R.id.tvHideTreasureMoney)
    TextView         tvHideTreasureMoney;
    @Bind(R.id.tvCanExplorePeople)
    TextView         tvCanExplorePeople;
    @Bind(R.id.tvUpToDate)
    TextView         tvUpToDate;
    @Bind(R.id.tvHideTreasureType)
    TextView         tvHideTreasureType;
    @Bind(R.id.tvArTreasureNumber)
    TextView         tvArTreasureNumber;
    @Bind(R.id.tvHideTreasureAddress)
    TextView         tvHideTreasureAddress;
    /**
     * Read from the "id" intent extra in initViews(). It stays 0 if the extra is missing.
     */
    long             treasureId;
    /**
     * Holds the last tag 1 response and is replaced even when that response reports failure;
     * fillDetail reads it and needs it non-null.
     */
    private ArTreasureDetailInfo treasureInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ar_details_uploading_picture);
        ButterKnife.bind(this);

        // This must follow ButterKnife.bind because the view doesn't exist before then; tapping
        // the view calls onClick(AddIdentifyPictureView).
        addIdentifyPictureView.setOnAddPictureClickListener(this);
        // initViews must run before the request below because it sets treasureId; with a missing
        // extra, the request is sent for id 0.
        initViews();
        startLoading();
        NetRequests.getArTreasureDetail(treasureId, "AREXPLORDETAIL", 1, this);
    }


    /**
     * Only reads the treasure id from the intent and sets the title bar back listener.
     */
    public void initViews() {

        treasureId = getIntent().getLongExtra("id", 0);
        titleBar.setOnBackListener(this);

    }


    @OnClick({R.id.tvClickLookPicture, R.id.btnAbandonHideTreasure})
    public void onClick(View view){

        switch ( view.getId() ){
            //查看图片
            case R.id.tvClickLookPicture:
                // RecognitionImageActivity is opened with no extras, so it gets no treasure id
                // from here.
                startActivity(new Intent(context, RecognitionImageActivity.class));
                break;
            //放弃藏宝
            case R.id.btnAbandonHideTreasure:
                showAbandonDialog();
                break;

        }
    }

    @Override
    public void onClick(AddIdentifyPictureView view) {
        Intent intent = new Intent(context, ArUploadingPictureActivity.class);
        // The treasure id goes under the key giveRedPageId, and request code 1 is what
        // onActivityResult checks for.
        intent.putExtra("giveRedPageId", treasureId);
        startActivityForResult(intent, 1);
    }


    /**
     * 放弃藏宝弹框
     */
    private void showAbandonDialog(){
        // Only the confirm button gets a listener here, built with this activity.
        SimpleDialog builder = new SimpleDialog(this);
        builder
                .setTitle( getString( R.string.confirmAbandonHideTreasure) )
                .setMessage(getString(R.string.abandonHideTreasureMessage)+"\n")
                .setCancelText( getString( R.string.Cancel ))
                .setConfirmText( getString( R.string.comfirm ) )
                .setConfirmListener( new ArDetailsUploadingPictureAbandonDialogListener(this) )
                .show();
    }

    @Override
    public void onSuccess(Object object, int method) {
        hideLoadingDialog();
        // method is the tag sent with the request: 1 is the detail and 2 the abandon result. Any
        // other tag does nothing beyond hiding the loading dialog.
        switch (method){
            //查看藏宝详情
            case 1:
                treasureInfo = (ArTreasureDetailInfo)object;
                if(treasureInfo.isSuccess()){
                    fillDetail();

                }else{
                    ToastUtils.showToast(treasureInfo.getMsg());
                }
                break;
            //放弃藏宝
            case 2:
                BaseEntity entity = (BaseEntity) object;
                if (entity.isSuccess()){
                    // The event is posted before finish, the same two steps a successful upload
                    // takes in onActivityResult.
                    EventBus.getDefault().post(new TurnEvent(63));
                    finish();
                }else{
                    ToastUtils.showToast(entity.getMsg());
                }
                break;
        }
    }

    @Override
    public void onError(VolleyError error, int method) {
        hideLoadingDialog();
        ToastUtils.showToast( ErrorMessages.getErrorMessage(error,context) );
    }



    public void fillDetail() {
        // Null data changes nothing. A view whose value is empty or zero keeps the text the layout
        // gave it; for example, endTime 0 leaves tvUpToDate unchanged.
        if (treasureInfo.data != null) {
            // Concatenating with an empty string turns the numeric id into text, e.g. 1024 becomes
            // "1024".
            tvArTreasureNumber.setText("" + treasureInfo.data.id);
            if (!TextUtils.isEmpty(treasureInfo.data.address)) {
                tvHideTreasureAddress.setText(treasureInfo.data.address);
            }
            if (!TextUtils.isEmpty(treasureInfo.data.realAddress)) {
                tvDetailsAddress.setText(treasureInfo.data.realAddress);
            }
            // The count is followed by the person label, e.g. giveNumber 5 shows 5 and then that
            // label.
            tvCanExplorePeople.setText(treasureInfo.data.giveNumber + getString(R.string.person));
            if (treasureInfo.data.endTime>0) {
                tvUpToDate.setText(AppUtils.getInstance().formatDate(treasureInfo.data.endTime, getString(R.string.dateFormat)));
            }
            // Only type 1 shows randomMoney; any other value, such as 0 or 2, shows equalMoney.
            if (treasureInfo.data.type == 1) {
                tvHideTreasureType.setText(getString(R.string.randomMoney));
            } else {
                tvHideTreasureType.setText(getString(R.string.equalMoney));
            }
            // Any exception while formatting is swallowed, and the money view keeps its earlier
            // text.
            try {
                // A null currency shows the amount alone. "PAI" is shown as the π sign, e.g.
                // 12.5π. Any other code is appended as is, e.g. 12.5 followed by the code.
                if("PAI".equals(treasureInfo.data.currency)) {
                    tvHideTreasureMoney.setText(AppUtils.getInstance().formatUpTo2Decimals(treasureInfo.data.giveAmount) + "\u03C0");
                }else
                    tvHideTreasureMoney.setText(AppUtils.getInstance().formatUpTo2Decimals(treasureInfo.data.giveAmount) + (treasureInfo.data.currency == null ? "" : treasureInfo.data.currency));
            }catch (Exception e){}
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the start in onClick(AddIdentifyPictureView). A cancelled or
        // other result leaves this screen open.
        if(requestCode==1&&resultCode==Activity.RESULT_OK){
            EventBus.getDefault().post(new TurnEvent(63));
            finish();
        }
    }
}
