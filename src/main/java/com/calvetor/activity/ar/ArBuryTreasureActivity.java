/*
 * Lets the user set up a treasure at a place passed in by the launching screen, then pay for it
 * and upload a picture. Input goes from the edit fields through checkInput and submitTreasure to
 * NetRequests.createArTreasure, and the reply comes back to onSuccess or onError. A success opens
 * PayActivity with request code 1; after that, onActivityResult opens ArUploadingPictureActivity
 * with code 2 and finally returns RESULT_OK. payMode picks how the amount is built, treasureId
 * carries the created id into the upload step, and submitted decides whether leaving early still
 * reports RESULT_OK.
 */
package com.calvetor.activity.ar;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.activity.other.PayActivity;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.PayOrderParameters;
import com.calvetor.entitys.ar.ArTreasureInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.MyRadioButton;
import com.calvetor.view.TitleBar;

public class ArBuryTreasureActivity extends BaseActivity implements RequestCallback {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.tvHideTreasureAddress)
    TextView tvHideTreasureAddress;
    @Bind(R.id.etDetailsAddress)
    EditText etDetailsAddress;
    @Bind(R.id.etCanGetPeople)
    EditText etCanGetPeople;
    @Bind(R.id.tvLimitDate)
    TextView tvLimitDate;
    @Bind(R.id.btnEdit)
    Button btnEdit;
    @Bind(R.id.rbEqualMoney)
    MyRadioButton rbEqualMoney;
    @Bind(R.id.rbRandomMoney)
    MyRadioButton rbRandomMoney;
    @Bind(R.id.etHideTreasureMoney)
    EditText etHideTreasureMoney;
    @Bind(R.id.btnNext)
    Button btnNext;
    @Bind(R.id.radioGroup)
    RadioGroup radioGroup;
    @Bind(R.id.etEveryMoney)
    EditText etEveryMoney;
    @Bind(R.id.llEvery)
    LinearLayout llEvery;
    @Bind(R.id.llTotal)
    LinearLayout llTotal;
    @Bind(R.id.llNeedPay)
    LinearLayout llNeedPay;
    @Bind(R.id.tvNeedPay)
    TextView tvNeedPay;

    private double latitude;//纬度
    private double longitude;//经度

    /**
     * Amount rule: 3 sends the per-person amount times the people count, 1 sends the total field
     * as typed, and any other value sends an empty amount. Starts at 3.
     */
    int payMode = 3;

    /**
     * Stays 0 until a successful create reply sets it; it is then passed to the upload screen.
     */
    private long treasureId=0L;//埋藏ID

    /**
     * Set once the server accepts the treasure, before payment. From then on, leaving through the
     * back key or the title bar reports RESULT_OK.
     */
    private boolean submitted = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ar_bury_treasure);
        // Must run before initViews, which uses the bound views.
        ButterKnife.bind(this);
        // init data 初始化数据
        initViews();

    }

    /**
     * Created at construction with this activity. They are only attached to views in
     * initViews.
     */
    private RadioGroup.OnCheckedChangeListener checkedChangeListener=new ArBuryTreasureCheckedChangeListener(this);
    private TextWatcher peopleCountWatcher=new PeopleCountWatcher(this);
    private TextWatcher hideMoneyWatcher=new HideMoneyWatcher(this);
    private TextWatcher everyMoneyWatcher=new EveryMoneyWatcher(this);
    /**
     * 数据初始化
     */
    private void initViews() {
        titleBar.setOnBackListener(this);
        // Missing extras give a null place name and coordinates of 0; an empty address later fails
        // checkInput.
        String placeName=getIntent().getStringExtra("placeName");
        tvHideTreasureAddress.setText(placeName);
        latitude=getIntent().getDoubleExtra("latitude", 0);
        longitude=getIntent().getDoubleExtra("longitude", 0);
        radioGroup.setOnCheckedChangeListener(checkedChangeListener);
        etCanGetPeople.addTextChangedListener(peopleCountWatcher);
        etHideTreasureMoney.addTextChangedListener(hideMoneyWatcher);
        etEveryMoney.addTextChangedListener(everyMoneyWatcher);
    }

    /** 计算总金额 */
    final void updateNeedPay(){
        // Recomputes only when the people count is non-empty; otherwise it shows the hint toast
        // and leaves tvNeedPay as it was. The figure is built the same way as the mode 3 amount in
        // submitTreasure and onSuccess, with π appended.
        String peopleCount=etCanGetPeople.getText().toString().trim();
        if(!TextUtils.isEmpty(peopleCount)){
            String everyMoney=etEveryMoney.getText().toString().trim();
            String res=AppUtils.getInstance().formatUpTo2DecimalsStr(""+AppUtils.multiply2(AppUtils.parseDoubleOrZero(everyMoney),AppUtils.parseDoubleOrZero(peopleCount)));
            tvNeedPay.setText(res+"π");
        }else {
            ToastUtils.showToast(context.getResources().getString(R.string.canGetPeopleHint));
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles only the first back press of a held key. When submitted is set it returns
        // RESULT_OK; otherwise the result is left unset. Other keys go to the base class.
        if(keyCode == KeyEvent.KEYCODE_BACK  && event.getRepeatCount() == 0){
            if (submitted) {
                setResult(RESULT_OK);
            }
            this.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        // Same exit rule as the back key, so both ways out report the same result.
        if (submitted) {
            setResult(RESULT_OK);
        }
        this.finish();
    }

    @OnClick({R.id.btnNext, R.id.btnEdit})
    public void onClick(View view) {
        // btnNext starts the loading indicator only after checkInput passes, and onSuccess or
        // onError hides it. btnEdit shows ArBuryTreasureDatePickerDialog with an empty tag.
        switch (view.getId()) {
            case R.id.btnNext:
                if (checkInput()) {
                    startLoading();
                    submitTreasure();//提交信息到后台
                }
                break;
            case R.id.btnEdit:
                new ArBuryTreasureDatePickerDialog(this).show(getFragmentManager(), "");
                break;
        }
    }

    /**
     * 提交埋藏信息到后台
     */
    private void submitTreasure(){
        String currency = "PAI";//支付的的货币类型
        String address = tvHideTreasureAddress.getText().toString();
        String realAddress = etDetailsAddress.getText().toString().trim();
        String mustGet = etCanGetPeople.getText().toString().trim();
        // The end time comes from the date view's tag, not its text, so whatever sets the date
        // must store a String tag; it is null if none was set.
        String endTime = (String) tvLimitDate.getTag();
        String amount = "";
        // Must match the amount rule in onSuccess, or the payment screen would ask for a different
        // figure from the one the server received.
        if(payMode == 3){
            String everyMoney=etEveryMoney.getText().toString().trim();
            String res=AppUtils.getInstance().formatUpTo2DecimalsStr("" + AppUtils.multiply2(AppUtils.parseDoubleOrZero(everyMoney), AppUtils.parseDoubleOrZero(mustGet)));
            amount = res;
        }else if(payMode == 1){
            amount = etHideTreasureMoney.getText().toString().trim();
        }
        // Passing this as the callback routes the reply to onSuccess or onError below.
        NetRequests.createArTreasure(currency, amount, mustGet, payMode, longitude, latitude, address, realAddress, "", endTime, "arTreasure", 1, this);

    }

    private boolean checkInput() {
        // Address text and people count must be non-empty. The active amount must be greater than
        // 0 and at most 100000, so 100000 itself passes. In mode 3 the people count must also be
        // greater than 0.
        boolean flag = false;
        if (TextUtils.isEmpty(tvHideTreasureAddress.getText().toString())) {
            ToastUtils.showToast(context.getResources().getString(R.string.sendHeroAddressPrompt));
        } else if (TextUtils.isEmpty(etCanGetPeople.getText().toString().trim())
                || (payMode == 3 && AppUtils.parseDoubleOrZero(etCanGetPeople.getText().toString().trim()) <= 0)) {
            ToastUtils.showToast(context.getResources().getString(R.string.canGetPeopleHint));
        } else {
            flag = true;
            // Mode 3 and mode 1 each check only their own amount field. An amount of 0, a negative
            // one, or one above 100000 is refused with its own toast; for example 100000.01 fails
            // while 100000 passes.
            if(payMode == 3){
                String everyMoney = etEveryMoney.getText().toString().trim();
                if (TextUtils.isEmpty(everyMoney) || AppUtils.parseDoubleOrZero(everyMoney)<=0) {
                    flag = false;
                    ToastUtils.showToast(context.getResources().getString(R.string.everyMoneyHint));
                    return flag;
                }else if(AppUtils. parseDoubleOrZero(everyMoney)>100000){
                    flag = false;
                    ToastUtils.showToast(context.getResources().getString(R.string.errorAmount));
                    return flag;
                }
            }else if(payMode == 1 ){
                String hideMoney = etHideTreasureMoney.getText().toString().trim();
                if (TextUtils.isEmpty(hideMoney) || AppUtils.parseDoubleOrZero(hideMoney)<=0) {
                    flag = false;
                    ToastUtils.showToast(context.getResources().getString(R.string.hideTreasureMoneyHint));
                    return flag;
                }else if(AppUtils. parseDoubleOrZero(hideMoney)>100000){
                    flag = false;
                    ToastUtils.showToast(context.getResources().getString(R.string.errorAmount));
                    return flag;
                }
            }
        }
        return flag;
    }

    /**
     * 创建支付订单的结果处理
     */
    @Override
    public void onSuccess(Object response, int requestTypeCode) {

        // The try block catches a failed cast or missing data in the reply and only prints the
        // trace, after the loading dialog is already hidden.
        try{
            hideLoadingDialog();
            ArTreasureInfo treasureInfo = (ArTreasureInfo) response;
            if (treasureInfo.isSuccess()) {
                // Set before payment starts, so backing out of the payment screen and then leaving
                // this one still reports RESULT_OK.
                submitted = true;
                treasureId = treasureInfo.data.id;
                PayOrderParameters payOrderParameters = new PayOrderParameters();
                payOrderParameters.setPaymentId(treasureInfo.data.payId);
                String amount = "";
                // Same formula as submitTreasure. Keep the two in step so the payment matches the
                // submitted amount.
                if(payMode == 3){
                    String mustGet = etCanGetPeople.getText().toString().trim();
                    String everyMoney=etEveryMoney.getText().toString().trim();
                    String res=AppUtils.getInstance().formatUpTo2DecimalsStr("" + AppUtils.multiply2(AppUtils.parseDoubleOrZero(everyMoney), AppUtils.parseDoubleOrZero(mustGet)));
                    amount = res;
                }else if(payMode == 1){
                    amount = etHideTreasureMoney.getText().toString().trim();
                }
                payOrderParameters.setAmount(amount);
                // Matches the PAI currency sent in submitTreasure.
                payOrderParameters.setCurrency("PAI");
                payOrderParameters.setTitle(getString(R.string.arTreasurePay));
                Intent intent = new Intent(context, PayActivity.class);
                intent.putExtra("payOrderParameters", payOrderParameters);
                // Request code 1 is what onActivityResult checks before moving on to the picture
                // upload.
                startActivityForResult(intent, 1);
            }else if(treasureInfo.isFailed()){
                // If the reply is neither success nor failure, nothing is shown and the screen
                // stays as it is.
                ToastUtils.showToast(treasureInfo.getMsg());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error, int requestTypeCode) {
        try{
            // Hides the loading started in onClick and shows a message built from the Volley
            // error; exceptions here are printed, not rethrown.
            hideLoadingDialog();
            ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data );
        // Code 1 with RESULT_OK opens the upload screen with the treasure id under giveRedPageId.
        // Code 2 with RESULT_OK ends this screen with RESULT_OK. A cancelled payment or upload
        // leaves this screen open.
        if(requestCode==1 && resultCode==RESULT_OK) {
            Intent intent=new Intent(context,ArUploadingPictureActivity.class);
            intent.putExtra("giveRedPageId",treasureId);
            startActivityForResult(intent,2);
        }
        if(requestCode==2 && resultCode==RESULT_OK){
            setResult(RESULT_OK);
            finish();
        }
    }
}
