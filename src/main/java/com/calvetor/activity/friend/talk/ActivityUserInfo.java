/*
 * Shows another user's profile. onCreate looks up the views and starts the loading dialog. A
 * handler then takes a result message, hides the dialog, and either fills the views from the JSON
 * reply or shows a toast and closes. The user id comes from the address extra and keys the avatar
 * load.
 */
package com.calvetor.activity.friend.talk;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.Entity_Checkdizhi_res;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.ToastUtils;

import java.lang.ref.WeakReference;

//用户详情页面
public class ActivityUserInfo extends BaseActivity implements View.OnClickListener {
    ImageView avatarView;

    TextView phoneText;

    TextView emailText;

    TextView creditText;

    TextView p2pSuccessText;

    TextView bossSuccessText;

    View p2pItem;

    View bossItem;

    Button talkButton;

    /**
     * Read from the address extra in onCreate; it is the key passed to the avatar loader.
     */
    String userId;
    String username;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    /**
     * Set only by the handler's success message; showUserInfo reads it and needs it non-null.
     */
    Entity_Checkdizhi_res userInfo;
    Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userinfo);
        userId = getIntent().getStringExtra("address");
        initViews();

        startLoading();

        // The handler is created after initViews, so any message it gets finds the views already
        // looked up.
        handler = new UserInfoHandler(this);
    }

    /**
     * Looks up the views once. They must exist in activity_userinfo before showUserInfo writes to
     * them.
     */
    void initViews() {
        talkButton = (Button) findViewById(R.id.bt_talk);
        avatarView = (ImageView) findViewById(R.id.iv);
        phoneText = (TextView) findViewById(R.id.tv_telnum);
        emailText = (TextView) findViewById(R.id.tv_email);
        creditText = (TextView) findViewById(R.id.tv_credit);
        p2pSuccessText = (TextView) findViewById(R.id.tv_p2pSuccessCount);
        bossSuccessText = (TextView) findViewById(R.id.tv_bossSuccessCount);
        p2pItem = findViewById(R.id.tools_item2);
        bossItem = findViewById(R.id.tools_item3);
        talkButton.setOnClickListener(new FinishClickListener(this));
    }

    void showUserInfo() {
        // Appending an empty string turns a null username or mobile into the text null instead of
        // throwing.
        username = userInfo.data.username + "";

        AppUtils.loadAvatar(0, avatarView, userId);
        phoneText.setText(userInfo.data.mobile + "");
        emailText.setText(getString(R.string.Email) + ":   " + userInfo.data.email);
        creditText.setText(getString(R.string.reputation_zhi) + ":   " + userInfo.data.credit);
        // The two items are only ever made visible here, so a zero count leaves them as the layout
        // declares them.
        if(userInfo.data.p2pSuccessCount > 0){
            p2pItem.setVisibility(View.VISIBLE);
        }
        if(userInfo.data.bossSuccessCount > 0){
            bossItem.setVisibility(View.VISIBLE);
        }
    }

    class UserInfoHandler extends Handler {
        WeakReference<ActivityUserInfo> activityRef;

        public UserInfoHandler(ActivityUserInfo aty) {
            activityRef = new WeakReference<ActivityUserInfo>(aty);
        }

        @Override
        public void handleMessage(Message msg) {
            // A cleared weak reference means the activity is gone, so the message is dropped
            // before any view or dialog is touched.
            if (activityRef.get() == null)
                return;
            hideLoadingDialog();
            switch (msg.what) {
                // Code -1 shows the no-internet toast and closes the screen without reading
                // msg.obj.
                case -1:
                    ToastUtils.showToast(R.string.no_internet);
                    finish();
                    break;
                case 0:
                    // Code 0 expects msg.obj to hold the JSON text; a status other than success
                    // shows the server's msg and closes.
                    String json = msg.obj.toString();
                    userInfo = new Gson().fromJson(json,
                            Entity_Checkdizhi_res.class);
                    if (userInfo.status.equals("success")) {
                        showUserInfo();
                    } else {
                        ToastUtils.showToast(userInfo.msg);
                        finish();
                    }
                    break;
            }
        }
    }
}
