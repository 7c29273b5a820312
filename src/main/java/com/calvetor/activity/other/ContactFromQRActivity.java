/*
 * Shows another account's profile, keyed by the address string passed in the launching intent.
 * onCreate binds the views, shows the address and avatar, and requests the account details;
 * onSuccess writes them into the name fields, the phone fields and the contact-way list. onResume
 * checks the local friend store for that address and shows either the send-message button or the
 * add-friend button. onClick, wired through the binder, dials the phone or opens transfer, chat, a
 * friend request or the account's posts, each keyed by the same address.
 */
package com.calvetor.activity.other;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.activity.friend.addfriend.SendAddFriendMsgActivity;
import com.calvetor.activity.friend.talk.TalkActivity;
import com.calvetor.activity.home.TransferActivity;
import com.calvetor.activity.weibo.OtherDynamicActivity;
import com.calvetor.adapter.ContactWayAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.CheckAccountInfo;
import com.calvetor.entitys.ContactInfo;
import com.calvetor.entitys.ContactWayEntity;
import com.calvetor.entitys.FriendInfo;
import com.calvetor.entitys.TransferUserParams;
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
 * Acts as its own RequestCallback, so the account lookup's result comes back to onSuccess or
 * onError.
 */
public class ContactFromQRActivity extends BaseActivity implements RequestCallback {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.img_head)
    RoundedImageView imgHead;
    @Bind(R.id.tv_userName)
    TextView tvUserName;
    @Bind(R.id.tvPhoneNum)
    TextView tvPhoneNum;
    @Bind(R.id.ll_Transfer)
    LinearLayout llTransfer;
    @Bind(R.id.ll_sendMsg)
    LinearLayout llSendMsg;
    @Bind(R.id.ll_addFriend)
    LinearLayout llAddFriend;
    @Bind(R.id.ll_btn)
    LinearLayout llBtn;
    @Bind(R.id.tv_tranAddress)
    TextView tvTranAddress;
    @Bind(R.id.iv_dynamic)
    ImageView ivDynamic;
    @Bind(R.id.tv_dynamic)
    TextView tvDynamic;
    @Bind(R.id.rela_dynamics)
    RelativeLayout relaDynamics;
    @Bind(R.id.listView)
    NoScrollListView listView;

    @Bind(R.id.tv_phone)
    TextView tvPhone;


    private ContactWayAdapter contactWayAdapter;
    /**
     * Starts empty but is replaced in onCreate by the intent extra, which may be null. The
     * handlers below use it as the key for lookups and for every screen they open.
     */
    private String address = "";

    /**
     * Handed to the adapter in initViews. addContactWays appends rows here and then notifies the
     * adapter.
     */
    List<ContactWayEntity> contactWayList = new ArrayList<>();

    /**
     * Created while the instance is constructed, before onCreate runs, and attached to the list in
     * initViews.
     */
    AdapterView.OnItemClickListener onItemClickListener = new ContactFromQRItemClickListener(ContactFromQRActivity.this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_from_qr);
        // Read before initViews and loadContactInfo, which both depend on it.
        address = getIntent().getStringExtra("address");
        // Must follow setContentView and precede initViews, which uses the bound views.
        ButterKnife.bind(this);
        initViews();
        loadContactInfo();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return to the screen, so the buttons reflect the store's current state
        // after a friend request made elsewhere. Exactly one of the two buttons ends up visible.
        FriendStore friendStore = new FriendStore(context);
        FriendInfo info = friendStore.findFriendByAddress("" + address);
        if (info == null) {
            llSendMsg.setVisibility(View.GONE);
            llAddFriend.setVisibility(View.VISIBLE);
        } else {
            llSendMsg.setVisibility(View.VISIBLE);
            llAddFriend.setVisibility(View.GONE);
        }
    }

    private void loadContactInfo() {
        // With no address there is no request and no loading indicator, which leaves the name and
        // phone fields empty.
        if (TextUtils.isEmpty(address))
            return;
        startLoading();
        // The result returns to this activity's onSuccess or onError. The tag 1 is not examined
        // there.
        NetRequests.checkAccount(address, "getBossInfoByAddress", 1, this);
    }

    private void initViews() {
        titleBar.setOnBackListener(this);
        // The adapter gets the same list instance that addContactWays fills, so later additions
        // only need a notify.
        contactWayAdapter = new ContactWayAdapter(context, contactWayList);
        listView.setAdapter(contactWayAdapter);
        listView.setOnItemClickListener(onItemClickListener);
        tvTranAddress.setText(address);
        // The avatar is keyed by address alone, so it loads without waiting for the account
        // request.
        AppUtils.loadRoundHeadAlt(address, imgHead);

    }

    @Override
    public void onSuccess(Object object, int tag) {
        try {
            // Hidden first so the indicator goes away even if the cast or a field write below
            // throws. The catch only prints the trace.
            hideLoadingDialog();

            CheckAccountInfo accountInfo = (CheckAccountInfo) object;
            if (accountInfo.isSuccess()) {
                addContactWays(accountInfo.data.contactWay);
                tvPhoneNum.setText(accountInfo.data.mobile);
                // Built as plus, code, then number: for example, code 44 and mobile 7700900123
                // give +447700900123. The tv_phone branch of onClick reads this text back.
                tvPhone.setText("+" + accountInfo.data.phoheCode + accountInfo.data.mobile);
                tvUserName.setText(accountInfo.data.username);
                tvDynamic.setText(accountInfo.data.username + getString(R.string.dynamicOfPeople));
            } else {
                ToastUtils.showToast(accountInfo.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error, int tag) {
        try {
            hideLoadingDialog();
            ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the contact JSON and adds one row per comma-separated value for each non-empty kind.
     * A null or empty string adds nothing. Any exception is caught and printed, and the adapter is
     * notified only when every block completes.
     */
    private void addContactWays(String contactWay) {
        try {
            if (!TextUtils.isEmpty(contactWay)) {
                ContactInfo contactInfo = JsonUtils.fromJson(contactWay, ContactInfo.class);
                if (!TextUtils.isEmpty(contactInfo.qq)) {
                    ContactWayEntity contactEntity = new ContactWayEntity("qq", contactInfo.qq);
                    // split keeps empty pieces between commas but drops trailing ones. For
                    // example, a,,b yields three rows with an empty middle row, while a,b, yields
                    // two.
                    String[] qqs = contactEntity.getContactNumber().split(",");
                    for (int i = 0; i < qqs.length; i++) {
                        contactWayList.add(new ContactWayEntity("qq", qqs[i]));
                    }
                }
                if (!TextUtils.isEmpty(contactInfo.wechat)) {
                    ContactWayEntity contactEntity = new ContactWayEntity("微信", contactInfo.wechat);
                    String[] wechats = contactEntity.getContactNumber().split(",");
                    // WeChat entries are placed at the top of the list
                    for (int i = 0; i < wechats.length; i++) {
                        // Each value is inserted at index 0, so these rows sit above all others in
                        // reverse order: a value of a,b lists b first, then a.
                        contactWayList.add(0, new ContactWayEntity("微信", wechats[i]));
                    }
                }
                // The remaining kinds append after the earlier rows, in the order of these blocks.
                if (!TextUtils.isEmpty(contactInfo.skype)) {
                    ContactWayEntity contactEntity = new ContactWayEntity("skype", contactInfo.skype);
                    String[] skypes = contactEntity.getContactNumber().split(",");
                    for (int i = 0; i < skypes.length; i++) {
                        contactWayList.add(new ContactWayEntity("skype", skypes[i]));
                    }
                }
                if (!TextUtils.isEmpty(contactInfo.facebook)) {
                    ContactWayEntity contactEntity = new ContactWayEntity("facebook", contactInfo.facebook);
                    String[] facebooks = contactEntity.getContactNumber().split(",");
                    for (int i = 0; i < facebooks.length; i++) {
                        contactWayList.add(new ContactWayEntity("facebook", facebooks[i]));
                    }
                }
                if (!TextUtils.isEmpty(contactInfo.twitter)) {
                    ContactWayEntity contactEntity = new ContactWayEntity("twitter", contactInfo.twitter);
                    String[] twitters = contactEntity.getContactNumber().split(",");
                    for (int i = 0; i < twitters.length; i++) {
                        contactWayList.add(new ContactWayEntity("twitter", twitters[i]));
                    }
                }
                if (!TextUtils.isEmpty(contactInfo.whatsapp)) {
                    ContactWayEntity contactEntity = new ContactWayEntity("whatsapp", contactInfo.whatsapp);
                    String[] whatsapps = contactEntity.getContactNumber().split(",");
                    for (int i = 0; i < whatsapps.length; i++) {
                        contactWayList.add(new ContactWayEntity("whatsapp", whatsapps[i]));
                    }
                }
                if (!TextUtils.isEmpty(contactInfo.line)) {
                    ContactWayEntity contactEntity = new ContactWayEntity("line", contactInfo.line);
                    String[] lines = contactEntity.getContactNumber().split(",");
                    for (int i = 0; i < lines.length; i++) {
                        contactWayList.add(new ContactWayEntity("line", lines[i]));
                    }
                }
                // Needed because the adapter reads contactWayList directly and is not told of the
                // additions otherwise.
                contactWayAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reached through the binder's listeners on the five clickable views. Each branch keys on the
     * view id.
     */
    @OnClick({R.id.tv_phone, R.id.ll_Transfer, R.id.ll_sendMsg, R.id.ll_addFriend, R.id.rela_dynamics})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_phone:
                // The text already starts with a plus, so this string begins with two. For
                // example, +44 7700900123 becomes ++447700900123, which has length 14 and dials
                // tel:+447700900123. Before the account loads, the text is empty, the string is a
                // single character, and nothing is dialed.
                String phoneNumber = "+" + tvPhone.getText().toString().replaceAll(" ", "");
                if (phoneNumber.startsWith("+") && phoneNumber.length() > 10)
                    startActivity(new Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:" + phoneNumber.substring(1))));
                break;
            case R.id.ll_Transfer:
                // Passes the address and the displayed name, which is still empty if the account
                // lookup has not finished.
                startActivity(new Intent(this, TransferActivity.class).putExtra("Params", new TransferUserParams(address, "" + tvUserName.getText().toString())));
                break;
            case R.id.ll_sendMsg:
                // Checks the store again at click time rather than relying on which button
                // onResume made visible.
                FriendStore friendStore = new FriendStore(context);
                FriendInfo info = friendStore.findFriendByAddress(address);
                if (info == null) {
                    ToastUtils.showToast(R.string.addInoFriends);
                } else {
                    // The chat is opened by the friend's session id, with an empty order id.
                    activity.startActivity(new Intent(context, TalkActivity.class).putExtra("sessionId", info.sessionId)
                            .putExtra("orderId", ""));
                }
                break;
            case R.id.ll_addFriend:
                FriendStore friendStore2 = new FriendStore(context);
                FriendInfo info2 = friendStore2.findFriendByAddress(address);
                // Only a non-friend reaches the request screen. An existing friend just gets a
                // notice.
                if (info2 == null) {
                    startActivity(new Intent(context, SendAddFriendMsgActivity.class).putExtra("address", "" + address));
                } else {
                    ToastUtils.showToast(R.string.userHasBeFriend);
                }
                break;
            case R.id.rela_dynamics:
                Intent intent = new Intent(context, OtherDynamicActivity.class);
                // The posts screen receives the address under a different key, userAddress.
                intent.putExtra("userAddress", address);
                startActivity(intent);
                break;
        }
    }
}
