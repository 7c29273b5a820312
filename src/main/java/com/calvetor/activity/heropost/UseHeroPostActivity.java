/*
 * Screen for spending a hero card (heroCardId and amount come from the starting Intent) to send a
 * post. The place comes from a map picker, the mission from a mission screen, and the friends and
 * friend address from a result under request code 1; every result arrives through onActivityResult
 * and is kept in fields. Confirming runs validateInput, then validateAndPay, which requires a
 * friend address and a bound contact way before showing PayPasswordDialog. The entered password
 * returns through onPasswordConfirmed to sendPost, which reads the views and fires
 * NetRequests.sendHeroPost with this activity as callback. On success the screen posts a TurnEvent
 * and finishes.
 */
package com.calvetor.activity.heropost;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calvetor.R;
import com.calvetor.activity.heropost.amap.AmapSendHeroPostActivity;
import com.calvetor.activity.heropost.google.GoogleSendHeroPostActivity;
import com.calvetor.activity.mine.PersonalDataActivity;
import com.calvetor.activity.treasure.hidetreasure.AddMissionActivity;
import com.calvetor.adapter.heropost.HeroPostFriendAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.base.BaseEntity;
import com.calvetor.entitys.GuideInfo;
import com.calvetor.entitys.heropost.HeroPostFriendInfo;
import com.calvetor.event.TurnEvent;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.Logger;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;
import com.calvetor.view.ChooseTimeDialog;
import com.calvetor.view.NoScrollGridView;
import com.calvetor.view.PayPasswordDialog;
import com.calvetor.view.SimpleDialog;
import com.calvetor.view.TitleBar;
import com.calvetor.view.WriteHeroExpandView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class UseHeroPostActivity extends BaseActivity implements RequestCallback,
        PayPasswordDialog.OnPasswordConfirmListener {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.tvPlace)
    TextView tvPlace;
    @Bind(R.id.ivLocation)
    ImageView ivLocation;
    @Bind(R.id.etDetailAddress)
    EditText etDetailAddress;
    @Bind(R.id.tvAsOfDate)
    TextView tvAsOfDate;
    @Bind(R.id.llAsOfDate)
    LinearLayout llAsOfDate;

    @Bind(R.id.dtvCurrency)
    TextView dtvCurrency;

    @Bind(R.id.tvAllToPay)
    TextView tvAllToPay;

    @Bind(R.id.tvTask)
    TextView tvTask;
    @Bind(R.id.btnAddTask)
    TextView btnAddTask;

    @Bind(R.id.tvFixFriendsNum)
    TextView tvFixFriendsNum;

    @Bind(R.id.tvFriendsNum)
    TextView tvFriendsNum;

    @Bind(R.id.tvAlreadyChoose)
    TextView tvAlreadyChoose;

    @Bind(R.id.gridView)
    NoScrollGridView gridView;

    @Bind(R.id.btnConfirm)
    Button btnConfirm;

    @Bind(R.id.writeHeroPopup)
    WriteHeroExpandView writeHeroPopup;
    @Bind(R.id.tv_timeEdit)
    TextView tvTimeEdit;
    @Bind(R.id.tvAmount)
    TextView tvAmount;

    /**
     * Raw "total" string extra, shown as is in tvAmount. If the extra is missing, string
     * concatenation shows the text null.
     */
    String total;
    /**
     * The id sent with the post. It defaults to 0 when the Intent has no heroCardId extra.
     */
    int heroCardId;
    /**
     * Currency code from the Intent, sent unchanged. It must be present, since initData calls
     * equals on it.
     */
    private String currency;
    private PayPasswordDialog payPasswordDialog;

    private List<HeroPostFriendInfo.DataBean> friends = new ArrayList<>();

    HeroPostFriendAdapter friendAdapter;

    /**
     * Filled from tvAsOfDate's tag only when sendPost runs, not when the date is picked.
     */
    String asOfDate;
    /**
     * Set only by a location result under request code 2. Until then both stay 0.
     */
    double longitude, latitude;
    String place;
    String detailAddress;
    String task;
    /**
     * Set only by a friend result under request code 1. validateAndPay refuses to continue while
     * it is empty.
     */
    String friendAddress;
    ChooseTimeDialog chooseTimeDialog;
    TextWatcher textWatcher;
    /**
     * Starts as an empty GuideInfo and is replaced by each mission result under code 3. Its
     * content decides which mission screen opens, and its imglist is sent with the post.
     */
    private GuideInfo guideInfo = new GuideInfo();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_usehero);
        // Must come after setContentView and before initData, which writes straight into bound
        // views such as dtvCurrency and tvAmount.
        ButterKnife.bind(this);
        initTitleBar();
        initData();
        initFriendGrid();

    }

    private void initData() {
        total = getIntent().getStringExtra("total");
        heroCardId = getIntent().getIntExtra("heroCardId", 0);
        currency = getIntent().getStringExtra("currency");
        // The code "PAI" is shown as a fixed symbol instead of its letters. Any other code is
        // shown as received.
        if (currency.equals("PAI")) {
            dtvCurrency.setText("\u03c0");
        } else {
            dtvCurrency.setText(currency);
        }

        tvAmount.setText(total + "");
        // addressTextWatcher is already set here because field initializers run when the activity
        // is constructed, before onCreate.
        etDetailAddress.addTextChangedListener(addressTextWatcher);
        // One dialog is created per screen and reused for every payment attempt. Registering this
        // activity routes the typed password to onPasswordConfirmed.
        payPasswordDialog = new PayPasswordDialog();
        payPasswordDialog.setListener(this);


    }


    /**
     * The checks run in this order: friend address, then the place check in checkPlace, then a
     * bound contact way. The password dialog opens only after the contact way is found.
     */
    private void validateAndPay() {

        // Without a friend address the user only sees a prompt; no other check runs.
        if (TextUtils.isEmpty(friendAddress)) {
            ToastUtils.showToast(context.getResources().getString(R.string.useHeroPrompt));
        } else {
            // validateAndPay is reached only from the confirm button after validateInput passed.
            // tvPlace is therefore non-empty here, and checkPlace just enables btnConfirm.
            checkPlace();
            try {
                // Reads a chain of cached objects. Any exception on the way, such as a missing
                // balance entry, is treated the same as an empty contact way.
                if (TextUtils.isEmpty(UserCache.getBalanceInfo().data.user.contactWay)) {
                    showBindContactDialog();
                    return;
                }

            } catch (Exception e) {
                showBindContactDialog();
                return;
            }
            // Showing the dialog ends this method. The payment itself starts later, when the
            // dialog reports a password.
            payPasswordDialog.show(getFragmentManager(), "payPassword");

        }

    }

    /**
     * The confirm action ("to set") opens PersonalDataActivity.
     */
    void showBindContactDialog() {// 还未绑定其他联系方式
        // Builds a new dialog on each call and shows it with an empty tag. Only a confirm listener
        // is set here.
        new SimpleDialog(this)
                .setTitle(getString(R.string.notBindOtherContactWay))
                .setMessage(getString(R.string.needBindOtherContactWay))
                .setConfirmColor(AppUtils.getColorCompat(R.color.text_yellow_3a))
                .setConfirmText(getString(R.string.toSet))
                .setCancelText(getString(R.string.Cancel))
                .setConfirmListener(new SimpleDialog.SimpleDialogConfirmListener() {
                    @Override
                    public void onConfirm(DialogInterface dialog) {
                        startActivity(new Intent(UseHeroPostActivity.this,
                                PersonalDataActivity.class));
                        // Dismissed after launching PersonalDataActivity, so the dialog is gone
                        // when the user comes back.
                        dialog.dismiss();
                    }
                })
                .show(getFragmentManager(), "");
    }


    public void sendPost(String password) {
        place = tvPlace.getText().toString();
        detailAddress = etDetailAddress.getText().toString();
        task = tvTask.getText().toString();
        // The date is taken from the view's tag, not its visible text. The cast needs the tag to
        // be a String or null.
        asOfDate = (String) tvAsOfDate.getTag();
        // The loading state started here is ended by hideLoadingDialog in both onSuccess and
        // onError.
        startLoading();

        // The empty strings, "sendSystemPost" and 1 are fixed arguments. The response arrives in
        // onSuccess or onError of this activity.
        NetRequests.sendHeroPost(heroCardId, currency, longitude, latitude, place,
                detailAddress, "", "", task, "", friendAddress,
                asOfDate, guideInfo.imglist, password, "sendSystemPost",
                1, this);

    }


    private void initTitleBar() {
        titleBar.setOnBackListener(this);
    }

    /**
     * Only shows a prompt or enables btnConfirm. It never disables the button.
     */
    void checkPlace() {

        if (TextUtils.isEmpty(tvPlace.getText().toString())) {
            ToastUtils.showToast(context.getResources().getString(R.string.sendHeroAddressPrompt));
        } else {
            btnConfirm.setEnabled(true);
        }

    }


    /**
     * The adapter starts empty. Its friends list is replaced wholesale by the code 1 result, and
     * grid taps go to UseHeroPostFriendItemListener with this activity.
     */
    void initFriendGrid() {
        friendAdapter = new HeroPostFriendAdapter();
        gridView.setAdapter(friendAdapter);
        gridView.setOnItemClickListener(new UseHeroPostFriendItemListener(this));
    }


    /**
     * The five ids match the clickable views that the ViewBinder wires to listeners.
     */
    @OnClick({R.id.btnConfirm, R.id.ivLocation, R.id.dtvCurrency, R.id.btnAddTask,R.id.tv_timeEdit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnConfirm://确认支付
                // Place and date are checked first, then the friend address and contact way, so
                // the password dialog opens only if all four pass.
                if (validateInput()) {
                    validateAndPay();
                }
                break;
            case R.id.ivLocation:
                // Area 0 opens the Google map picker and area 1 the Amap picker, both with
                // isSystem set and request code 2, so either result lands in the same branch of
                // onActivityResult. Any other area shows a parameter error.
                if (AppUtils.getIpArea() == 0) {
                    Intent intent = new Intent(context, GoogleSendHeroPostActivity.class);
                    intent.putExtra("isSystem", true);
                    startActivityForResult(intent, 2);
                } else if (AppUtils.getIpArea() == 1) {
                    Intent intent = new Intent(context, AmapSendHeroPostActivity.class);
                    intent.putExtra("isSystem", true);
                    startActivityForResult(intent, 2);
                } else {
                    ToastUtils.showToast(R.string.ParamsError);
                }
                break;
            case R.id.dtvCurrency:
                if (!writeHeroPopup.isPopupShown()) {
                    writeHeroPopup.show();
                }
                break;
            case R.id.btnAddTask:
                Intent intent;
                // Without mission content the blank mission screen opens. Otherwise
                // AddMissionActivity gets the current guideInfo to edit. Both return under request
                // code 3.
                if (TextUtils.isEmpty(guideInfo.content)) {
                    intent = new Intent(context, HeroPostMissionActivity.class);
                } else {
                    intent = new Intent(context, AddMissionActivity.class);
                    intent.putExtra("guideInfo", guideInfo);
                    intent.putExtra("isHero", true);
                }
                startActivityForResult(intent, 3);
                break;
            case R.id.tv_timeEdit:
                // A new date dialog is created for each tap.
                new UseHeroPostDateDialog(this).show(getFragmentManager(), "");
                break;
        }
    }

    /**
     * 检查输入
     */
    private boolean validateInput() {
        // Checks only the visible text of tvPlace and tvAsOfDate and stops at the first empty one,
        // showing its prompt. Friends are checked later, in validateAndPay.
        if (TextUtils.isEmpty(tvPlace.getText().toString())) {
            ToastUtils.showToast(context.getResources().getString(R.string.sendHeroAddressPrompt));
            return false;
        }

        if (TextUtils.isEmpty(tvAsOfDate.getText().toString())) {
            ToastUtils.showToast(context.getResources().getString(R.string.cutOffDatePrompt));
            return false;
        }
        return true;
    }

    @Override
    public void onSuccess(Object response, int requestCode) {
        hideLoadingDialog();
        BaseEntity responseInfo = (BaseEntity) response;
        if (responseInfo.isSuccess()) {
            // Posts TurnEvent with action 62 on the default EventBus before finishing, so screens
            // subscribed to it can react. On failure the screen stays open with the server's
            // message, letting the user retry.
            EventBus.getDefault().post(new TurnEvent(62));
            finish();
        } else {
            ToastUtils.showToast(responseInfo.getMsg());
        }
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        hideLoadingDialog();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 result: the JSON friend list is parsed with an anonymous TypeToken to keep its
        // element type. The result replaces the adapter's list, and the visible count is updated
        // from its size.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            String listData = data.getStringExtra("friendlist");
            Gson gson = new Gson();
            friendAdapter.friends = gson.fromJson(listData, new TypeToken<ArrayList<HeroPostFriendInfo.DataBean>>() {
            }.getType());//接收修改的朋友
            friendAddress = data.getStringExtra("friendAddress");
            Logger.event("friendAddress=" + friendAddress);
            friendAdapter.notifyDataSetChanged();
            tvFriendsNum.setText(friendAdapter.friends.size() + "");
        }
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            // Coordinates are overwritten from the result, defaulting to 0 when missing. The place
            // text changes only when the returned name is non-empty.
            longitude = data.getDoubleExtra("longitude", 0);
            latitude = data.getDoubleExtra("latitude", 0);
            String address = data.getStringExtra("placeName");
            if (!TextUtils.isEmpty(address)) {
                tvPlace.setText(address);
            }
        }

        if (requestCode == 3) {
            // A cancelled mission screen or a null Intent keeps the previous guideInfo.
            if (resultCode == Activity.RESULT_OK && null != data) {
                guideInfo = (GuideInfo) data.getSerializableExtra("guideInfo");
                // Empty content resets the task text and restores the add-mission label. Otherwise
                // the task is shown and the button reads edit.
                if (TextUtils.isEmpty(guideInfo.content)) {
                    tvTask.setText("");
                    btnAddTask.setText(R.string.addMission);
                } else {
                    tvTask.setText(guideInfo.content);
                    btnAddTask.setText(R.string.edit);
                    Log.e("hideimg",new Gson().toJson(guideInfo.imglist));
                }
            }

        }
    }


    /**
     * Initialised when the activity is constructed, so it is non-null by the time initData
     * attaches it.
     */
    private TextWatcher addressTextWatcher = new UseHeroPostAddressTextWatcher(this);

    @Override
    public void onPasswordConfirmed(String password) {
        sendPost(password);
    }
}
