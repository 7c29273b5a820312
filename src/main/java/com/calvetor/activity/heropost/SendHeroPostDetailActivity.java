/*
 * Collects the details for sending a hero card and starts its payment. The place and coordinates
 * arrive as intent extras, the user fills in address, cut-off date, amount and currency, and a
 * checkbox chooses between picking friends and entering a numeric limit. Confirm runs
 * validateInput, then validateAndSubmit, then submitHeroCard, which posts the request with this
 * activity as callback. onSuccess multiplies the amount by the limit or the friend count and opens
 * PayActivity. Request codes 1, 2 and 3 mark the mission, friend-chooser and payment screens, and
 * a successful payment closes this screen with RESULT_OK.
 */
package com.calvetor.activity.heropost;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.activity.treasure.ChooseFriendsActivity;
import com.google.gson.Gson;
import com.calvetor.R;
import com.calvetor.activity.other.PayActivity;
import com.calvetor.activity.treasure.hidetreasure.AddMissionActivity;
import com.calvetor.adapter.heropost.HeroAddFriendAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.FriendInfo;
import com.calvetor.entitys.GuideInfo;
import com.calvetor.entitys.PayOrderParameters;
import com.calvetor.entitys.heropost.SendHeroCardInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.Logger;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;
import com.calvetor.view.DrawableTextView;
import com.calvetor.view.MyCheckBox;
import com.calvetor.view.NoScrollGridView;
import com.calvetor.view.SimpleDialog;
import com.calvetor.view.TitleBar;
import com.calvetor.view.WriteHeroExpandView;

import java.util.ArrayList;

