/*
 * Collects the details for hiding a treasure at a map point and submits them in one request.
 * onCreate reads the place name and coordinates from the intent, binds the views and builds the
 * form. A shared text watcher calls back into updateConfirmState, so confirm is enabled only when
 * there is a place and an amount of at least 1. Clicks open dialogs for hunt days, time and
 * deadline, or open a mission screen; its result returns through onActivityResult keyed by the
 * request codes, as the friend picker's does. submit checks the cached user's contact way and then
 * passes every field to NetRequests.buryMine; resetForm restores defaults and finishAll closes
 * this screen along with the home screen.
 */
package com.calvetor.activity.treasure.hidetreasure;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.calvetor.R;
import com.calvetor.adapter.hidetreasure.FriendHeadAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.BuryMineInfo;
import com.calvetor.entitys.GuideInfo;
import com.calvetor.net.NetRequests;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.UserCache;
import com.calvetor.view.ChooseTimeDialog;
import com.calvetor.view.ChooseWeekDayDialog;
import com.calvetor.view.SimpleDialog;
import com.calvetor.view.TitleBar;

import java.util.ArrayList;

/**
 * Form for hiding a treasure at the place passed in the intent. It gathers amount, hunt days and
 * time, deadline, mission and friends, then sends them to NetRequests.buryMine.
 */
public class HideTreasureActivity extends BaseActivity {
    /**
     * Request codes let onActivityResult tell the mission editor (3), friend picker (5) and
     * payment (11) results apart; any other code or a result that is not OK is ignored.
     */
    public static final int REQUEST_CODE_EDIT_GUIDE = 3;
    public static final int REQUEST_CODE_EDIT_FRIENDS = 5;

