/*
 * Shows a QR code for the download link and checks for a newer version. A version request goes out
 * from onCreate and again on each button press. A successful reply stores the url, draws it as a
 * QR code and compares the server's versionCode with the installed one. A newer version opens a
 * dialog that cannot be cancelled when mustUpdate is set; otherwise an up-to-date toast appears
 * only for checks started by the button.
 */
package com.calvetor.activity.mine;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.common_library.qrcode.QrCodeEncoder;
import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.CheckVersionInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.CheckVersionDialog;
import com.calvetor.view.TitleBar;
import com.calvetor.view.roundedimageview.RoundedImageView;

/**
 * 检查更新
 */
public class SetCheckUpdateActivity extends BaseActivity implements RequestCallback
{


    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.btn_check)
    Button btnCheck;
    @Bind(R.id.iv_qr)
    ImageView ivQr;
    @Bind(R.id.img_head)
    RoundedImageView imgHead;
    /**
     * Last reply received, read by showVersionInfo for the version code, url and mustUpdate flag.
     */
    CheckVersionInfo versionInfo;
    String url;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_eweima);
        ButterKnife.bind(this);
        initTitleBar();
        requestVersionInfo();
    }

    public void requestVersionInfo()
    {
        startLoading();
        NetRequests.checkVersion(1,this);
    }

    public void initTitleBar()
    {
        titleBar.setOnBackListener(this);
    }

    @Override
    public void onTitleBarLeftClick(TitleBar titleBar)
    {
        super.onTitleBarLeftClick(titleBar);
        finish();
    }

    // 1 = automatic check on start, 2 = check started by the button
    private int manualCheck = 1;

    @OnClick(R.id.btn_check)
    public void onClick()
    {
        // Set before the request so showVersionInfo reports an up-to-date result. It is never set
        // back to 1, so later checks report it too.
        manualCheck = 2;
        requestVersionInfo();
    }


    @Override
    public void onSuccess(Object response, int what)
    {
        hideLoadingDialog();
        versionInfo=(CheckVersionInfo)response;
        // On a failed reply no QR code is drawn, and the reply's message is shown instead.
        if (versionInfo.isSuccess()) {
                url=versionInfo.data.url;
            showVersionInfo();
            } else {
                ToastUtils.showToast(versionInfo.getMsg());
            }

    }

    @Override
    public void onError(VolleyError error, int what)
    {
        hideLoadingDialog();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
    }
    public void showVersionInfo()
    {
        try {
            ivQr.setImageBitmap(new QrCodeEncoder().createQrCode(url));
            imgHead.setImageResource(R.drawable.ic_launcher);
            // Reads the installed versionCode; any exception here or from the QR encoder is caught
            // below and only printed.
            int currentVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            // Example: server 12 against installed 10 opens the dialog; server 10 against
            // installed 10 opens nothing and toasts only when manualCheck is 2.
            if (versionInfo.data.versionCode > currentVersion) {
                CheckVersionDialog fragment = new CheckVersionDialog();
                fragment.setMessage(getString(R.string.VersionExpired)+versionInfo.data.url);
               if(versionInfo.data.mustUpdate) {
                   fragment.setCancelable(false);
               }
                fragment.show(getFragmentManager(), "");
            } else if (manualCheck == 2) {
                ToastUtils.showToast(context.getString(R.string.isLately));
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
