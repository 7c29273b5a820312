/*
 * Shows and manages one friend's chat settings. onCreate reads the "address" extra, finds the
 * local FriendInfo and starts a checkAccount request with code 1. onSuccess then fills the name,
 * remark, status text, phone and contact list from the response. Clicks open the friend's dynamic
 * page, the big head image or the nickname editor, dial the phone, clear local messages, or delete
 * the friend; the delete waits for the server to confirm before it removes local data. On leaving,
 * setResult reports whether messages were cleared and whether the friend was deleted.
 */
package com.calvetor.activity.friend;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.calvetor.R;
import com.calvetor.activity.weibo.OtherDynamicActivity;
import com.calvetor.adapter.ContactInfoAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.base.BaseEntity;
import com.calvetor.database.WalletDatabase;
import com.calvetor.entitys.CheckAccountInfo;
import com.calvetor.entitys.ContactInfo;
import com.calvetor.entitys.FriendInfo;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.FriendStore;
import com.calvetor.utils.Logger;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;
import com.calvetor.view.NoScrollListView;
import com.calvetor.view.TitleBar;
import com.calvetor.view.roundedimageview.RoundedImageView;

public class ChatSettingsActivity extends BaseActivity implements RequestCallback {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.img_head)
    RoundedImageView imgHead;
    @Bind(R.id.tv_username)
    TextView tvUsername;
    @Bind(R.id.tv_Remarks)
    TextView tvRemarks;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.listview)
    NoScrollListView listview;
    @Bind(R.id.btn_clear)
    Button btnClear;
    @Bind(R.id.ll_remark)
    LinearLayout llRemark;
    @Bind(R.id.btn_delete)
    Button btnDelete;


    /**
     * REQUEST_SET_NICKNAME marks the nickname editor's result and REQUEST_DELETE the server-side
     * delete. The account check uses the literal 1, which has the same value as
     * REQUEST_SET_NICKNAME, but its result arrives in onSuccess, not in onActivityResult.
     */
    public static final int REQUEST_SET_NICKNAME = 1;
    public static final int REQUEST_DELETE = 3;

    String address;
    FriendInfo friend;
    @Bind(R.id.tv_dynamic)
    TextView tvDynamic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chats_setting);
        ButterKnife.bind(this);
        titleBar.setOnBackListener(this);
        initViews();
        restoreData();
    }

    ContactInfoAdapter adapter;

    public void initViews() {
        address = getIntent().getStringExtra("address");
        FriendStore friendStore = new FriendStore(this);
        // The friend found here is later read by showAccountInfo and by the clear, remark and
        // delete actions, so those all depend on a stored friend existing for this address.
        friend = friendStore.findFriendByAddress(address);
        AppUtils.loadRoundHeadAlt(address, imgHead);

        adapter = new ContactInfoAdapter(this);
        adapter.deletable = false;
        listview.setAdapter(adapter);
    }

    /**
     * Set only when the account check succeeds; until then the phone row does nothing.
     */
    private CheckAccountInfo accountInfo;

    /**
     * Shows the loading indicator and asks the server about this address; onSuccess or onError
     * hides the indicator again.
     */
    void restoreData() {
//       通过网络去checkAccount
        startLoading();
        NetRequests.checkAccount(address, "CHECK_ACCOUNT", 1, this);
    }

    /**
     * The "" + prefix turns a null username or nickname into the text "null" instead of throwing.
     * contactWay is a JSON string parsed into ContactInfo. Each non-empty platform field may hold
     * several comma-separated accounts, and each account becomes one label-and-value row; for
     * example, skype "a,b" adds two Skype rows. A null or malformed contactWay throws inside the
     * try and is only printed: rows added before the failure stay, but notifyDataSetChanged is
     * skipped.
     */
    void showAccountInfo(CheckAccountInfo info) {
        this.accountInfo = info;
        tvUsername.setText("" + info.data.username);
        tvRemarks.setText("" + friend.nickName);
        tvDynamic.setText(info.data.blogContent);
        // Shown as "+code number": code 44 with mobile 7700 gives "+44 7700".
        tvPhone.setText("+" + info.data.phoheCode + " " + info.data.mobile);
        String json = info.data.contactWay;
        try {
            Gson gson = new Gson();
            ContactInfo contactInfo = gson.fromJson(json, ContactInfo.class);
            Logger.event("pp:" + json);
            if (!TextUtils.isEmpty(contactInfo.facebook)) {
                String[] arr = contactInfo.facebook.split(",");
                for (int i = 0; i < arr.length; i++) {
                    adapter.items.add(new String[]{getString(R.string.Facebook), arr[i]});
                }
            }
            if (!TextUtils.isEmpty(contactInfo.skype)) {
                String[] arr = contactInfo.skype.split(",");
                for (int i = 0; i < arr.length; i++) {
                    adapter.items.add(new String[]{getString(R.string.Skype), arr[i]});
                }
            }
            if (!TextUtils.isEmpty(contactInfo.twitter)) {
                String[] arr = contactInfo.twitter.split(",");
                for (int i = 0; i < arr.length; i++) {
                    adapter.items.add(new String[]{getString(R.string.Twitter), arr[i]});
                }
            }
            if (!TextUtils.isEmpty(contactInfo.qq)) {
                String qq[] = contactInfo.qq.split(",");
                for (int i = 0; i < qq.length; i++) {
                    adapter.items.add(new String[]{getString(R.string.QQ), qq[i]});
                }
            }
            if (!TextUtils.isEmpty(contactInfo.wechat)) {
                String[] wechat = contactInfo.wechat.split(",");
                for (int i = 0; i < wechat.length; i++) {
                    adapter.items.add(new String[]{getString(R.string.WeChat), wechat[i]});
                }
            }

            if (!TextUtils.isEmpty(contactInfo.whatsapp)) {
                String[] whatsapp = contactInfo.whatsapp.split(",");
                for (int i = 0; i < whatsapp.length; i++) {
                    adapter.items.add(new String[]{getString(R.string.WhatsApp), whatsapp[i]});
                }
            }
            if (!TextUtils.isEmpty(contactInfo.line)) {
                String[] line = contactInfo.line.split(",");
                for (int i = 0; i < line.length; i++) {
                    adapter.items.add(new String[]{getString(R.string.Line), line[i]});
                }
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Set when messages are cleared on this screen, so that leaving, whether by the back key, the
     * title bar or a delete, reports the clear to the caller.
     */
    boolean messagesCleared = false;
    boolean pendingRequest = false;

    @OnClick({R.id.ll_phone, R.id.btn_clear, R.id.ll_remark, R.id.btn_delete, R.id.ll_dynamic, R.id.img_head})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_dynamic:

                Intent intentdynamic = new Intent(this, OtherDynamicActivity.class);
                intentdynamic.putExtra("userAddress", address);
                startActivity(intentdynamic);

                break;

            case R.id.img_head:
                Intent it = new Intent(context, BigHeadImageActivity.class);
                it.putExtra("userAddress", address);
                startActivity(it);
                break;
            case R.id.ll_remark:
                Intent intentSetNickname = new Intent(this, ActivitySetNikename.class);
                String json = new Gson().toJson(friend);
                intentSetNickname.putExtra("json", json);
                startActivityForResult(intentSetNickname, REQUEST_SET_NICKNAME);
                break;
            case R.id.ll_phone:
                // The dialer opens only after account data with a mobile number has arrived. It
                // receives "tel:+" followed by the code and the number, without the space used in
                // tvPhone, and the user still has to place the call.
                if (accountInfo != null && !TextUtils.isEmpty(accountInfo.data.mobile)) {
                    String strPhone = accountInfo.data.mobile;
                    Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                    dialIntent.setData(Uri.parse("tel:" + "+" + accountInfo.data.phoheCode + strPhone));
                    startActivity(dialIntent);

                }

                break;
            // Removes only this session's local messages. The friend stays, and the flag is passed
            // back when the screen closes.
            case R.id.btn_clear:
                WalletDatabase messageStore = new WalletDatabase(this, UserCache.getAddress());
                messageStore.deleteBySession(friend.sessionId);
                messagesCleared = true;
                ToastUtils.showToast(R.string.deleteMsgSuccess);

                break;
            case R.id.btn_delete:
                // The server is asked first, under REQUEST_DELETE. Local data is removed only when
                // that case reports success.
                startLoading();
                NetRequests.updateSessionAddress(friend.sessionId, "", REQUEST_DELETE, this);
                break;
        }
    }

    /**
     * Hides the loader for every response, then picks the handling by request code. If the account
     * check fails, the server's message is shown and the screen closes.
     */
    @Override
    public void onSuccess(Object response, int requestCode) {
        hideLoadingDialog();
        switch (requestCode
                ) {
            case 1:
                CheckAccountInfo checkAccountInfo = (CheckAccountInfo) response;
                if (checkAccountInfo.isSuccess()) {
                    showAccountInfo(checkAccountInfo);
                } else {
                    ToastUtils.showToast(checkAccountInfo.msg + "");
                    finish();
                }
                break;
            case REQUEST_DELETE:
                BaseEntity entity = (BaseEntity) response;
                if (entity.isSuccess()) {
                    ToastUtils.showToast(R.string.deleteSuccess);
                    // Local clean-up runs in order: the session's messages, then the conversation
                    // entry, then the friend record. The result then reports delete = true and
                    // clear set to whether messages were cleared earlier.
                    WalletDatabase btestore = new WalletDatabase(activity, UserCache.getAddress());
                    btestore.deleteBySession(friend.sessionId);
                    new FriendStore(context).removeFriendConversation(friend.sessionId);
                    new FriendStore(context).removeFriend(friend.sessionId);
                    setResult(RESULT_OK, new Intent().putExtra("clear", messagesCleared).putExtra("delete", true));
                    finish();
                } else {
                    ToastUtils.showToast(entity.getMsg() + "");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Hides the loader and shows Volley's message for either request. The screen stays open, so a
     * failed delete leaves all local data in place.
     */
    @Override
    public void onError(VolleyError error, int requestCode) {
        hideLoadingDialog();
        ToastUtils.showToast(error.getMessage());
    }

    /**
     * The back key takes the same path as the title bar's back button, so the clear flag is still
     * reported.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onTitleBarLeftClick(null);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Sets RESULT_OK with clear = true only after a clear; otherwise the screen finishes without
     * setting a result.
     */
    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        if (messagesCleared) {
            setResult(RESULT_OK, new Intent().putExtra("clear", messagesCleared));
        }
        finish();
    }

    /**
     * Only the remark label changes; the friend object keeps its earlier nickName, and that is
     * what a later remark click sends as JSON.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SET_NICKNAME && resultCode == RESULT_OK) {
            String nickName = data.getStringExtra("nickName");
            tvRemarks.setText("" + nickName);
        }
    }
}
