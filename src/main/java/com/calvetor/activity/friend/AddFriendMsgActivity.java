/*
 * Shows an incoming friend request and lets the user answer it. onCreate reads the otherAddress,
 * message, messageId and data extras, fills the header and avatar, then calls
 * NetRequests.checkAccount for the sender with a CheckAccountCallback built on this activity.
 * applyContactInfo is the static entry point through which callback code hands contact JSON to
 * parseContactInfo, which turns it into rows in contactWays for ContactWayAdapter. Refuse and
 * agree call handleFriendRequest with 2 and 1, which posts updateMessageState for messageId with
 * an AddFriendResultCallback.
 */
package com.calvetor.activity.friend;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.R;
import com.calvetor.activity.weibo.OtherDynamicActivity;
import com.calvetor.adapter.ContactWayAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.ContactInfo;
import com.calvetor.entitys.ContactWayEntity;
import com.calvetor.net.NetRequests;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.JsonUtils;
import com.calvetor.view.NoScrollListView;
import com.calvetor.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 好友添加的验证信息
 */
public class AddFriendMsgActivity extends BaseActivity {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.iv_head)
    ImageView ivHead;
    @Bind(R.id.tv_userName)
    TextView tvUserName;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_tran_address)
    TextView tvTranAddress;
    @Bind(R.id.tv_msg)
    TextView tvMsg;
    @Bind(R.id.tv_dynamic)
    TextView tvDynamic;
    @Bind(R.id.ll_dynamic)
    LinearLayout llDynamic;
    @Bind(R.id.listView)
    NoScrollListView listView;
    @Bind(R.id.bt_refuse)
    Button btRefuse;
    @Bind(R.id.bt_agree)
    Button btAgree;

    List<ContactWayEntity> contactWays = new ArrayList<>();
    ContactWayAdapter adapter;
    AdapterView.OnItemClickListener itemClickListener;
    /**
     * otherAddress is the requester's address, used for the avatar, the account lookup and the
     * dynamics page; messageId names the request in updateMessageState.
     */
    String otherAddress, message, messageId, data;

    /**
     * 供回调类更新联系信息
     */
    static void applyContactInfo(AddFriendMsgActivity activity, String contactInfo) {
        activity.parseContactInfo(contactInfo);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_friend_msg);
        ButterKnife.bind(this);

        // All four extras can be null; the code below deals with a null address or message.
        otherAddress = getIntent().getStringExtra("otherAddress");
        message = getIntent().getStringExtra("message");
        messageId = getIntent().getStringExtra("messageId");
        data = getIntent().getStringExtra("data");

        initViews();
        loadData();
    }


    private void initViews() {
        titleBar.setOnBackListener(this);

        adapter = new ContactWayAdapter(context, contactWays);
        listView.setAdapter(adapter);
        itemClickListener = new ContactWayItemClickListener(this);
        listView.setOnItemClickListener(itemClickListener);
        tvTranAddress.setText(otherAddress);
        // Appending "" means a missing message extra shows the text "null" and not an empty field.
        tvMsg.setText(message + "");

        AppUtils.loadAvatar(1, ivHead, otherAddress);
    }

    /**
     * 进入页面更新加载数据
     */
    private void loadData() {
        requestAccountInfo();
    }

    private void requestAccountInfo() {
        // With an empty or null address, no lookup is made and the loading state is never started.
        if (!TextUtils.isEmpty(otherAddress)) {
            startLoading();
            // The reply is handled by CheckAccountCallback, which holds this activity.
            NetRequests.checkAccount(otherAddress, "getBossInfoByAddress", 1, new CheckAccountCallback(this));
        }
    }

    /**
     * 动态更新联系信息
     */
    private void parseContactInfo(String contactInfo) {
        try {
            if (!TextUtils.isEmpty(contactInfo)) {
                // Each non-empty field can hold several values split on commas; a qq value
                // "123,456" gives two qq rows.
                ContactInfo contactInfoObj = JsonUtils.fromJson(contactInfo, ContactInfo.class);
                if (!TextUtils.isEmpty(contactInfoObj.qq)) {
                    ContactWayEntity entity = new ContactWayEntity("qq", contactInfoObj.qq);
                    String[] qqCodes = entity.getContactNumber().split(",");
                    for (int i = 0; i < qqCodes.length; i++) {
                        contactWays.add(new ContactWayEntity("qq", qqCodes[i]));
                    }
                }
                if (!TextUtils.isEmpty(contactInfoObj.wechat)) {
                    ContactWayEntity entity = new ContactWayEntity("微信", contactInfoObj.wechat);
                    String[] qqCodes = entity.getContactNumber().split(",");
                    for (int i = 0; i < qqCodes.length; i++) {
                        // WeChat rows are inserted at index 0, so they sit above the qq rows, in
                        // reverse order: "a,b" adds a and then b before it, giving [b, a, qq
                        // rows...].
                        contactWays.add(0, new ContactWayEntity("微信", qqCodes[i]));
                    }
                }
                if (!TextUtils.isEmpty(contactInfoObj.skype)) {
                    ContactWayEntity entity = new ContactWayEntity("skype", contactInfoObj.skype);
                    String[] qqCodes = entity.getContactNumber().split(",");
                    for (int i = 0; i < qqCodes.length; i++) {
                        contactWays.add(new ContactWayEntity("skype", qqCodes[i]));
                    }
                }
                if (!TextUtils.isEmpty(contactInfoObj.facebook)) {
                    ContactWayEntity entity = new ContactWayEntity("facebook", contactInfoObj.facebook);
                    String[] qqCodes = entity.getContactNumber().split(",");
                    for (int i = 0; i < qqCodes.length; i++) {
                        contactWays.add(new ContactWayEntity("facebook", qqCodes[i]));
                    }
                }
                if (!TextUtils.isEmpty(contactInfoObj.twitter)) {
                    ContactWayEntity entity = new ContactWayEntity("twitter", contactInfoObj.twitter);
                    String[] qqCodes = entity.getContactNumber().split(",");
                    for (int i = 0; i < qqCodes.length; i++) {
                        contactWays.add(new ContactWayEntity("twitter", qqCodes[i]));
                    }
                }
                if (!TextUtils.isEmpty(contactInfoObj.whatsapp)) {
                    ContactWayEntity entity = new ContactWayEntity("whatsapp", contactInfoObj.whatsapp);
                    String[] qqCodes = entity.getContactNumber().split(",");
                    for (int i = 0; i < qqCodes.length; i++) {
                        contactWays.add(new ContactWayEntity("whatsapp", qqCodes[i]));
                    }
                }
                if (!TextUtils.isEmpty(contactInfoObj.line)) {
                    ContactWayEntity entity = new ContactWayEntity("line", contactInfoObj.line);
                    String[] qqCodes = entity.getContactNumber().split(",");
                    for (int i = 0; i < qqCodes.length; i++) {
                        contactWays.add(new ContactWayEntity("line", qqCodes[i]));
                    }
                }
                // The adapter is notified only when contactInfo was not empty. New rows are added
                // to whatever contactWays already holds, and nothing here clears the list.
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.ll_dynamic, R.id.bt_refuse, R.id.bt_agree})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_dynamic:
                Intent intent = new Intent(this, OtherDynamicActivity.class);
                // + "" passes the text "null" when no address was given.
                intent.putExtra("userAddress", otherAddress + "");
                startActivity(intent);
                break;
            case R.id.bt_refuse:
                // 2 is sent for refuse and 1 for agree; onClick does not enter loading for the
                // dynamics row.
                handleFriendRequest(2);
                break;
            case R.id.bt_agree:
                handleFriendRequest(1);
                break;
        }
    }

    /*
     * 处理添加好友请求
     */
    void handleFriendRequest(int type) {
        startLoading();
        // type is given to the callback as well as to the request, so the result handling can tell
        // an agree from a refuse.
        NetRequests.updateMessageState(25, type, messageId, new AddFriendResultCallback(this, type));
    }
}
