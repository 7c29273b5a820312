/*
 * Screen where the user turns two-step verification on or off, sees the setup QR code and secret,
 * and starts a reset. Its state lives in two flags: googleOpened, read from the cached
 * BalanceInfo, and enabled, the direction of the pending switch. Flipping the toggle opens an
 * unlock dialog whose reply reaches requestCallback. That callback either asks the server for a
 * secret or turns the feature off locally. Setup in BindGoogleActivity returns through
 * onActivityResult, which rereads the cache. The toggle's checked flag is reset in code under the
 * resettingToggle guard, while its on/off look comes from the background drawable set alongside
 * googleOpened.
 */
package com.calvetor.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.common_library.qrcode.QrCodeEncoder;
import com.google.zxing.WriterException;
import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.base.BaseEntity;
import com.calvetor.entitys.BalanceInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;
import com.calvetor.view.TitleBar;
import com.calvetor.view.UnLockDialog;

import org.json.JSONObject;

/**
 * 谷歌二级验证 设置
 */
public class GoogleVerificationCodeActivity extends BaseActivity {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.tbn_ds)
    ToggleButton tbnDs;
    @Bind(R.id.iv_qrCode)
    ImageView ivQrCode;
    @Bind(R.id.btn_googleNum)
    TextView btnGoogleNum;
    @Bind(R.id.btn_copyCode)
    Button btnCopyCode;
    @Bind(R.id.btn_commit)
    Button btnCommit;
    @Bind(R.id.ll_qrCode)
    LinearLayout llQrCode;
    @Bind(R.id.ll_hide)
    LinearLayout llHide;
    @Bind(R.id.btn_reset)
    Button btnReset;
    @Bind(R.id.ll_firstOpen)
    LinearLayout llFirstOpen;
    /**
     * Direction of the pending change: true to turn on, false to turn off. It is set each time the
     * user flips the toggle.
     */
    boolean enabled = true;
    String qrContent;//二维码内容
    String secretKey;//密钥
    View footerView;
    /**
     * Passed to resetGoogleCode in requestGoogleCodeReset; this class only reads resetCodeId and
     * resetCodeValue.
     */
    public String resetCodeId;
    public String resetCodeValue;
    /**
     * True once the cached user's openGoogleCode equals 2, or after enableGoogleCode;
     * disableGoogleCode clears it.
     */
    boolean googleOpened = false;
    UnLockDialog unlockDialog;
    /**
     * Set only inside resetToggle, so the change listener can tell a setChecked from code apart
     * from a user flip.
     */
    boolean resettingToggle = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_google_verification_code);
        ButterKnife.bind(this);
        initViews();
    }

    // 获取谷歌验证的状态
    public void initViews() {
        // With no cached info, or a cache without data or user, the screen shows a parameter error
        // and closes.
        BalanceInfo info = UserCache.getBalanceInfo();
        //视图显示
        if (info != null && info.data != null && info.data.user != null) {
            // Only 2 sets googleOpened; any other value leaves it false, as initialised.
            if (info.data.user.openGoogleCode == 2) {
                googleOpened = true;
            }
            if (googleOpened) {
                llFirstOpen.setVisibility(View.VISIBLE);
                tbnDs.setBackgroundResource(R.drawable.toggle_check);
                llHide.setVisibility(View.GONE);
            } else {
                llFirstOpen.setVisibility(View.GONE);
                tbnDs.setBackgroundResource(R.drawable.toggle_uncheck);
                llHide.setVisibility(View.VISIBLE);
            }
            //事件监听
            titleBar.setOnBackListener(this);
            //解锁屏弹窗的回调
            unlockDialog = new UnLockDialog(this, requestCallback)
                    .setOnDismissListener(new UnLockDialog.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            // resetToggle keeps the change listener from showing the unlock
                            // dialog again.
                            resetToggle(!enabled);
                        }
                    });
            //解锁设置的回调
            tbnDs.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (resettingToggle) {
                        return;
                    }
                    // Example: with googleOpened false, enabled becomes true, so a correct
                    // password leads to requestGoogleCode. With googleOpened true, enabled becomes
                    // false and the same password leads to disableGoogleCode.
                    enabled = !googleOpened;
                    // Every toggle change made by the user, on or off, goes through the unlock
                    // dialog, and its result lands in requestCallback.
                    unlockDialog.show(getFragmentManager(),"unlock");
                }
            });
        } else {
            ToastUtils.showToast(R.string.ParamsError);
            finish();
        }
    }

    // 头部回调
    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        super.onTitleBarLeftClick(titleBar);
        finish();
    }


    @OnClick({R.id.btn_commit, R.id.btn_reset, R.id.btn_copyCode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_commit://跳转到绑定google的页面
                Intent intentBindGoogle = new Intent(context, BindGoogleActivity.class);
                startActivityForResult(intentBindGoogle, 1);
                break;
            case R.id.btn_reset: //重置
                showResetDialog();
                break;
            case R.id.btn_copyCode: //跳转到谷歌验证app  并且复制密钥
                // Copies secretKey to the clipboard before leaving, so the user can paste it into
                // the authenticator app.
                ClipboardManager cmb = (ClipboardManager) getSystemService(this.CLIPBOARD_SERVICE);
                cmb.setText(secretKey);
                ToastUtils.showToast(getString(R.string.copySuccess));

                Intent intent = getPackageManager().getLaunchIntentForPackage("com.google.android.apps.authenticator2");
                if (intent != null) {
                    startActivity(intent);
                } else {
                    try {
                        Uri uri = Uri.parse("market://details?id=com.google.android.apps.authenticator2");
                        intent = new Intent("android.intent.action.VIEW", uri);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } catch (Exception e) {
                        ToastUtils.showToast("");
                    }
                }
                break;
        }
    }

    //解锁弹窗的请求回调
    RequestCallback requestCallback = new RequestCallback() {
        @Override
        public void onError(VolleyError error, int requestID) {
            ToastUtils.showToast(ErrorMessages.getErrorMessage(error,
                    context));
        }

        @Override
        public void onSuccess(Object response, int requestID) {
            // The pay password check's reply.
            if (((BaseEntity) response).isSuccess()) {

                unlockDialog.dismiss();
                // enabled was fixed when the toggle was flipped, so the password check only
                // decides whether that direction runs.
                if (enabled) {
                    //获取密钥，开启谷歌验证
                    requestGoogleCode();
                } else {
                    //关闭谷歌验证
                    disableGoogleCode();
                    ToastUtils.showToast(getString(R.string.Close_google_success));
                }
            } else {
                // A wrong password puts the toggle back to unchecked without firing the listener
                // again.
                ToastUtils.showToast(R.string.pwd_err);
                resetToggle(false);
            }
        }
    };

    private void resetToggle(boolean checked) {
        // setChecked calls the change listener synchronously, so the flag must be set before the
        // call and cleared right after; the listener returns early while it is set. Calling
        // setChecked with the current state fires no callback at all.
        resettingToggle = true;
        tbnDs.setChecked(checked);
        resettingToggle = false;
    }

    //获取谷歌密钥
    final void requestGoogleCode() {
        startLoading();
        // Operation 1 with request id 1; the reply goes to a GoogleSecretFetchListener that holds
        // this activity.
        NetRequests.operateGoogleCode(1, "", 1, new GoogleSecretFetchListener(this));

    }

    //解除谷歌二级认证密钥
    final void requestUnbindCode() {
        startLoading();
        // Operation 2 with request id 2; the reply goes to a GoogleVerifyResultListener holding
        // this activity.
        NetRequests.operateGoogleCode(2, "", 2, new GoogleVerifyResultListener(this));

    }

    //重置密钥
    public void showResetDialog() {
        // GoogleResetDialog receives this activity, so it can reach the public reset fields and
        // methods.
        GoogleResetDialog dialog = new GoogleResetDialog(this);
        dialog.show(getFragmentManager(), "1");
    }

    //解除谷歌二级认证
    public void requestGoogleCodeReset() {
        startLoading();
        // Sends whatever resetCodeId and resetCodeValue currently hold, with the "RESETCODE" type
        // and request id 3; both are null until something assigns them.
        NetRequests.resetGoogleCode(resetCodeId, resetCodeValue, "RESETCODE", 3, new GoogleVerifyResultListener(this));
    }

    //     打开谷歌验证
    final void enableGoogleCode() {
        BalanceInfo balanceInfo = UserCache.getBalanceInfo();
        // Marks the feature on, both in the toggle's look and in googleOpened; the cached info is
        // saved back as it was read.
        tbnDs.setBackgroundResource(R.drawable.toggle_check);
        UserCache.saveBalanceInfo(balanceInfo);
        googleOpened = true;
        // With a QR payload, the setup panel llHide and the QR image are shown. Without one, the
        // view falls back to llFirstOpen.
        if (!TextUtils.isEmpty(qrContent)) {
            try {
                llFirstOpen.setVisibility(View.GONE);
                llHide.setVisibility(View.VISIBLE);
                new QrCodeEncoder();
                // A WriterException here leaves llQrCode hidden, because its visibility is changed
                // only after encoding succeeds.
                ivQrCode.setImageBitmap(QrCodeEncoder.encodeToBitmap(qrContent));
                llQrCode.setVisibility(View.VISIBLE);
            } catch (WriterException e) {
                e.printStackTrace();
            }
        } else {
            llHide.setVisibility(View.GONE);
            llFirstOpen.setVisibility(View.VISIBLE);
        }
    }

    //关闭谷歌验证 逻辑设置为false 同时更改balanceinfo中的状态
    final void disableGoogleCode() {
        BalanceInfo balanceInfo = UserCache.getBalanceInfo();
        // Sets openGoogleCode to 3 and saves the cache. A later load of this screen then sees a
        // value other than 2 and starts with the feature off.
        balanceInfo.data.user.openGoogleCode = 3;
        tbnDs.setBackgroundResource(R.drawable.toggle_uncheck);
        llFirstOpen.setVisibility(View.GONE);
        UserCache.saveBalanceInfo(balanceInfo);
        // Hides the QR image, the setup panel and the first-open panel, leaving only the toggle.
        llQrCode.setVisibility(View.GONE);
        llHide.setVisibility(View.GONE);
        googleOpened = false;
    }

    /**
     * 绑定页面返回后 判断谷歌打开状态 重新初始化视图和回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as the user backing out, leaves the screen and its listeners as
        // they were.
        if (resultCode == Activity.RESULT_OK) {
            // Repeats the setup from initViews with the refreshed cache. Both copies must
            // be changed together.
            BalanceInfo info = UserCache.getBalanceInfo();
            //视图显示
            if (info != null && info.data != null && info.data.user != null) {
                //值为2表示已开启谷歌验证
                if (info.data.user.openGoogleCode == 2) {
                    googleOpened = true;
                }
                if (googleOpened) {
                    llFirstOpen.setVisibility(View.VISIBLE);
                    tbnDs.setBackgroundResource(R.drawable.toggle_check);
                    llHide.setVisibility(View.GONE);
                } else {
                    llFirstOpen.setVisibility(View.GONE);
                    tbnDs.setBackgroundResource(R.drawable.toggle_uncheck);
                    llHide.setVisibility(View.VISIBLE);
                }
                //事件监听
                titleBar.setOnBackListener(this);
                //解锁屏弹窗的回调
                unlockDialog = new UnLockDialog(this, requestCallback)
                        .setOnDismissListener(new UnLockDialog.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                // Returns the toggle to the state it had before the flip. For
                                // example, when turning on, enabled is true, so the toggle goes
                                // back to unchecked.
                                resetToggle(!enabled);
                            }
                        });
                //解锁设置的回调
                tbnDs.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (resettingToggle) {
                            return;
                        }
                        enabled = !googleOpened;
                        //切换时弹出解锁的弹窗
                        unlockDialog.show(getFragmentManager(), "unlock");
                    }
                });
            } else {
                ToastUtils.showToast(R.string.ParamsError);
                finish();
            }
        }
    }
}