public class SendHeroPostDetailActivity extends BaseActivity implements RequestCallback, WriteHeroExpandView.HeroValueListener {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.tvPlace)
    TextView tvPlace;

    /**
     * Changed in place by grid taps and by the chooser result, each change followed by
     * notifyDataSetChanged and a refresh of tvFriendsNum.
     */
    ArrayList<FriendInfo> friends = new ArrayList<>();
    @Bind(R.id.ivLocation)
    ImageView ivLocation;
    @Bind(R.id.etDetailAddress)
    EditText etDetailAddress;
    @Bind(R.id.tvAsOfDate)
    TextView tvAsOfDate;
    @Bind(R.id.llAsOfDate)
    LinearLayout llAsOfDate;
    @Bind(R.id.etAmount)
    EditText etAmount;
    @Bind(R.id.dtvCurrency)
    DrawableTextView dtvCurrency;
    @Bind(R.id.tvAllToPay)
    TextView tvAllToPay;
    @Bind(R.id.tvTask)
    TextView tvTask;
    @Bind(R.id.btnAddTask)
    TextView btnAddTask;
    @Bind(R.id.tvFriendsNum)
    TextView tvFriendsNum;
    @Bind(R.id.gridView)
    NoScrollGridView gridView;
    @Bind(R.id.btnConfirm)
    Button btnConfirm;
    @Bind(R.id.writeHeroPopup)
    WriteHeroExpandView writeHeroPopup;
    @Bind(R.id.cbSendHeroCard)
    MyCheckBox cbSendHeroCard;
    @Bind(R.id.btnEdit)
    Button btnEdit;
    @Bind(R.id.etHeroLimit)
    EditText etHeroLimit;
    @Bind(R.id.ll_heroLimit)
    LinearLayout llHeroLimit;
    @Bind(R.id.tvFixFriendsNum)
    TextView tvFixFriendsNum;
    @Bind(R.id.tvAlreadyChoose)
    TextView tvAlreadyChoose;
    @Bind(R.id.viewHeroLimit)
    View viewHeroLimit;
    HeroAddFriendAdapter friendAdapter;

    /**
     * Both stay 0.0 when the launching intent carries no coordinates, and are sent as-is with the
     * request.
     */
    private double latitude,longitude;
    /**
     * An empty content means no mission has been added yet; btnAddTask uses this to pick which
     * screen to open.
     */
    private GuideInfo guideInfo=new GuideInfo();

    /**
     * false means the card goes to the chosen friends, true means a numeric limit in etHeroLimit
     * is used instead; validation and the pay amount both branch on it.
     */
    boolean useHeroLimit=false;
    int heroType=2;
    /**
     * Switched between "PAI" and "USD" only by the popup callbacks, and sent with both the card
     * request and the pay order.
     */
    private String currency="PAI";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_hero_post_detail);
        ButterKnife.bind(this);
        initListeners();
        initLocation();
        initFriendGrid();
    }

    private void initListeners() {
        titleBar.setOnBackListener(this);
        writeHeroPopup.setOnValueListener(this);

        cbSendHeroCard.setOnCheckedChangeListener(cardCheckListener);

        etHeroLimit.addTextChangedListener(heroLimitWatcher);
        etAmount.addTextChangedListener(amountWatcher);
        etDetailAddress.addTextChangedListener(addressWatcher);

    }

    private void initLocation() {
        latitude = getIntent().getDoubleExtra("latitude", 0.0);
        longitude = getIntent().getDoubleExtra("longitude", 0.0);
        String placeName = getIntent().getStringExtra("placeName");
        // When no place name is passed, tvPlace keeps its layout text, and validateInput rejects
        // the form if that text is empty.
        if(!TextUtils.isEmpty(placeName))
            tvPlace.setText(placeName);
    }

    private void initFriendGrid() {
        friendAdapter=new HeroAddFriendAdapter(context,friends);
        gridView.setAdapter(friendAdapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions below friends.size() are selected friends, and tapping one removes it;
                // any later position opens the chooser. With 3 friends, taps on 0 to 2 remove and
                // a tap on 3 opens ChooseFriendsActivity.
                if(position<friends.size()){
                    friends.remove(position);
                    tvFriendsNum.setText("" + friends.size());
                    friendAdapter.notifyDataSetChanged();
                }else{
                    Intent intent = new Intent(context, ChooseFriendsActivity.class);
                    // The current selection travels as JSON under "friendlist" and is omitted when
                    // nothing is selected; the reply is handled as request 2.
                    if(friends!=null && friends.size()>0) {
                        intent.putExtra("friendlist", new Gson().toJson(friends));
                    }
                    startActivityForResult(intent, 2);
                }
            }
        });
    }

    @OnClick({R.id.btnConfirm, R.id.ivLocation, R.id.btnEdit, R.id.dtvCurrency, R.id.btnAddTask})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnConfirm:
                    // validateInput checks the form fields, and validateAndSubmit then checks
                    // counts against the limit and that a contact way is set.
                    if (validateInput()) {
                        validateAndSubmit();
                    }
                break;
            case R.id.ivLocation:
                finish();
                break;
            case R.id.btnEdit:
                new SendHeroPostDateDialog(this).show(getFragmentManager(), "");
                break;
            case R.id.dtvCurrency:
                if (!writeHeroPopup.isPopupShown()) {
                    writeHeroPopup.show();
                }
                break;
            case R.id.btnAddTask:
                Intent intent;
                // With no mission yet, HeroPostMissionActivity is opened; otherwise
                // AddMissionActivity receives the existing guideInfo and the isHero flag so it can
                // be edited. Both reply through request 1.
                if(TextUtils.isEmpty(guideInfo.content)) {
                    intent = new Intent(context, HeroPostMissionActivity.class);
                }else{
                    intent = new Intent(context, AddMissionActivity.class);
                    intent.putExtra("guideInfo",guideInfo);
                    intent.putExtra("isHero",true);
                }
                startActivityForResult(intent,1);
                break;
        }
    }

    private void validateAndSubmit(){
        // parseIntSafe turns empty or non-numeric text into friendCount. A limit of 2 with 3
        // chosen friends is rejected, while a limit of 0 skips this check.
        int friendCount = AppUtils.parseIntSafe(etHeroLimit.getText().toString());
        if(friendCount>0 && friendCount<friends.size()){
            String content = context.getResources().getString(R.string.friendNumGreaterThanLimitNum);
            ToastUtils.showToast(content);
            return;
        }

        // In limit mode a zero or empty limit is refused; heroLimitWatcher already clears a lone
        // "0".
        if(useHeroLimit && friendCount==0){
            String content = context.getResources().getString(R.string.sendHeroPrompt);
            ToastUtils.showToast(content);
            return;
        }

        // Any failure while reading the cached balance chain counts as having no contact way, so
        // the bind-contact dialog is shown instead of crashing.
        try {
            if (TextUtils.isEmpty(UserCache.getBalanceInfo().data.user.contactWay)) {
                showBindContactDialog();
                return;
            }
        } catch (Exception e) {
            showBindContactDialog();
            return;
        }
        submitHeroCard();
    }

    /**
     * Confirming the dialog runs PersonalDataCancelListener.onCancel; cancelling just closes it,
     * and the card is not sent either way.
     */
    void showBindContactDialog() {
        new SimpleDialog(this).setTitle(getString(R.string.notBindOtherContactWay))
                .setMessage(getString(R.string.needBindOtherContactWay))
                .setConfirmColor(AppUtils.getColorCompat(R.color.text_yellow_3a))
                .setConfirmText(getString(R.string.toSet))
                .setCancelText(getString(R.string.Cancel))
                .setConfirmListener(new PersonalDataCancelListener(this)::onCancel).show(getFragmentManager(), "");
    }

    private void submitHeroCard(){
        String address=tvPlace.getText().toString();
        String addressDetail=etDetailAddress.getText().toString();
        String guideTitle=tvTask.getText().toString();
        String guideImgUrls=guideInfo.imglist;
        String sendToPhones=friendAdapter.joinAddresses();
        // The date is read from tvAsOfDate's tag, not its displayed text, which validateInput
        // checks only for emptiness.
        String hideDate=(String)tvAsOfDate.getTag();
        String heroLimitText=etHeroLimit.getText().toString();
        String amountText=etAmount.getText().toString();
        // The loading indicator started here is hidden at the start of both onSuccess and onError.
        startLoading();
        NetRequests.sendHeroCard(currency,longitude,latitude,amountText,"",address,addressDetail,"","",
                guideTitle,"",guideImgUrls,sendToPhones,hideDate,heroLimitText,heroType,"sendHeroCard",1,this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Mission result: an empty content resets the task text and the button label to "add", and
        // otherwise shows the mission and labels the button "edit".
        if(requestCode==1&&resultCode==RESULT_OK&&data!=null){
            guideInfo=(GuideInfo)data.getSerializableExtra("guideInfo");
            if(TextUtils.isEmpty(guideInfo.content)) {
                tvTask.setText("");
                btnAddTask.setText(R.string.addMission);
            }else{
                tvTask.setText(guideInfo.content);
                btnAddTask.setText(R.string.edit);
                Log.e("hideimg",new Gson().toJson(guideInfo.imglist));
            }
        }
        // Chooser result: the returned JSON replaces the whole selection rather than merging, and
        // the count shown is the size of the new list.
        if(requestCode==2&&resultCode==RESULT_OK){
            String json=data.getStringExtra("friendlist");
            ArrayList<FriendInfo> list=new Gson().fromJson(json,new FriendInfoListTypeToken(this).getType());
            friends.clear();
            friends.addAll(list);
            friendAdapter.notifyDataSetChanged();
            Logger.fatal("list-"+friendAdapter.joinAddresses());
            tvFriendsNum.setText(""+list.size());
        }
        // A completed payment is passed back as RESULT_OK to whoever opened this screen, and the
        // screen closes.
        if(requestCode==3&&resultCode==RESULT_OK){
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onSuccess(Object response, int requestId) {
        try{
            hideLoadingDialog();
            SendHeroCardInfo info=(SendHeroCardInfo)response;
            if(info.isSuccess()){
                PayOrderParameters payOrderParameters = new PayOrderParameters();
                payOrderParameters.setPaymentId(info.data.payId);
                // Both fields fall back to 0 when unparsable. An amount of 1.5 with limit 4 gives
                // multiply2(1.5, 4.0), and in friends mode with 3 friends it gives multiply2(1.5,
                // 3); the product is passed to formatUpTo2DecimalsStr.
                double bonus= AppUtils.parseDoubleOrZero(etAmount.getText().toString());
                double bomusNum=AppUtils.parseDoubleOrZero(etHeroLimit.getText().toString());
                if(useHeroLimit){
                    payOrderParameters.setAmount(AppUtils.getInstance().formatUpTo2DecimalsStr(""+AppUtils.getInstance().multiply2(bonus,bomusNum)));
                }else{
                    payOrderParameters.setAmount(AppUtils.getInstance().formatUpTo2DecimalsStr(""+AppUtils.getInstance().multiply2(bonus,friends.size())));
                }
                payOrderParameters.setCurrency(currency);
                payOrderParameters.setTitle(getString(R.string.heroCardPay));
                Intent intent = new Intent(context, PayActivity.class);
                intent.putExtra("payOrderParameters", payOrderParameters);
                startActivityForResult(intent, 3);
            }else if(info.isFailed()){
                ToastUtils.showToast(info.getMsg());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError volleyError, int requestId) {
        try{
            hideLoadingDialog();
            ToastUtils.showToast(ErrorMessages.getErrorMessage(volleyError, context));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Checks run in a fixed order (place, date, positive amount, then a limit or at least one
     * friend), and the first failure shows its toast and returns false.
     */
    private boolean validateInput(){
        if(TextUtils.isEmpty(tvPlace.getText().toString())){
            String content = context.getResources().getString(R.string.sendHeroAddressPrompt);
            ToastUtils.showToast(content);
            return false;
        }
        if (TextUtils.isEmpty(tvAsOfDate.getText().toString())) {
            String content = context.getResources().getString(R.string.cutOffDatePrompt);
            ToastUtils.showToast(content);
            return false;
        }
        String amount=etAmount.getText().toString();
        // Text such as "0" or "abc" parses to 0 through parseDoubleOrZero and is rejected like an
        // empty field.
        if(TextUtils.isEmpty(amount)||AppUtils.parseDoubleOrZero(amount)<=0){
            String content = context.getResources().getString(R.string.friendValuePrompt);
            ToastUtils.showToast(content);
            return false;
        }
        if(useHeroLimit){
            if(TextUtils.isEmpty(etHeroLimit.getText().toString())){
                String content = context.getResources().getString(R.string.heroLimitNumPrompt);
                ToastUtils.showToast(content);
                return false;
            }
        }else{
            // An empty joinAddresses result means no friend is selected, so friends mode cannot be
            // submitted.
            if(TextUtils.isEmpty(friendAdapter.joinAddresses())){
                String content = context.getResources().getString(R.string.chooseFriendsPrompt);
                ToastUtils.showToast(content);
                return false;
            }
        }
        return true;
    }

    /**
     * Both currency callbacks store the code, close the popup and update the label, whose text and
     * colour show the active currency.
     */
    @Override
    public void onPaiChosen() {
        currency="PAI";
        writeHeroPopup.hide();
        dtvCurrency.setText("π");
        dtvCurrency.setTextColor(context.getResources().getColor(R.color.tab_text_sel));
    }

    @Override
    public void onUsdChosen() {
        currency="USD";
        writeHeroPopup.hide();
        dtvCurrency.setText("USD");
        dtvCurrency.setTextColor(context.getResources().getColor(R.color.text_black_1a));
    }

    private TextWatcher amountWatcher=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            String contentTo=editable.toString();
            // A lone "." is cleared, so the amount cannot begin with a decimal point; the setText
            // call re-enters this watcher with an empty string, which is left alone.
            if(contentTo.length()==1&&TextUtils.equals(".",contentTo)){
                etAmount.setText("");
            }
        }
    };

    private TextWatcher addressWatcher=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Text that fails isNickName wipes the whole field, not just the last character typed.
            if(!AppUtils.isNickName(editable.toString()))
                etDetailAddress.setText("");
        }
    };

    private TextWatcher heroLimitWatcher=new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int before, int count) {

        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
        @Override
        public void afterTextChanged(Editable s) {
            String contentTo=s.toString();
            // A lone "0" is cleared so the limit cannot start with zero; "10" is untouched because
            // only one-character text is checked.
            if(contentTo.length()==1&&TextUtils.equals("0",contentTo)){
                etHeroLimit.setText("");
            }
        }

    };

    private CompoundButton.OnCheckedChangeListener cardCheckListener=new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Checked means friends mode, showing the already-chosen label and hiding the limit
            // input. Unchecked switches to limit mode and swaps those views; heroType is 2 either
            // way.
            if(isChecked){
                heroType=2;
                useHeroLimit=false;
                viewHeroLimit.setVisibility(View.VISIBLE);
                llHeroLimit.setVisibility(View.GONE);
                tvFixFriendsNum.setVisibility(View.GONE);
                tvAlreadyChoose.setVisibility(View.VISIBLE);
            }else{
                useHeroLimit=true;
                heroType=2;
                viewHeroLimit.setVisibility(View.GONE);
                llHeroLimit.setVisibility(View.VISIBLE);
                tvAlreadyChoose.setVisibility(View.GONE);
                tvFixFriendsNum.setVisibility(View.VISIBLE);
            }
        }
    };

}
