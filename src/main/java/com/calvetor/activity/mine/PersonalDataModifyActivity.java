/*
 * Shows the user's profile from UserCache and the intent extras, and lets the user build a list of
 * typed contact entries that is passed to NetRequests.saveOtherInfo. Each entry is a two-string
 * array of type and text held in otherInfoAdapter.items. The add icon appends entries locally, the
 * type row opens a bottom dialog of type names read from resources, and the confirm button sends
 * the whole list. updateConfirmButton reads those items, so it must run only after they are set in
 * onCreate.
 */
package com.calvetor.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.calvetor.R;
import com.calvetor.adapter.BaseListAdapter;
import com.calvetor.adapter.OtherInfoAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.net.NetRequests;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.KeyboardUtils;
import com.calvetor.utils.UserCache;
import com.calvetor.view.BottomUpListDialog;
import com.calvetor.view.NoScrollListView;
import com.calvetor.view.TitleBar;
import com.calvetor.view.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 个人资料修改
 */

public class PersonalDataModifyActivity extends BaseActivity {
	
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.riv_head)
    RoundedImageView rivHead;
    @Bind(R.id.tv_nickName)
    TextView tvNickName;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.ll_phone)
    LinearLayout llPhone;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.lv_otherInfo)
    NoScrollListView lvOtherInfo;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    @Bind(R.id.tv_chooseOtherInfo)
    TextView tvChooseOtherInfo;
    @Bind(R.id.ll_chooseOtherInfo)
    LinearLayout llChooseOtherInfo;
    @Bind(R.id.tv_otherInfoText)
    EditText tvOtherInfoText;
    @Bind(R.id.iv_addOtherInfo)
    ImageView ivAddOtherInfo;
    @Bind(R.id.ll_addOtherInfo)
    LinearLayout llAddOtherInfo;
    @Bind(R.id.ll_headPhoto)
    LinearLayout llHeadPhoto;
    @Bind(R.id.tv_userName)
    TextView tvUserName;
    /**
     * Read from the intent extra "Nickmame" in onCreate and shown in tvNickName.
     */
    String nickName;
    OtherInfoAdapter<String[]> otherInfoAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_data_modify);
        // Binding must come before any bound field is touched below; until then every view field
        // is null.
        ButterKnife.bind(this);
        nickName = getIntent().getStringExtra("Nickmame");
        
        tvUserName.setText(UserCache.getUserName());
        tvNickName.setText(nickName);
        // Joins country code and number with a plus sign and two spaces, so code 1 and number
        // 5550100 become "+1  5550100".
        tvPhone.setText("+"+UserCache.getPhoneCode() + "  " + UserCache.getMobile());
        tvAddress.setText(UserCache.getAddress());
        titleBar.setOnBackListener(this);
        AppUtils.loadRoundHeadAlt(UserCache.getAddress(), rivHead);

        otherInfoAdapter = new OtherInfoAdapter<>(this);
        // The otherInfo extra is JSON that Gson parses into the type given by ContactWayTypeToken;
        // it is assigned through a raw List cast, so each element is expected to be a String[] of
        // type and text.
        otherInfoAdapter.items = (List) new Gson().fromJson(getIntent().getStringExtra("otherInfo"),
                new ContactWayTypeToken(this).getType());
        lvOtherInfo.setAdapter(otherInfoAdapter);
        tvOtherInfoText.addTextChangedListener(new OtherInfoTextWatcher(this));
        tvOtherInfoText.setOnKeyListener(new HideKeyboardOnEnterListener(this));
        
        updateConfirmButton();
    }

    private ArrayList<String> loadOtherInfoTypes() {
        // Arrays.asList gives a fixed-size view of the resource array, so the names are copied
        // into a new ArrayList before being handed to the dialog adapter.
        List<String> otherInfoTypes = Arrays.asList(getResources().getStringArray(R.array.OtherInfoTypes));
        ArrayList<String> otherInfoTypeList = new ArrayList<>();
        for (String otherInfoType : otherInfoTypes) {
            otherInfoTypeList.add(otherInfoType);
        }
        return otherInfoTypeList;
    }

    /**
     * Runs the base class handling first, then closes this screen.
     */
    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        super.onTitleBarLeftClick(titleBar);
        finish();
    }

    @OnClick({R.id.btn_confirm, R.id.ll_chooseOtherInfo, R.id.iv_addOtherInfo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                startLoading();
                // Text still in the input box is appended as a final entry before saving, so the
                // user need not press the add icon first; the box is then cleared.
                if (!TextUtils.isEmpty(tvOtherInfoText.getText())) {
                    otherInfoAdapter.items.add(new String[]{tvChooseOtherInfo.getText().toString(), tvOtherInfoText.getText().toString()});
                    otherInfoAdapter.notifyDataSetChanged();
                    tvOtherInfoText.setText("");
                }
                // The whole list goes out in one call, and ContactInfoSaveCallback, built from
                // this activity, receives the outcome.
                NetRequests.saveOtherInfo(otherInfoAdapter.items, "", 22, new ContactInfoSaveCallback(this));
                break;
            case R.id.ll_chooseOtherInfo:
                // A new adapter and dialog are built on each tap; the adapter's list comes from
                // loadOtherInfoTypes, and the item listener is given that same adapter.
                BaseListAdapter adapter = new OtherInfoAdapter2(this, this);
                adapter.dataList = loadOtherInfoTypes();
                OtherInfoItemClickListener listener = new OtherInfoItemClickListener(this, adapter);
                new BottomUpListDialog(this, adapter, listener).show();
                break;
            case R.id.iv_addOtherInfo:
                // Empty input is ignored. Otherwise the entry pairs the type label now shown in
                // tvChooseOtherInfo with the typed text, and then the box is cleared, the keyboard
                // hidden and the button state refreshed.
                if (!TextUtils.isEmpty(tvOtherInfoText.getText())) {
                    otherInfoAdapter.addItem(new String[]{tvChooseOtherInfo.getText().toString(), tvOtherInfoText.getText().toString()});
                    tvOtherInfoText.setText("");
                    KeyboardUtils.hideKeyboard(tvOtherInfoText);
                    updateConfirmButton();
                }
                break;
        }
    }

    /**
     * The button is disabled only when there are no entries and the input box is empty: zero items
     * with text "" turns it off, while one item or any typed text turns it on. items must not be
     * null here, since isEmpty is called on it directly.
     */
    public void updateConfirmButton() {
        if (otherInfoAdapter.items.isEmpty() && TextUtils.isEmpty(tvOtherInfoText.getText())) {
            btnConfirm.setEnabled(false);
        } else {
            btnConfirm.setEnabled(true);
        }
    }
}
