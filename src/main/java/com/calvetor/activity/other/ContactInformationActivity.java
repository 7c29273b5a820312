/*
 * Shows contact details for the user behind an order: avatar, name, phone, amount, currency, time,
 * explanation and a list of extra contact channels. onCreate binds the views, sets up the list,
 * then reads the order details from the launching intent and starts one of two network lookups by
 * address, chosen by the isBoss extra. The matching response in onSuccess fills contactWays
 * through parseContactWays and the header through showUserInfo, which also reveals the
 * send-message button. After that, tapping a list row copies its number, the phone row starts a
 * call and the button opens a chat for the order.
 */
package com.calvetor.activity.other;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.adapter.ContactWayAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.CheckAccountInfo;
import com.calvetor.entitys.ContactInfo;
import com.calvetor.entitys.ContactInformation;
import com.calvetor.entitys.ContactWayEntity;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.FriendStore;
import com.calvetor.utils.JsonUtils;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.NoScrollListView;
import com.calvetor.view.TitleBar;
import com.calvetor.view.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:多联系方式订单界面
 */
public class ContactInformationActivity extends BaseActivity implements RequestCallback {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.img_head)
    RoundedImageView imgHead;
    @Bind(R.id.tv_orderTime)
    TextView tvOrderTime;
    @Bind(R.id.tv_currency)
    TextView tvCurrency;
    @Bind(R.id.tv_amount)
    TextView tvAmount;
    @Bind(R.id.tv_userName)
    TextView tvUserName;
    @Bind(R.id.tv_orderExplain)
    TextView tvOrderExplain;
    @Bind(R.id.tvCallPhone)
    TextView tvCallPhone;
    @Bind(R.id.tvPhoneCode)
    TextView tvPhoneCode;
    @Bind(R.id.tvPhoneNum)
    TextView tvPhoneNum;
    @Bind(R.id.ll_phone)
    RelativeLayout llPhone;
    @Bind(R.id.listView)
    NoScrollListView listView;
    @Bind(R.id.btnSendMsg)
    Button btnSendMsg;

    private ContactWayAdapter contactAdapter;
    /**
     * Read from the whoOperate extra, 0 when absent. Only the value 5 changes the explanation text
     * colour in showUserInfo.
     */
    private int operateType;

    /**
     * Address from the intent. It selects whose details are requested, whose avatar is loaded and
     * which chat opens.
     */
    private String address = "";

    /**
     * Rows for the contact list. parseContactWays appends to it and the item click listener reads
     * it by position, so row order follows append order.
     */
    List<ContactWayEntity> contactWays = new ArrayList<ContactWayEntity>();

    /**
     * orderId, amount, currency and explain are filled from the intent in requestContactInfo,
     * while userName is set from the response in showUserInfo.
     */
    private String orderId = "";
    private String userName = "";
    private String amount = "";
    private String currency = "";
    private String explain = "";
    /**
     * Defaults to 0 when the createTime extra is missing, and is passed to formatDate unchanged.
     */
    private long createTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_information);
        ButterKnife.bind(this);
        // initList must run first because it creates contactAdapter, which parseContactWays
        // notifies once a response arrives.
        initList();
        requestContactInfo();
    }

    private void requestContactInfo() {
        // getStringExtra returns null for a missing extra, so these string fields can become null
        // despite their empty defaults; only createTime and whoOperate are read with explicit
        // defaults.
        amount = getIntent().getStringExtra("amount");
        orderId = getIntent().getStringExtra("orderId");
        address = getIntent().getStringExtra("address");
        createTime = getIntent().getLongExtra("createTime",0);
        currency = getIntent().getStringExtra("currency");
        explain = getIntent().getStringExtra("explain");
        operateType = getIntent().getIntExtra("whoOperate", 0);
        // isBoss defaults to true, so an intent without it takes the checkAccount path. Request
        // code 2 pairs with the CheckAccountInfo case in onSuccess and code 1 with the
        // ContactInformation case; the codes and response types must stay matched or the cast
        // there fails.
        boolean isBoss = getIntent().getBooleanExtra("isBoss", true);
        // Both onSuccess and onError call hideLoadingDialog, so whichever one the request reports
        // ends the loading state.
        startLoading();
        if (isBoss) {
            NetRequests.checkAccount(address, "checkAccount", 2, this);
        } else {
            NetRequests.getBossInfoByAddress(address, "getBossInfoByAddress", 1, this);
        }
    }

    private void initList() {
        titleBar.setOnBackListener(this);
        contactAdapter = new ContactWayAdapter(context, contactWays);
        listView.setAdapter(contactAdapter);
        listView.setOnItemClickListener(itemClickListener);
    }

    /**
     * Code 1 carries a ContactInformation and code 2 a CheckAccountInfo, and the casts rely on
     * that pairing. Any exception, such as a null data field, is printed, a toast tells the user
     * that loading failed, and the screen stays without user info.
     */
    @Override
    public void onSuccess(Object object, int requestCode) {
        hideLoadingDialog();
        try {
            switch (requestCode) {
                case 1:
                    ContactInformation contactInformation = (ContactInformation) object;
                    if (contactInformation.isSuccess()) {
                        String contactWay = contactInformation.data.contactWay;
                        // parseContactWays catches its own exceptions, so a malformed contact
                        // string stops further rows but still lets showUserInfo run.
                        parseContactWays(contactWay);
                        showUserInfo(contactInformation.data.phoneCode, contactInformation.data.phoneNumber,
                                contactInformation.data.username);
                    } else if (contactInformation.isFailed()) {
                        ToastUtils.showToast(contactInformation.getMsg());
                    }
                    break;
                case 2:
                    CheckAccountInfo accountInfo = (CheckAccountInfo) object;
                    if (accountInfo.isSuccess()) {
                        parseContactWays(accountInfo.data.contactWay);
                        // The phone code is read from the field phoheCode, spelled as the response
                        // class declares it.
                        showUserInfo(accountInfo.data.phoheCode, accountInfo.data.mobile, accountInfo.data.username);
                    } else if (accountInfo.isFailed()) {
                        ToastUtils.showToast(accountInfo.getMsg());
                    }
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(R.string.Failed);
        }
    }


    @Override
    public void onError(VolleyError error, int requestCode) {
        try {
            // Hides the loading indicator before the toast, whose text ErrorMessages derives from
            // the Volley error.
            hideLoadingDialog();
            ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fills the header after a successful lookup. Name and phone come from the response, while
     * amount, currency, createTime, explain and the avatar address come from the intent.
     */
    private void showUserInfo(String phoneCode, String phoneNumber, String username) {
        // The send-message button is made visible here, once a lookup has succeeded.
        btnSendMsg.setVisibility(View.VISIBLE);
        tvPhoneCode.setText(phoneCode);
        tvPhoneNum.setText(phoneNumber);
        tvUserName.setText(username);
        userName = username;
        tvAmount.setText(AppUtils.getInstance().formatUpTo2DecimalsStr(amount));
        tvCurrency.setText(currency);
        String formatDate = AppUtils.getInstance().formatDate(createTime, "MM-dd yyyy HH:mm");
        tvOrderTime.setText(formatDate);
        AppUtils.loadRoundHead(address, imgHead);
        tvOrderExplain.setText(explain);
        // An operateType of 5 gives tab_text_sel; any other value gives text_gray_99.
        if (operateType == 5) {
            tvOrderExplain.setTextColor(getResources().getColor(R.color.tab_text_sel));
        } else {
            tvOrderExplain.setTextColor(getResources().getColor(R.color.text_gray_99));
        }
    }

    /**
     * Turns the contactWay JSON string into rows. For each of qq, wechat, skype, facebook,
     * twitter, whatsapp and line that is non-empty, the value is split on commas and each piece
     * becomes its own row with that channel's label. An empty or null input adds nothing and skips
     * notifyDataSetChanged.
     */
    private void parseContactWays(String contactWays) {
        try {
            if (!TextUtils.isEmpty(contactWays)) {
                ContactInfo contactInfo = JsonUtils.fromJson(contactWays, ContactInfo.class);
                if (!TextUtils.isEmpty(contactInfo.qq)) {
                    ContactWayEntity qq = new ContactWayEntity("qq", contactInfo.qq);
                    String contactNumber = qq.getContactNumber();
                    // String.split drops trailing empty pieces but keeps leading and inner ones.
                    // For example, "111,222," gives two rows, while ",111" gives an empty row and
                    // a row for 111.
                    String[] qqs = contactNumber.split(",");
                    for (int i = 0; i < qqs.length; i++) {
                        // Rows are appended to whatever contactWays already holds; the list is not
                        // cleared here.
                        this.contactWays.add(new ContactWayEntity("qq", qqs[i]));
                    }
                }
                if (!TextUtils.isEmpty(contactInfo.wechat)) {
                    ContactWayEntity wechat = new ContactWayEntity("微信", contactInfo.wechat);
                    String contactNumber = wechat.getContactNumber();
                    String[] wechats = contactNumber.split(",");
                    for (int i = 0; i < wechats.length; i++) {
                        this.contactWays.add(new ContactWayEntity("微信", wechats[i]));
                    }
                }
                if (!TextUtils.isEmpty(contactInfo.skype)) {
                    ContactWayEntity skype = new ContactWayEntity("skype", contactInfo.skype);
                    String contactNumber = skype.getContactNumber();
                    String[] skypes = contactNumber.split(",");
                    for (int i = 0; i < skypes.length; i++) {
                        this.contactWays.add(new ContactWayEntity("skype", skypes[i]));
                    }
                }
                if (!TextUtils.isEmpty(contactInfo.facebook)) {
                    ContactWayEntity facebook = new ContactWayEntity("facebook", contactInfo.facebook);
                    String contactNumber = facebook.getContactNumber();
                    String[] facebooks = contactNumber.split(",");
                    for (int i = 0; i < facebooks.length; i++) {
                        this.contactWays.add(new ContactWayEntity("facebook", facebooks[i]));
                    }
                }
                if (!TextUtils.isEmpty(contactInfo.twitter)) {
                    ContactWayEntity twitter = new ContactWayEntity("twitter", contactInfo.twitter);
                    String contactNumber = twitter.getContactNumber();
                    String[] twitters = contactNumber.split(",");
                    for (int i = 0; i < twitters.length; i++) {
                        this.contactWays.add(new ContactWayEntity("twitter", twitters[i]));
                    }
                }
                if (!TextUtils.isEmpty(contactInfo.whatsapp)) {
                    ContactWayEntity whatsapp = new ContactWayEntity("whatsapp", contactInfo.whatsapp);
                    String contactNumber = whatsapp.getContactNumber();
                    String[] whatsapps = contactNumber.split(",");
                    for (int i = 0; i < whatsapps.length; i++) {
                        this.contactWays.add(new ContactWayEntity("whatsapp", whatsapps[i]));
                    }
                }
                if (!TextUtils.isEmpty(contactInfo.line)) {
                    ContactWayEntity line = new ContactWayEntity("line", contactInfo.line);
                    String contactNumber = line.getContactNumber();
                    String[] lines = contactNumber.split(",");
                    for (int i = 0; i < lines.length; i++) {
                        this.contactWays.add(new ContactWayEntity("line", lines[i]));
                    }
                }
                // One notify after all channels are appended refreshes the list with the new rows.
                contactAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            // Failures are only printed, and rows added before the failure stay in the list.
            e.printStackTrace();

        }
    }

    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Rows whose number is empty ignore the tap. Otherwise the number becomes the primary
            // clip with a null label, and a toast confirms it.
            String contactNumber = contactWays.get(position).getContactNumber();
            if (!TextUtils.isEmpty(contactNumber)) {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService
                        (Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText(null, contactNumber));
                ToastUtils.showToast("复制成功");
            }

        }
    };

    @OnClick({R.id.ll_phone, R.id.btnSendMsg})
    public void onClick(View view) {
        // Both views get their click listeners from the binder and are told apart here by id.
        switch (view.getId()) {
            case R.id.ll_phone:
                String phoneCode = tvPhoneCode.getText().toString();
                String phoneNum = tvPhoneNum.getText().toString();
                // Reads both parts back from the views that showUserInfo filled and dials only
                // when both are non-empty. For example, code 44 and number 2071234567 give
                // tel:44-2071234567.
                if (!TextUtils.isEmpty(phoneCode) && !TextUtils.isEmpty(phoneNum)) {
                    dialPhone(phoneCode + "-" + phoneNum);
                }
                break;
            case R.id.btnSendMsg:
                //发消息
                FriendStore fs = new FriendStore(ContactInformationActivity.this);
                // Passes the intent's address and orderId to FriendStore.openChat.
                fs.openChat(address, orderId);
                break;
        }
    }

    private void dialPhone(String phoneNum) {
        if (TextUtils.isEmpty(phoneNum)) return;
        // ACTION_CALL starts the call directly instead of opening the dialer, so it relies on the
        // app holding the call-phone permission.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNum));
        startActivity(intent);
    }

}