    public static final int REQUEST_CODE_PAY = 11;

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.tv_place)
    TextView tvPlace;
    @Bind(R.id.et_amount)
    EditText etAmount;
    @Bind(R.id.tv_pai_balance)
    TextView tvPaiBalance;
    @Bind(R.id.tv_huntDate)
    TextView tvHuntDate;
    @Bind(R.id.tv_huntTime)
    TextView tvHuntTime;
    @Bind(R.id.tv_huntMission)
    TextView tvHuntMission;
    @Bind(R.id.btn_edit)
    Button btnEdit;
    @Bind(R.id.gv_friend)
    GridView gvFriend;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    @Bind(R.id.tv_friendNum)
    TextView tvFriendNum;
    @Bind(R.id.tv_warn_amount)
    TextView tvWarnAmount;
    @Bind(R.id.tv_deadline)
    TextView tvDeadline;
    @Bind(R.id.btn_edit_deadline)
    Button btnEditDeadline;

    /**
     * Set once in onCreate from the intent; a missing coordinate extra becomes 0.
     */
    String placeName;
    double longitude;
    double latitude;
    ChooseWeekDayDialog weekDayDialog;
    ChooseTimeDialog timeDialog;
    /**
     * Labels from R.array.WeekDays, indexed in parallel with weekDayDialog.selectedDays when
     * resetForm rebuilds the date text.
     */
    String[] weekDays;
    TextWatcher textWatcher;
    String pendingText;
    FriendHeadAdapter friendAdapter;
    @Bind(R.id.et_detailAddress)
    EditText etDetailAddress;
    /**
     * Must be assigned before showSuccessDialog runs, since that method reads
     * buryMineInfo.data.showAllPai.
     */
    BuryMineInfo buryMineInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hide_treasure);
        // Binding must come before initViews, which uses the bound fields straight away.
        ButterKnife.bind(this);
        placeName = getIntent().getStringExtra("placeName");
        longitude = getIntent().getDoubleExtra("longitude", 0);
        latitude = getIntent().getDoubleExtra("latitude", 0);
        initViews();
    }

    private void initViews() {
        // Concatenating with "" turns a missing placeName into the text "null", which
        // updateConfirmState counts as a non-empty place.
        tvPlace.setText(placeName + "");
        // One watcher serves both fields, the same two that updateConfirmState checks before
        // enabling confirm.
        textWatcher = new AmountTextWatcher(this);
        tvPlace.addTextChangedListener(textWatcher);
        etAmount.addTextChangedListener(textWatcher);
        weekDays = getResources().getStringArray(R.array.WeekDays);
        titleBar.setOnBackListener(this);
        weekDayDialog = new ChooseWeekDayDialog();
        weekDayDialog.setOnDaysSelectedListener(new WeekDaySelectListener(this));
        // Reads the balance through a chain of cached objects; a null at any link throws here
        // during onCreate.
        tvPaiBalance.setText(UserCache.getBalanceInfo().data.account.piBalance + "π");
        initFriendGrid();
    }

    void showBindContactDialog() {
        new SimpleDialog(this).setTitle(getString(R.string.notBindOtherContactWay))
                .setMessage(getString(R.string.needBindOtherContactWay))
                .setConfirmColor(AppUtils.getColorCompat(R.color.text_yellow_3a))
                .setConfirmText(getString(R.string.toSet))
                .setCancelText(getString(R.string.Cancel))
                .setConfirmListener(new HideTreasureCancelListener(this)::onCancel)
                .show(getFragmentManager(), "");
    }

    void initFriendGrid() {
        friendAdapter = new FriendHeadAdapter(2);
        gvFriend.setAdapter(friendAdapter);
        gvFriend.setOnItemClickListener(new FriendsPickItemClickListener(this));
    }

    @OnClick({R.id.btn_confirm, R.id.ll_huntDate, R.id.ll_huntTime, R.id.btn_edit_deadline, R.id.btn_edit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm://提交
                submit();
                break;
            case R.id.ll_huntDate://选择寻宝日期
                weekDayDialog.show(getFragmentManager(), "");
                break;
            case R.id.ll_huntTime://选择寻宝时间
                // A new time dialog is built on each tap and given the time text currently shown.
                timeDialog = new ChooseTimeDialog(tvHuntTime.getText().toString());
                timeDialog.setOnTimeSelectedListener(new HuntTimeSetListener(this));
                timeDialog.show(getFragmentManager(), "");
                break;
            case R.id.btn_edit_deadline://截止日期
                new HuntDeadlineDateDialog(this).show(getFragmentManager(), "");
                break;
            case R.id.btn_edit://添加寻宝任务
                // With no mission text yet, the plain mission screen opens; otherwise the current
                // guideInfo is handed to the editor. Both report back under
                // REQUEST_CODE_EDIT_GUIDE.
                Intent intent = TextUtils.isEmpty(guideInfo.content) ? new Intent(context, MissionActivity.class) : new Intent(context, AddMissionActivity.class).putExtra("guideInfo", guideInfo);
                startActivityForResult(intent, REQUEST_CODE_EDIT_GUIDE);
                break;
        }
    }

    private void submit() {
        // Any exception while reading the cached contact way, such as a missing balance record, is
        // handled like an empty one: the bind-contact dialog shows and nothing is sent.
        try {
            if (TextUtils.isEmpty(UserCache.getBalanceInfo().data.user.contactWay)) {
                showBindContactDialog();
                return;
            }
        } catch (Exception e) {
            showBindContactDialog();
            return;
        }
        // Loading starts only after the contact check passes; the deadline is read from the view's
        // tag rather than its text, and that tag is null after resetForm.
        startLoading();
        NetRequests.buryMine(longitude, latitude,
                etAmount.getText().toString(), tvPlace.getText().toString(),
                tvHuntTime.getText().toString(), weekDayDialog.getSelectedDaysString(),
                etDetailAddress.getText().toString(), guideInfo.content, guideInfo.imglist, (String) tvDeadline.getTag(),
                friendAdapter.getAddressesJoined(), "", 1, new BuryMineResponseListener(this));
    }

    /**
     * Example: with a place set, amount "0.5" gives 0.5 < 1, so confirm is disabled; "1" enables
     * it; "abc" makes parseDouble throw, which disables it. An empty place disables confirm
     * whatever the amount.
     */
    void updateConfirmState() {
        if (TextUtils.isEmpty(tvPlace.getText()) || TextUtils.isEmpty(etAmount.getText())) {
            btnConfirm.setEnabled(false);
        } else {
            try {
                if (Double.parseDouble(etAmount.getText().toString()) < 1) {
                    btnConfirm.setEnabled(false);
                } else {
                    btnConfirm.setEnabled(true);
                }
            } catch (Exception e) {
                btnConfirm.setEnabled(false);
            }
        }
    }

    void showSuccessDialog() {
        String text = getString(R.string.hide_treasure_success_text);
        // Fills the [showAllPai] placeholder of the localized text with the value from the last
        // bury response.
        text = text.replace("[showAllPai]", buryMineInfo.data.showAllPai + "");
        new HideTreasureResultDialog(this).setMessage(text).show(getFragmentManager(), "");
    }

    /**
     * Starts as an empty GuideInfo so onClick and submit can read content and imglist before any
     * mission has been edited.
     */
    GuideInfo guideInfo = new GuideInfo();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_EDIT_GUIDE && resultCode == RESULT_OK) {
            // The returned object replaces the current one outright; an empty content resets the
            // label and the button to the add state.
            guideInfo = (GuideInfo) data.getSerializableExtra("guideInfo");
            if (TextUtils.isEmpty(guideInfo.content)) {
                tvHuntMission.setText("");
                btnEdit.setText(R.string.addMission);
            } else {
                tvHuntMission.setText(guideInfo.content);
                btnEdit.setText(R.string.edit);
                Log.e("hideimg", new Gson().toJson(guideInfo.imglist));
            }
        } else if (requestCode == REQUEST_CODE_EDIT_FRIENDS && resultCode == RESULT_OK) {
            String friendList = data.getStringExtra("friendlist");
            // The friend JSON is parsed with the token's type and replaces the adapter's list; the
            // count shows its size over 10, so three friends show 3/10.
            friendAdapter.friends = (ArrayList) new Gson().fromJson(friendList, new FriendInfoListTypeToken(this).getType());
            friendAdapter.notifyDataSetChanged();
            tvFriendNum.setText(friendAdapter.friends.size() + "/10");
        } else if (requestCode == REQUEST_CODE_PAY && resultCode == RESULT_OK) {
            showSuccessDialog();
        }
    }

    public void resetForm() {
        this.etAmount.setText("");
        // Clears the dialog selection first, then writes every day whose entry is 0 into
        // tvHuntDate joined by a slash; for example, entries {0,1,0} with labels {A,B,C} give A/C.
        weekDayDialog.clearSelection();
        int[] selectedDays = weekDayDialog.selectedDays;
        String value = "";
        for (int i = 0; i < selectedDays.length; i++) {
            if (selectedDays[i] == 0) {
                if (TextUtils.isEmpty(value)) {
                    value = value + weekDays[i];
                } else {
                    value = value + "/" + weekDays[i];
                }
            }
        }
        tvDeadline.setText("");
        tvDeadline.setTag(null);
        tvHuntDate.setText(value);
        // The time returns to the whole-day range 00:00-23:59, and the mission and the friend list
        // return to empty.
        tvHuntTime.setText("00:00-23:59");
        this.guideInfo = new GuideInfo();
        tvHuntMission.setText("");
        btnEdit.setText(R.string.addMission);
        friendAdapter.friends.clear();
        friendAdapter.notifyDataSetChanged();
        tvFriendNum.setText(friendAdapter.friends.size() + "/10");
    }

    /**
     * 关闭藏宝首页及当前页面
     */
    public void finishAll() {
        // The home screen is reached through its static instance and is closed only if one is set,
        // before this activity finishes.
        if (HideTreasureHomeActivity.instance != null) {
            HideTreasureHomeActivity.instance.finish();
        }
        finish();
    }

}
